package A3;

/** Registry key: a key class and a primitive class. */
public final class n_2 {
    final Class a;
    final Class b;

    public n_2(Class a, Class b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && ((n_2) o).a == a && ((n_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return a.getSimpleName() + "/" + b.getSimpleName();
    }
}
