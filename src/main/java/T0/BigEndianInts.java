package T0;

public final class BigEndianInts {
    /** The big-endian 32-bit word at index. */
    public static int f(byte[] data, int index) {
        // index + 3 must be inside data; masking stops sign extension, so FF FF FF FE gives -2.
        return (data[index] & 0xFF) << 24 | (data[index + 1] & 0xFF) << 16 | (data[index + 2] & 0xFF) << 8 | data[index + 3] & 0xFF;
    }
}
