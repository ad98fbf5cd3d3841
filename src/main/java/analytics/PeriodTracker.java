package analytics;

/** The period the player is reading from. */
public final class PeriodTracker {
    /**
     * Null until a reading period is set.
     */
    public Object readingPeriod;
}
