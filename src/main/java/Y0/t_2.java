package Y0;

/** Bounds callback of a layout manager: a is 0 for horizontal edges, else vertical. */
public final class t_2 {
    public final int a;
    public final u_2 b;

    public t_2(int a, u_2 b) {
        this.a = a;
        this.b = b;
    }
}
