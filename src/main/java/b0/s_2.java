package b0;

/** Loads one track for the period; a is what it loads, d is set once it is canceled. */
public final class s_2 {
    public final r_2 a;
    public boolean d;
    private final t_2 period;

    public s_2(t_2 period, x_2 track, int trackIndex, Object channelFactory) {
        this.period = period;
        a = new r_2(track);
    }

    /** Starts loading: the track joins the period's loaders, which the client sets up in order. */
    public void b() {
        t_2.i(period).add(a);
    }
}
