/*
 * Wraps a queueing HandlerThread: a starts it and b quits it, so a comes first.
 */
package Y;

import android.media.MediaCodec;
import android.os.HandlerThread;

/** Queues a codec's input on thread b. */
public final class AsynchronousMediaCodecBufferEnqueuer implements MediaCodecBufferEnqueuer {
    public final HandlerThread b;

    public AsynchronousMediaCodecBufferEnqueuer(MediaCodec codec, HandlerThread queueingThread) {
        b = queueingThread;
    }

    @Override
    public void a() {
        // Thread.start throws IllegalThreadStateException on a second call, so a runs once.
        b.start();
    }

    @Override
    public void b() {
        b.quit();
    }
}
