package source;

/** Names a period by its uid; an ad period also has the index of its ad group. */
public class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public PeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        // -1 marks content; any other index is an ad group.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PeriodId && periodUid.equals(((PeriodId) o).periodUid)
                && adGroupIndex == ((PeriodId) o).adGroupIndex;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: both use periodUid and adGroupIndex; periodUid must be non-null.
        return periodUid.hashCode() * 31 + adGroupIndex;
    }
}
