package A5;

/** Source of a listener holder. */
public class c_2 {
    final T2.i_2 a;

    public c_2(T2.i_2 a) {
        this.a = a;
    }

    public T2.i_2 l() {
        return a;
    }
}
