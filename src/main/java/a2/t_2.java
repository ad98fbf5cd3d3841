package a2;

/** Reads the sections of one PID with reader a. */
public final class t_2 {
    public final Object a;

    public t_2(Object reader) {
        a = reader;
    }
}
