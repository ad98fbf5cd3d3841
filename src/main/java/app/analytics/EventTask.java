package app.analytics;

/** Delivers one event to a listener; the kind names the callback. */
public class EventTask {
    public final int kind;

    public EventTask(int kind) {
        this.kind = kind;
    }

    public void invoke(EventListener listener, EventCollector.EventTime time) {
        // kind is passed through unchanged; the listener decides what it names.
        listener.onEvent(kind, time);
    }
}
