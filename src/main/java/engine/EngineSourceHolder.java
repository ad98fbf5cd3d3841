package engine;

import common.MediaTimeline;

/** One playlist entry and the timeline last seen for it. */
public final class EngineSourceHolder {
    /**
     * Null until it is first set.
     */
    public MediaTimeline timeline;
}
