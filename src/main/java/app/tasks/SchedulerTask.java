package app.tasks;

import common.BackendContext;
import common.Event;
import guards.TransactionGuard;

import java.util.ArrayList;

/** Adds an event to the scheduler's list for its backend; run under the scheduler's guard. */
public final class SchedulerTask implements TransactionGuard.Critical<Object> {
    public final EventScheduler scheduler;
    public final BackendContext context;
    public final Event event;

    /** Kind 0, the only kind, stores the event. */
    public SchedulerTask(EventScheduler scheduler, BackendContext context, Event event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        // A backend's list is created with its first event, and appending keeps each list oldest
        // first. There is no locking here, so this relies on the guard.
        scheduler.scheduled.computeIfAbsent(context.backendName, name -> new ArrayList<>()).add(event);
        return null;
    }
}
