/*
 * Carries an import request over the bus to the import service: whether to resume, the record's
 * id, and, for a new import only, the words to store as pending. On resume the service never reads
 * words, so it may be null.
 */
package me.drakeet.seashell.events;

import java.util.List;

/**
 * Asks AutoImportService to import: a new record with its words, or (resume, no words) the
 * record whose pending words are kept in the database.
 */
public class AutoImportEvent {

    public final boolean resume;
    public final long recordId;
    public final List<String> words;

    public AutoImportEvent(boolean resume, long recordId, List<String> words) {
        this.resume = resume;
        this.recordId = recordId;
        this.words = words;
    }
}
