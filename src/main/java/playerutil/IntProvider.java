package playerutil;

/** Holds a state that changes over time; type 6 hands the current one to a callback. */
public final class IntProvider {
    /**
     * Volatile so reads on another thread see the latest write.
     */
    public volatile int state;

    public int currentValue() {
        return state;
    }
}
