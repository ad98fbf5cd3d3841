package A5;

/** Source of a listener holder. */
public class ListenerHolderSource {
    final T2.i_2 a;

    public ListenerHolderSource(T2.i_2 a) {
        this.a = a;
    }

    public T2.i_2 l() {
        return a;
    }
}
