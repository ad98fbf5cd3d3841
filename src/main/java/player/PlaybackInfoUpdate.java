package player;

/** A new playback state from the playback thread, with the operations it acknowledges. */
public final class PlaybackInfoUpdate {
    public final PlaybackState state;
    /**
     * How many pending operations this update acknowledges; zero when none were.
     */
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;

    public PlaybackInfoUpdate(PlaybackState state) {
        this.state = state;
    }
}
