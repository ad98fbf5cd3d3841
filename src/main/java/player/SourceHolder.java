package player;

/** One playlist entry and the timeline last seen for it. */
public final class SourceHolder {
    /**
     * Null until a timeline has been seen for this entry.
     */
    public PlayerTimeline timeline;
}
