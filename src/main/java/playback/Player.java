package playback;

/** A player, as the queue trackers see it. */
public interface Player {
    /** The uid of the period being played, or null when there is none. */
    Object currentPeriodUid();
}
