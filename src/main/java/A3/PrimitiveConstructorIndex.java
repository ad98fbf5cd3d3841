/*
 * A map key built from two classes: equal only when both are the same Class objects in the same
 * order, with a hash that mixes both.
 */
package A3;

/** Registry key: a key class and a primitive class. */
public final class PrimitiveConstructorIndex {
    final Class a;
    final Class b;

    public PrimitiveConstructorIndex(Class a, Class b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrimitiveConstructorIndex && ((PrimitiveConstructorIndex) o).a == a && ((PrimitiveConstructorIndex) o).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        // Prints the two simple names, for example "String/Integer".
        return a.getSimpleName() + "/" + b.getSimpleName();
    }
}
