package app.engine;

/** Tracks how long its owner's engine state has gone unused. */
public final class EngineMonitor {
    public final Owner owner;
    /**
     * Starts at zero and counts the milliseconds the owner's engine state has gone unused.
     */
    public long elapsedMs;

    public EngineMonitor(Object target) {
        // The target is wrapped as given, and a null target is not rejected.
        this.owner = new Owner(target);
    }

    public static final class Owner {
        public final Object target;

        Owner(Object target) {
            this.target = target;
        }
    }
}
