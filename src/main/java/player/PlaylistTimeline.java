package player;

/** The player's playlist: one child timeline per source, periods in playlist order. */
public final class PlaylistTimeline extends PlayerTimeline {
    public final PlayerTimeline[] timelines;

    public PlaylistTimeline(PlayerTimeline... timelines) {
        super(timelines);
        // Not copied, so changes to a caller's array show here.
        this.timelines = timelines;
    }
}
