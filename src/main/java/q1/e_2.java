package q1;

/** A component selected by its type. */
public final class e_2 {
    /**
     * The type that picks the component; no range is checked here.
     */
    public final int m;

    public e_2(int m) {
        this.m = m;
    }
}
