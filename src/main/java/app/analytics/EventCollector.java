package app.analytics;

import android.os.SystemClock;

import app.collect.ItemList;
import app.media.MediaKey;

/** Sends analytics events, stamped with the time and media period they concern, to its listeners. */
public class EventCollector {
    public final Periods periods = new Periods();
    public final ListenerSet listeners = new ListenerSet();

    public static final class Periods {
        /** The queued periods, the playing one first. */
        public final ItemList queue = new ItemList();
    }

    public static final class EventTime {
        public final long realtimeMs;
        public final MediaKey key;

        EventTime(long realtimeMs, MediaKey key) {
            this.realtimeMs = realtimeMs;
            this.key = key;
        }
    }

    public EventTime eventTime(MediaKey key) {
        return new EventTime(SystemClock.elapsedRealtime(), key);
    }

    public EventTime currentEventTime() {
        // An empty queue gives a null key; otherwise the playing period, which is kept first.
        return eventTime(periods.queue.isEmpty() ? null : (MediaKey) periods.queue.get(0));
    }

    /** Flags the event on every live listener entry and hands it to the listener through the task. */
    public void send(EventTime time, int eventId, EventTask task) {
        // Adding a listener from inside a task throws ConcurrentModificationException during this
        // loop.
        for (ListenerSet.Entry entry : listeners.entries) {
            if (!entry.released) {
                // Flags is a set, so a repeated event id is held once until the next flush.
                entry.flags.add(eventId);
                // Pending makes release() hand over these flags even if no flush happens first.
                entry.pending = true;
                task.invoke(entry.listener, time);
            }
        }
    }
}
