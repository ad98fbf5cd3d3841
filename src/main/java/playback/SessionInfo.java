package playback;

/** A parsed RTSP Session header. */
public final class SessionInfo extends S.k_2 {
    /**
     * timeoutMs is already in milliseconds; MessageUtil converts the header's seconds.
     */
    public SessionInfo(long timeoutMs, String id) {
        super(timeoutMs, id);
    }
}
