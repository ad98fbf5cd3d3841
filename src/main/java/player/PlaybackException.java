package player;

/** A playback failure raised while handling a message. */
public final class PlaybackException extends Exception {
    /**
     * Checked, so every message target must declare or handle it.
     */
    public PlaybackException(String message) {
        super(message);
    }
}
