package m3;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** A task that finishes once, with a result or an exception, then runs its listeners. */
public final class Task {
    Object a;
    Exception b;
    boolean c;
    final ArrayList<Runnable> d = new ArrayList<>();

    /**
     * True only when the task finished without an exception.
     */
    public synchronized boolean h() {
        return c && b == null;
    }

    public synchronized Object f() {
        // Also throws before the task finishes, with a null cause.
        if (!c || b != null) {
            throw new IllegalStateException("Task has no result", b);
        }
        return a;
    }

    /** Runs continuation on executor once this finishes; the task returned follows the one it gives. */
    public Task k(Executor executor, Continuation continuation) {
        TaskCompletionSource source = new TaskCompletionSource();
        // The continuation runs on executor, and only after this task finishes.
        g(() -> executor.execute(() -> {
            try {
                Task next = (Task) continuation.u(this);
                // The returned task's result or exception finishes the task that k returned.
                next.g(() -> source.a.e(next.a, next.b));
            } catch (Exception e) {
                source.c(e);
            }
        }));
        return source.a;
    }

    void g(Runnable listener) {
        // Checking and adding under one lock means a listener can't miss the finish.
        synchronized (this) {
            if (!c) {
                d.add(listener);
                return;
            }
        }
        // Already finished, so the listener runs at once, outside the lock.
        listener.run();
    }

    void e(Object result, Exception error) {
        synchronized (this) {
            if (c) {
                return;
            }
            a = result;
            b = error;
            c = true;
        }
        // Runs outside the lock; only the first call to e gets this far.
        for (Runnable listener : d) {
            listener.run();
        }
    }
}
