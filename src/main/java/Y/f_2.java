package Y;

import android.media.MediaCodec;
import android.os.HandlerThread;

/** Queues a codec's input on thread b. */
public final class f_2 implements l_2 {
    public final HandlerThread b;

    public f_2(MediaCodec codec, HandlerThread queueingThread) {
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
