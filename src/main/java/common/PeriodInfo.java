package common;

/** Filled by a timeline lookup: where the period starts in its window. */
public class PeriodInfo {
    /**
     * Overwritten by each lookup, so read it before the next one.
     */
    public long windowOffset;
}
