package n0;

/** Input over a, read at position p; o is its length. */
public final class ExtractorInput {
    public final byte[] a;
    public final long o;
    public long p;

    public ExtractorInput(byte[] data, long position) {
        a = data;
        // The length is fixed at construction.
        o = data.length;
        p = position;
    }

    public void t(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // Reads from p but leaves p where it is.
        System.arraycopy(a, (int) p, target, offset, length);
    }
}
