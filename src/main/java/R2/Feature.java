package R2;

/** A named service feature and its version. */
public final class Feature {
    public final String m;
    final long n;

    public Feature(String m, long n) {
        this.m = m;
        this.n = n;
    }

    /**
     * n is package-private; other packages read the version here.
     */
    public long e() {
        return n;
    }
}
