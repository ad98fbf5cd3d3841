package e4;

/** Type 29: queues a codec's input on the calling thread, so it has no thread to start or stop. */
public final class c_2 implements Y.MediaCodecBufferEnqueuer {
    public c_2(int type, Object codec) {
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
