/*
 * A data source factory that doubles as a byte reader over the array in p, reading from position n
 * up to limit o.
 */
package H0;

/**
 * Type 1 creates data sources; type 2 reads bytes p from position n up to limit o.
 */
public final class h_2 implements K2.DataSourceFactory {
    public int n;
    public int o;
    public Object p = L2.Util.f;

    public h_2(int type, byte unusedTag) {
    }

    @Override
    public K2.DataSource c_4() {
        return new K2.DataSource();
    }

    public void C(int limit) {
        byte[] data = (byte[]) p;
        // Keeps the current array when it already holds limit bytes; either way the position
        // returns to 0.
        D(data.length < limit ? new byte[limit] : data, limit);
    }

    public void D(byte[] data, int limit) {
        p = data;
        o = limit;
        n = 0;
    }

    public int e() {
        return o - n;
    }

    public void F(int position) {
        n = position;
    }

    public void G(int count) {
        n += count;
    }

    public int v() {
        return ((byte[]) p)[n++] & 0xFF;
    }

    public int A() {
        // Big-endian and unsigned: bytes 0x01, 0x02 give 258.
        return v() << 8 | v();
    }

    public void h(byte[] target, int offset, int length) {
        System.arraycopy(p, n, target, offset, length);
        n += length;
    }
}
