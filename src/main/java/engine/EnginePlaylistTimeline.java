package engine;

import common.MediaTimeline;

/** The engine's playlist: one child timeline per source, periods in playlist order. */
public final class EnginePlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public EnginePlaylistTimeline(MediaTimeline... timelines) {
        // The superclass joins the children's periods, and the array is also kept as given.
        super(timelines);
        this.timelines = timelines;
    }
}
