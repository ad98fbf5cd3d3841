package R2;

/** A component selected by its type. */
public final class g_2 {
    public final int m;

    /**
     * The type is fixed at construction.
     */
    public g_2(int m) {
        this.m = m;
    }
}
