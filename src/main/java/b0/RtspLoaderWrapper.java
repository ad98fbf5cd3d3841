package b0;

/** Loads one track for the period; a is what it loads, d is set once it is canceled. */
public final class RtspLoaderWrapper {
    public final RtpLoadInfo a;
    public boolean d;
    private final RtspMediaPeriod period;

    /**
     * trackIndex and channelFactory are not stored here.
     */
    public RtspLoaderWrapper(RtspMediaPeriod period, RtspMediaTrack track, int trackIndex, Object channelFactory) {
        this.period = period;
        a = new RtpLoadInfo(track);
    }

    /** Starts loading: the track joins the period's loaders, which the client sets up in order. */
    public void b() {
        // The order of adding decides the order of SETUP requests, and with it each track's
        // interleaved channel pair.
        RtspMediaPeriod.i(period).add(a);
    }
}
