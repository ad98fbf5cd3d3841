package app.task2;

/** The lock that serializes kind 0 tasks with all other code that holds it. */
public final class SharedLock {
    /**
     * Static, so every piece of code that synchronizes on it shares one monitor.
     */
    public static final Object lock = new Object();
}
