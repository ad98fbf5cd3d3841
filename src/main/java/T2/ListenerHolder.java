package T2;

/** Holds a listener under its key. */
public final class ListenerHolder {
    public final ListenerKey c;

    public ListenerHolder(Object listener, String type) {
        // The key is fixed at construction from the listener's identity and the type.
        c = new ListenerKey(listener, type);
    }
}
