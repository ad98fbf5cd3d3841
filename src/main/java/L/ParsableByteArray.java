/*
 * Reads unsigned bytes, big-endian shorts, strings and lines from an array between position b and
 * limit c; the shared empty array is replaced by D or E.
 */
package L;

import java.nio.charset.Charset;

/** Bytes read from position b up to limit c. */
public final class ParsableByteArray {
    public byte[] a = Util.f;
    public int b;
    public int c;

    public void D(int limit) {
        // Reuses the array when it is long enough, else allocates; b restarts at 0.
        E(a.length < limit ? new byte[limit] : a, limit);
    }

    public void E(byte[] data, int limit) {
        a = data;
        c = limit;
        b = 0;
    }

    public int a() {
        return c - b;
    }

    public void G(int position) {
        b = position;
    }

    public void H(int count) {
        b += count;
    }

    public int u() {
        return a[b++] & 0xFF;
    }

    public int A() {
        return u() << 8 | u();
    }

    public void f(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }

    public String s(int length, Charset charset) {
        b += length;
        return new String(a, b - length, length, charset);
    }

    /** Reads up to a line break, which is consumed; null at the limit. */
    public String i(Charset charset) {
        if (b >= c) {
            return null;
        }
        int end = b;
        // The line ends at a CR, an LF or the limit.
        while (end < c && a[end] != '\n' && a[end] != '\r') {
            end++;
        }
        String line = new String(a, b, end - b, charset);
        // A CR, an LF or a CR LF pair counts as one break: "ab\r\ncd" returns "ab" and leaves b on
        // 'c'.
        b = end < c && a[end] == '\r' ? end + 1 : end;
        if (b < c && a[b] == '\n') {
            b++;
        }
        return line;
    }
}
