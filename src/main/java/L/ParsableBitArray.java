/*
 * Reads bits, high bit first, from a byte array at a bit position that q sets and t advances.
 */
package L;

/** Reads bits of d from bit position a. */
public final class ParsableBitArray {
    public byte[] d;
    public int a;

    public ParsableBitArray(byte[] data, int limit, int unusedType, byte unusedTag) {
        d = data;
    }

    public void q(int bitPosition) {
        a = bitPosition;
    }

    public int i(int bits) {
        int value = 0;
        for (; bits > 0; bits--, a++) {
            // Bit a is bit 7-(a%8) of byte a/8: a=10 reads byte 1's third-highest bit.
            value = value << 1 | d[a >> 3] >> (7 - (a & 7)) & 1;
        }
        return value;
    }

    public void t(int bits) {
        a += bits;
    }
}
