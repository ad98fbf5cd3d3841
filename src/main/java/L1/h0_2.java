package L1;

/** The list of child sources: events go to listener j on handler k. */
public final class h0_2 {
    public final f0.F_2 j;
    public final L.w_2 k;

    public h0_2(f0.F_2 listener, L.w_2 handler) {
        j = listener;
        k = handler;
    }
}
