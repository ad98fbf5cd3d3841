package callback;

/** Keeps every value it receives, in order. */
public final class IntCallback {
    public final java.util.List<Integer> values = new java.util.ArrayList<>();

    public void onValue(int value) {
        // Each value is boxed, duplicates are kept, and there is no locking.
        values.add(value);
    }
}
