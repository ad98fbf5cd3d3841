package guards;

/** Runs critical sections one at a time, each while holding the guard. */
public final class TransactionGuard {
    public interface Critical<T> {
        T execute();
    }

    /**
     * Locks this guard, so sections run through one guard never overlap.
     */
    public synchronized <T> T runCritical(Critical<T> section) {
        return section.execute();
    }
}
