package provider;

/** Supplies a value when asked. */
public interface Provider {
    /**
     * Called on demand; implementations decide whether repeated calls share one value.
     */
    Object get();
}
