package I0;

/** The program map reader of PID b for extractor a. */
public final class j {
    public final Object a;
    public final int b;

    public j(Object extractor, int pid) {
        a = extractor;
        b = pid;
    }
}
