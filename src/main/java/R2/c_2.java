package R2;

/** A named service feature and its version. */
public final class c_2 {
    public final String m;
    final long n;

    public c_2(String m, long n) {
        this.m = m;
        this.n = n;
    }

    public long e() {
        return n;
    }
}
