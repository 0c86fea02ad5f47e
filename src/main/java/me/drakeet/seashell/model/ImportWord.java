/*
 * One pending word of an import, tied to its AutoImportRecord by recordObjectId; the service
 * deletes each row once its word is saved.
 */
package me.drakeet.seashell.model;

import org.litepal.crud.DataSupport;

public class ImportWord extends DataSupport {

    private String word;
    private long recordObjectId;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setRecordObjectId(long recordObjectId) {
        this.recordObjectId = recordObjectId;
    }
}
