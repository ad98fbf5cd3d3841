package T2;

/** Key of a listener: the listener itself and its type. */
public final class ListenerKey {
    public final Object a;
    public final String b;

    public ListenerKey(Object a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        // Listeners match by identity, types by value; a key whose b is null throws here.
        return o instanceof ListenerKey && ((ListenerKey) o).a == a && ((ListenerKey) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        // The identity hash agrees with the == test in equals.
        return System.identityHashCode(a) * 31 + b.hashCode();
    }
}
