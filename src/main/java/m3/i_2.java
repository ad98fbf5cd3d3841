package m3;

/** Finishes its task; only the first result or exception counts. */
public final class i_2 {
    public final h_2 a = new h_2();

    public void b(Object result) {
        a.e(result, null);
    }

    public void c(Exception error) {
        a.e(null, error);
    }
}
