package A3;

/** Builds primitives from keys of class a. */
public final class PrimitiveConstructor {
    public final Class a;

    /**
     * Stores the key class as given; it is not checked for null.
     */
    public PrimitiveConstructor(Class a) {
        this.a = a;
    }
}
