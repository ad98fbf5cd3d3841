package b0;

/** The data of a track: its packet reader t, and where play started: position w in us, RTP timestamp x. */
public final class f_2 {
    public final g_2 t = new g_2();
    public long w = -9223372036854775807L;
    public long x = -9223372036854775807L;
}
