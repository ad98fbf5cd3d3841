package scheduler;

import future.Holder;

/** Runs tasks for the scheduler in its holder. */
public final class TaskRunner {
    public final Holder holder;

    /**
     * Tasks run in this holder, which is fixed for the runner's life.
     */
    public TaskRunner(Holder holder) {
        this.holder = holder;
    }
}
