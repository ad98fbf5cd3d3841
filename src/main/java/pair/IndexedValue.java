package pair;

/** A value with an index. */
public final class IndexedValue extends Y0.j {
    public IndexedValue(int index, Object value) {
        // Index and value go to the superclass unchanged.
        super(index, value);
    }
}
