package analytics;

import android.os.SystemClock;

import player.ListenerSet;

/** Sends analytics events, stamped with time and period, to its listeners. */
public class EventCollector {
    public final PeriodTracker periodTracker = new PeriodTracker();
    public final ListenerSet listeners = new ListenerSet();

    public EventTime eventTimeFor(Object periodId) {
        // elapsedRealtime counts from boot, including sleep, so times stay comparable when the
        // wall clock changes.
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    /** Listeners get the event id with its time and action. */
    public void sendEvent(EventTime eventTime, int eventId, Object action) {
        listeners.send(eventId, eventTime, action);
    }
}
