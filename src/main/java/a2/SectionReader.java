package a2;

/** Reads the sections of one PID with reader a. */
public final class SectionReader {
    public final Object a;

    /**
     * The reader is stored as given, with no null check.
     */
    public SectionReader(Object reader) {
        a = reader;
    }
}
