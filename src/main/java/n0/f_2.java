package n0;

/** A search result: type a, time b and byte offset c. */
public final class f_2 {
    public static final f_2 d = new f_2(-3, -9223372036854775807L, -1);
    public final int a;
    public final long b;
    public final long c;

    public f_2(int type, long timeUs, long offset) {
        a = type;
        b = timeUs;
        c = offset;
    }
}
