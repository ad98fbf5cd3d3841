package e4;

/** Type 29: queues a codec's input on the calling thread, so it has no thread to start or stop. */
public final class SynchronousMediaCodecBufferEnqueuer implements Y.MediaCodecBufferEnqueuer {
    /**
     * Both arguments are ignored and nothing is kept.
     */
    public SynchronousMediaCodecBufferEnqueuer(int type, Object codec) {
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
