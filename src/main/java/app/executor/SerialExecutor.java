/*
 * Runs tasks one at a time over a backing executor. Each enqueued task is wrapped so that, when it
 * finishes (even by throwing), the next queued wrapper goes to the backing executor.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs enqueued tasks one after another on the backing executor. */
public final class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor backing;
    private Runnable active;

    public SerialExecutor(Executor backing) {
        this.backing = backing;
    }

    public synchronized void enqueue(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // The chain starts here only when nothing is active; otherwise the running wrapper's
        // finally schedules it.
        if (active == null) {
            scheduleNext();
        }
    }

    @Override
    public void execute(Runnable task) {
        enqueue(task);
    }

    /**
     * Synchronized with enqueue so that active and the deque change together.
     */
    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            backing.execute(active);
        }
    }
}
