package L;

/** Receives values one at a time. */
public interface Consumer {
    /**
     * Values are untyped; each receiver casts to what its producer sends.
     */
    void a(Object value);
}
