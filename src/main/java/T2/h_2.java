package T2;

/** Key of a listener: the listener itself and its type. */
public final class h_2 {
    public final Object a;
    public final String b;

    public h_2(Object a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).a == a && ((h_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a) * 31 + b.hashCode();
    }
}
