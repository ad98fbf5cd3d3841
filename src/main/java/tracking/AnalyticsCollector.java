package tracking;

import playback.Player;
import playback.QueueTracker;

/** Collects analytics for a player; its tracker follows the player's queue. */
public final class AnalyticsCollector {
    public final Player player;
    /**
     * Set once at construction and not derived from the player, so the two must be matched by the
     * caller.
     */
    public final QueueTracker queueTracker;

    public AnalyticsCollector(Player player, QueueTracker queueTracker) {
        this.player = player;
        this.queueTracker = queueTracker;
    }
}
