package analytics;

/** Which listener call an analytics event stands for. */
public final class EventAction {
    public final int kind;

    /**
     * kind is stored with no range check.
     */
    public EventAction(int kind) {
        this.kind = kind;
    }
}
