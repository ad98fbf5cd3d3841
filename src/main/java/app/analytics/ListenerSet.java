/*
 * Keeps one entry per added listener, so adding a listener twice gives it two entries, each with a
 * sorted set of flagged event ids and a pending mark that the event sender sets. release marks
 * entries released, hands each pending entry a copy of its flags through the dispatcher, then
 * empties the list and marks the set released.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Listener entries with the event ids flagged for each since its last flush. */
public final class ListenerSet {
    public final List<Entry> entries = new ArrayList<>();
    public final Dispatcher dispatcher = new Dispatcher();
    public boolean released;

    public static final class Entry {
        public final EventListener listener;
        public final Flags flags = new Flags();
        public boolean pending;
        public boolean released;

        public Entry(EventListener listener) {
            this.listener = listener;
        }
    }

    /**
     * A TreeSet, so flagged ids come out in ascending order and each id appears once.
     */
    public static final class Flags extends TreeSet<Integer> {
        public Set<Integer> snapshot() {
            return new TreeSet<>(this);
        }
    }

    public static final class Dispatcher {
        public void dispatch(EventListener listener, Set<Integer> flags) {
            listener.onEvents(flags);
        }
    }

    public void add(EventListener listener) {
        entries.add(new Entry(listener));
    }

    /** Marks every entry released, gives pending ones their final flags, then clears the set. */
    public void release() {
        for (Entry entry : entries) {
            entry.released = true;
            if (entry.pending) {
                // The listener gets a snapshot copy, not the entry's live flag set.
                dispatcher.dispatch(entry.listener, entry.flags.snapshot());
            }
        }
        // Cleared only after the loop; clearing inside it would throw
        // ConcurrentModificationException.
        entries.clear();
        released = true;
    }
}
