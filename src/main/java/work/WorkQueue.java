package work;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/** Items waiting or done, and the item last queued under each state key. */
public final class WorkQueue {
    public final Set<WorkItem> pending = new HashSet<>();
    public final Set<WorkItem> finished = new HashSet<>();
    public final Map<Object, WorkItem> byKey = new HashMap<>();
    public final Consumer<WorkItem> onFinished;

    public WorkQueue(Consumer<WorkItem> onFinished) {
        this.onFinished = onFinished;
    }

    /** Starts a pending item by running its state's action; hands a finished one to onFinished. */
    public synchronized void dispatch(WorkItem item) {
        if (pending.contains(item)) {
            // A pending item must have a current state; a null one throws NullPointerException.
            item.current.action.run();
        } else if (finished.contains(item)) {
            onFinished.accept(item);
        }
    }
}
