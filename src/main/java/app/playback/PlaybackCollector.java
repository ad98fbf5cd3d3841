package app.playback;

import app.analytics.EventCollector;

/** The playback side's event collector. */
public final class PlaybackCollector extends EventCollector {
}
