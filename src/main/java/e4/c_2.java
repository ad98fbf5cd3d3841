package e4;

/** Type 29: queues the input of codec n on the calling thread, so it has no thread to start or stop. */
public final class c_2 implements Y.l_2 {
    public final int m;
    public final Object n;

    public c_2(int type, Object codec) {
        m = type;
        n = codec;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
