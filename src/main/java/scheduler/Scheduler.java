package scheduler;

import java.util.HashMap;
import java.util.Map;

import worker.Worker;

/** Keeps the workers of running tasks in its registry, by task key. */
public final class Scheduler {
    public final Registry registry = new Registry();

    public static final class Registry {
        /**
         * HashMap, unsynchronized; callers on several threads must guard access.
         */
        public final Map<Object, Worker> workers = new HashMap<>();
    }
}
