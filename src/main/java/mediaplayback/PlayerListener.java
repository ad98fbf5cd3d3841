package mediaplayback;

import mediatracking.MediaCollector;

/** Hears player changes on behalf of a media collector. */
public final class PlayerListener {
    /**
     * Fixed at construction; the listener never switches collectors.
     */
    public final MediaCollector collector;

    public PlayerListener(MediaCollector collector) {
        this.collector = collector;
    }
}
