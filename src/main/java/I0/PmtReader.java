package I0;

/** The program map reader of PID b for extractor a. */
public final class PmtReader {
    public final Object a;
    public final int b;

    /**
     * The extractor is kept as an untyped Object, stored as given.
     */
    public PmtReader(Object extractor, int pid) {
        a = extractor;
        b = pid;
    }
}
