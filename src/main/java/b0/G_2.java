package b0;

/** A Range: start a and stop b in ms; b unset for a live session. */
public class G_2 {
    /** From 0 with no stop. */
    public static final G_2 c = new rtsp.TimingRange(0, -9223372036854775807L);
    /**
     * An unset stop (b) means there is no stop position (see c).
     */
    public final long a;
    public final long b;

    public G_2(long startMs, long stopMs) {
        a = startMs;
        b = stopMs;
    }

    /**
     * Parsing is delegated to rtsp.TimingRange, and a malformed range throws I.J_2.
     */
    public static G_2 a(String range) throws I.J_2 {
        return rtsp.TimingRange.parse(range);
    }
}
