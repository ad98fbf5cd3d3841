package T2;

/** Holds a listener under its key. */
public final class i_2 {
    public final h_2 c;

    public i_2(Object listener, String type) {
        c = new h_2(listener, type);
    }
}
