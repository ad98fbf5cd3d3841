package n0;

/** A search result: type a, time b and byte offset c. */
public final class TimestampSearchResult {
    /**
     * One shared instance, so it can be returned without allocating a new result.
     */
    public static final TimestampSearchResult d = new TimestampSearchResult(-3, -9223372036854775807L, -1);
    public final int a;
    public final long b;
    public final long c;

    public TimestampSearchResult(int type, long timeUs, long offset) {
        a = type;
        b = timeUs;
        c = offset;
    }
}
