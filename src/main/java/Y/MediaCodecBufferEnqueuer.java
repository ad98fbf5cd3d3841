package Y;

/** Queues a codec's input: a starts, b shuts down. */
public interface MediaCodecBufferEnqueuer {
    /**
     * The asynchronous form starts its thread here, so call it once.
     */
    void a();

    void b();
}
