package Y0;

/** Bounds callback of a layout manager: a is 0 for horizontal edges, else vertical. */
public final class ViewBoundsCheckCallback {
    /**
     * Any nonzero value selects vertical edges, not just 1.
     */
    public final int a;
    public final LayoutManager b;

    public ViewBoundsCheckCallback(int a, LayoutManager b) {
        this.a = a;
        this.b = b;
    }
}
