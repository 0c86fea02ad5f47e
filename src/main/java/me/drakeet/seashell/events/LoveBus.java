/*
 * Holds the single Otto Bus instance, created when the class loads and shared by all callers.
 */
package me.drakeet.seashell.events;

import com.squareup.otto.Bus;

/**
 * The app's one event bus; events are posted and received on the main thread.
 */
public class LoveBus {

    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
