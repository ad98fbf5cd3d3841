package app.analytics;

import java.util.Set;

/** Receives analytics events, then the ids of the events sent since the last flush. */
public interface EventListener {
    void onEvent(int kind, EventCollector.EventTime time);

    /**
     * On release the ids come as a sorted TreeSet copy.
     */
    void onEvents(Set<Integer> eventIds);
}
