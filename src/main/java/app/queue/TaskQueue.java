package app.queue;

import java.util.ArrayList;
import java.util.List;

/** Actions waiting to run; nothing runs while {@code active} is set. */
public final class TaskQueue {
    /**
     * Entries keep the order they were added in and are held back while active is non-null.
     */
    public final List<Entry> pending = new ArrayList<>();
    public Object active;

    public static final class Entry {
        public final Runnable action;

        public Entry(Runnable action) {
            this.action = action;
        }
    }
}
