package listener;

/** Keeps the last value it was told about. */
public final class ValueListener {
    public int lastValue;

    /**
     * Each call overwrites the last value; earlier ones are not kept.
     */
    public void onValue(int value) {
        lastValue = value;
    }
}
