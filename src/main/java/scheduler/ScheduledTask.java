package scheduler;

/** A task of the scheduler, named by the key of its worker. */
public final class ScheduledTask {
    public final Object key;

    /**
     * key matches the map key under which the Scheduler registry keeps its worker.
     */
    public ScheduledTask(Object key) {
        this.key = key;
    }
}
