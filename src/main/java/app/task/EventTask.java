package app.task;

/** An event for player listeners: its kind and value (kind 12: a video size). */
public final class EventTask {
    public final int kind;
    /**
     * Callers must cast the value according to kind, because nothing here checks the pairing.
     */
    public final Object value;

    public EventTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
