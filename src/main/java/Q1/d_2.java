package Q1;

/** A search result: type a, time b and byte offset c. */
public final class d_2 {
    public static final d_2 d = new d_2(-3, -9223372036854775807L, -1);
    public final int a;
    public final long b;
    public final long c;

    public d_2(int type, long timeUs, long offset) {
        a = type;
        b = timeUs;
        c = offset;
    }
}
