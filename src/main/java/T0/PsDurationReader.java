package T0;

public final class PsDurationReader {
    /**
     * The 33-bit system clock reference of the MPEG-2 pack header at the position, which is left
     * unchanged; -9223372036854775807L when fewer than 9 bytes remain or the header is not MPEG-2.
     */
    public static long c(L.ParsableByteArray data) {
        byte[] b = data.a;
        int i = data.b;
        // The top two bits of the first byte must be 01 and bit 2 must be set; anything else
        // returns the unset value.
        if (data.a() < 9 || (b[i] & 0xC4) != 0x44) {
            return -9223372036854775807L;
        }
        // Joins 3+2+8+5+2+8+5 = 33 bits, skipping bit 2 of bytes i and i + 2; the long masks keep
        // bytes from sign-extending.
        return (b[i] & 0x38L) << 27 | (b[i] & 3L) << 28 | (b[i + 1] & 0xFFL) << 20 | (b[i + 2] & 0xF8L) << 12
                | (b[i + 2] & 3L) << 13 | (b[i + 3] & 0xFFL) << 5 | (b[i + 4] & 0xFFL) >> 3;
    }
}
