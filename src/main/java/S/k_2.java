package S;

/** An RTSP session: timeout n in ms and id o. */
public class k_2 {
    public final long n;
    public final Object o;

    /**
     * The timeout is in milliseconds; the id is kept untyped.
     */
    public k_2(long timeoutMs, Object id) {
        n = timeoutMs;
        o = id;
    }
}
