package b0;

/** The RTSP media source: duration x in us, y seekable, z live, A placeholder; t publishes them. */
public final class RtspMediaSource {
    public long x = -9223372036854775807L;
    public boolean y;
    public boolean z;
    /**
     * Placeholder starts true, and duration starts unset.
     */
    public boolean A = true;
    /** Timelines published so far. */
    public int published;

    public void t() {
        // Only counts each publish; nothing else changes here.
        published++;
    }
}
