package mediatracking;

import media.MediaPlayer;
import playback.QueueTracker;

/** Collects media analytics for a player; its tracker follows the player's queue. */
public final class MediaCollector {
    public final MediaPlayer player;
    /**
     * Passed in, not made here; both fields are fixed for the collector's life.
     */
    public final QueueTracker queueTracker;

    public MediaCollector(MediaPlayer player, QueueTracker queueTracker) {
        this.player = player;
        this.queueTracker = queueTracker;
    }
}
