package B1;

/** Builds its object once from a provider, then hands back the same one. */
public final class DoubleCheck implements C1.Provider {
    final C1.Provider a;
    Object b;

    public DoubleCheck(C1.Provider a) {
        this.a = a;
    }

    @Override
    public synchronized Object get() {
        // Null means not built yet, so a provider returning null is asked again on each call.
        if (b == null) {
            b = a.get();
        }
        return b;
    }
}
