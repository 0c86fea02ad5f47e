/*
 * Reports an import's percent done for one record, sent after each imported word.
 */
package me.drakeet.seashell.events;

public class SendProgressEvent {

    public final long recordId;
    public final int progress;

    public SendProgressEvent(long recordId, int progress) {
        this.recordId = recordId;
        this.progress = progress;
    }
}
