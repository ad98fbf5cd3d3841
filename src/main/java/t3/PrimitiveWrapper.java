package t3;

/** Wraps primitives of input class c(). */
public final class PrimitiveWrapper {
    /**
     * A raw Class, stored as given; c() returns this same object.
     */
    final Class a;

    public PrimitiveWrapper(Class a) {
        this.a = a;
    }

    public Class c() {
        return a;
    }
}
