package events;

/** Names a period in a queue by the uid of the timeline period it plays. */
public class PeriodId {
    /**
     * QueueTracker matches ids by this uid with equals, not by the id object.
     */
    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
