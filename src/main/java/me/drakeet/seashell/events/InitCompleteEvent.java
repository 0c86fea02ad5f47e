/*
 * Posted once a new import's words are stored as pending rows.
 */
package me.drakeet.seashell.events;

public class InitCompleteEvent {

    public final long recordId;

    public InitCompleteEvent(long recordId) {
        this.recordId = recordId;
    }
}
