package Y;

import android.media.MediaCodec;
import android.os.HandlerThread;

/** Queues the input of codec a on thread b. */
public final class f_2 implements l_2 {
    public final MediaCodec a;
    public final HandlerThread b;

    public f_2(MediaCodec codec, HandlerThread queueingThread) {
        a = codec;
        b = queueingThread;
    }

    @Override
    public void a() {
        b.start();
    }

    @Override
    public void b() {
        b.quit();
    }
}
