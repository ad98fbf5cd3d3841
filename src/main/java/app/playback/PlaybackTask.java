package app.playback;

import app.analytics.EventTask;

/** The playback side's event delivery. */
public final class PlaybackTask extends EventTask {
    public PlaybackTask(int kind) {
        // The kind is handed to the base class unchanged.
        super(kind);
    }
}
