package A5;

/** Source of a listener holder. */
public class ListenerHolderSource {
    final T2.ListenerHolder a;

    public ListenerHolderSource(T2.ListenerHolder a) {
        this.a = a;
    }

    /**
     * Returns the holder given at construction, the same one every time.
     */
    public T2.ListenerHolder l() {
        return a;
    }
}
