package L;

/** Receives values one at a time. */
public interface d_2 {
    void a(Object value);
}
