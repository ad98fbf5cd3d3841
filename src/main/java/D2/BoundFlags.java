package D2;

/**
 * Bounds test of a child (d, e) against its parent (b, c). Each 4-bit group of a_3, from the low
 * end, tests d to b, d to c, e to b and e to c; its bits 1, 2 and 4 accept greater, equal and
 * less. A group of 0 accepts anything.
 */
public final class BoundFlags {
    public int a_3;
    public int b;
    public int c;
    public int d;
    public int e;

    public BoundFlags(int a_3) {
        this.a_3 = a_3;
    }

    public boolean a() {
        int[][] pairs = {{d, b}, {d, c}, {e, b}, {e, c}};
        for (int i = 0; i < 4; i++) {
            // Only the low three bits of each group count; its fourth bit is ignored.
            int group = (a_3 >> (i * 4)) & 7;
            int x = pairs[i][0];
            int y = pairs[i][1];
            // Example: a_3 = 0x2 demands d == b and leaves the other three pairs free.
            if (group != 0 && (group & (x > y ? 1 : x == y ? 2 : 4)) == 0) {
                return false;
            }
        }
        return true;
    }
}
