package N;

/** Creates network data sources. */
public final class l_2 implements g_2 {
    @Override
    public h_2 c() {
        return new h_2();
    }
}
