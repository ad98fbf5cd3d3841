package app.task;

/** Work done on a scheduler; kind 3 runs the scheduler's pending tasks in order. */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final TaskScheduler scheduler;

    public ScheduledTask(int kind, TaskScheduler scheduler) {
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // Every kind other than 3 does nothing.
        if (kind == 3) {
            Runnable task;
            // Polls until the deque is empty, so tasks added while it drains also run in this
            // pass.
            while ((task = scheduler.pending.poll()) != null) {
                task.run();
            }
        }
    }
}
