package mediasource;

import source.PeriodId;

/** The player's name for a period id. */
public class MediaPeriodKey extends PeriodId {
    public MediaPeriodKey(Object periodUid, int adGroupIndex) {
        // Both arguments go to source.PeriodId unchanged.
        super(periodUid, adGroupIndex);
    }
}
