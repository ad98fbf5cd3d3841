package player;

import mediasource.MediaPeriodKey;

/** What the player plays: timeline, period, and the requested and current positions. */
public final class PlaybackState {
    public final PlayerTimeline timeline;
    public final MediaPeriodKey periodId;
    /**
     * The position a seek asked for; position below is where playback is, and may differ.
     */
    public final long requestedPosition;
    public final long position;

    public PlaybackState(PlayerTimeline timeline, MediaPeriodKey periodId, long requestedPosition, long position) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPosition = requestedPosition;
        this.position = position;
    }
}
