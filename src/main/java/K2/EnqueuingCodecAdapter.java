/*
 * Extends the asynchronous codec adapter with a buffer enqueuer that is called right after the
 * codec is configured and again before the adapter releases it.
 */
package K2;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

/** An asynchronous codec adapter whose input goes through enqueuer h. */
public final class EnqueuingCodecAdapter extends c2.AsynchronousMediaCodecAdapter {
    public final Y.MediaCodecBufferEnqueuer h;

    public EnqueuingCodecAdapter(MediaCodec codec, HandlerThread callbackThread, Y.MediaCodecBufferEnqueuer bufferEnqueuer) {
        super(codec, callbackThread, null);
        h = bufferEnqueuer;
    }

    public static void a(EnqueuingCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.k(format, surface, crypto, flags);
        // Only after k has configured the codec does the enqueuer's a run.
        adapter.h.a();
    }

    @Override
    public void release() {
        // The enqueuer's b runs before the superclass release.
        h.b();
        super.release();
    }
}
