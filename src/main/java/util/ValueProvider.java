package util;

/** Holds a value that changes over time; type 3 hands the current one to a listener. */
public final class ValueProvider {
    /**
     * Volatile, so a read on another thread sees the latest write.
     */
    public volatile int value;

    public int currentValue() {
        return value;
    }
}
