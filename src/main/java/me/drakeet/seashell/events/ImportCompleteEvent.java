/*
 * Posted on the main thread when every pending word of a record is imported.
 */
package me.drakeet.seashell.events;

public class ImportCompleteEvent {

    public final long recordId;

    public ImportCompleteEvent(long recordId) {
        this.recordId = recordId;
    }
}
