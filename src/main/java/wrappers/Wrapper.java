package wrappers;

/** Wraps one value that can be swapped. */
public final class Wrapper {
    /**
     * Swapping value is seen by everyone who holds this wrapper.
     */
    public Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
