package mediasource;

/** The analytics' name for a period id. */
public final class SourcePeriodId extends MediaPeriodKey {
    public SourcePeriodId(Object periodUid, int adGroupIndex) {
        // Both arguments go to MediaPeriodKey unchanged.
        super(periodUid, adGroupIndex);
    }
}
