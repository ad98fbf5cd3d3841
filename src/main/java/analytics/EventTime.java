package analytics;

/** When an analytics event happened, and for which period. */
public final class EventTime {
    public final long realtimeMs;
    public final Object periodId;

    /**
     * Both values are stored as given; periodId is not checked.
     */
    public EventTime(long realtimeMs, Object periodId) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
