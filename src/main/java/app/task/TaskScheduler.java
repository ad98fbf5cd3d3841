package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Holds queued work and the executor its scheduled tasks run on. */
public final class TaskScheduler {
    public final Executor executor;
    /**
     * ArrayDeque rejects null tasks and has no locking, so callers must coordinate their access to
     * it.
     */
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }
}
