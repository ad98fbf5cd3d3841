package app.player;

import app.analytics.EventCollector;

/** The player's callbacks, reporting through its analytics collector. */
public final class PlayerCallbacks {
    public final EventCollector collector;

    public PlayerCallbacks(EventCollector collector) {
        // Every callback reports through this one collector, which is fixed at construction.
        this.collector = collector;
    }
}
