/*
 * Event with no fields; only its type carries meaning to subscribers.
 */
package me.drakeet.seashell.events;

public class RefreshWordsEvent {
}
