package holders;

/** Holds one value that can be swapped. */
public final class Holder {
    /**
     * A plain field, with no lock or volatile on reads and writes.
     */
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
