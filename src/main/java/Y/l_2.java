package Y;

/** Queues a codec's input: a starts, b shuts down. */
public interface l_2 {
    void a();

    void b();
}
