package app.tasks;

import backends.BackendRegistry;
import common.Event;
import guards.TransactionGuard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/** Schedules events for their backends; see DispatchTask kind 0. */
public final class EventScheduler {
    /**
     * A single logger is shared by all schedulers.
     */
    public static final Logger logger = Logger.getLogger("EventScheduler");

    public final BackendRegistry backendRegistry;
    /**
     * Edits to scheduled happen inside this guard (see SchedulerTask), because the HashMap and its
     * lists have no locking of their own.
     */
    public final TransactionGuard guard;
    /** The scheduled events by backend name, oldest first. */
    public final Map<String, List<Event>> scheduled = new HashMap<>();

    public EventScheduler(BackendRegistry backendRegistry, TransactionGuard guard) {
        this.backendRegistry = backendRegistry;
        this.guard = guard;
    }
}
