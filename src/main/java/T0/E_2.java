package T0;

/** Reads the sections of one PID with reader a. */
public final class E_2 {
    public final Object a;

    public E_2(Object reader) {
        a = reader;
    }
}
