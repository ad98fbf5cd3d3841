package f0;

/** A media period: period uid a and window sequence number d. */
public final class A_2 {
    public final Object a;
    public final long d;

    public A_2(Object periodUid, long windowSequenceNumber) {
        a = periodUid;
        d = windowSequenceNumber;
    }

    public A_2 a(Object periodUid) {
        return a.equals(periodUid) ? this : new A_2(periodUid, d);
    }
}
