package f0;

/** A media period: period uid a and window sequence number d. */
public final class MediaPeriodId {
    public final Object a;
    public final long d;

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        a = periodUid;
        d = windowSequenceNumber;
    }

    /**
     * Returns this when the uid is equal; otherwise a new id that keeps d.
     */
    public MediaPeriodId a(Object periodUid) {
        return a.equals(periodUid) ? this : new MediaPeriodId(periodUid, d);
    }
}
