/*
 * The value moves once from null to a result, NULL, CANCELLED or a Failure, by an atomic
 * compare-and-set, and the winning thread calls complete to wake waiters. get blocks on the
 * object's monitor until the value is set. It then returns the result or throws to match.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import work.Cancelable;

/** A future completed once by a compare-and-set of its value; get() waits for it. */
public class BaseFuture implements Cancelable {
    /** Stands for a null result, as a null value means not yet completed. */
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    static final Object CANCELLED = new Object();

    /**
     * Volatile, so isCancelled's unlocked read and the compare-and-set updates are seen across
     * threads.
     */
    volatile Object value;

    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<BaseFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        public boolean casValue(BaseFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    public static final class Failure {
        final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    /** Wakes every thread waiting in get(). */
    public static void complete(BaseFuture future) {
        // Holding the monitor keeps notifyAll from running between get's null check and its wait,
        // so no wakeup is lost.
        synchronized (future) {
            future.notifyAll();
        }
    }

    public boolean cancel() {
        // Only a pending future can be cancelled; once a value is set, the compare-and-set fails
        // and false is returned.
        if (ATOMIC_HELPER.casValue(this, null, CANCELLED)) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value == CANCELLED;
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop re-checks after each wakeup, so a spurious wakeup goes back to waiting.
        while (value == null) {
            wait();
        }
        if (value == CANCELLED) {
            throw new CancellationException();
        }
        if (value instanceof Failure) {
            // The stored throwable becomes the cause of the ExecutionException.
            throw new ExecutionException(((Failure) value).cause);
        }
        return value == NULL ? null : value;
    }
}
