/*
 * Drives a MediaCodec in asynchronous mode, with its callbacks delivered on a dedicated handler
 * thread and an optional second thread started alongside. Setup and release mirror each other: the
 * threads start around configure and start, and quit only after the codec is released.
 */
package c2;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

/**
 * Runs codec a in asynchronous mode: its callbacks arrive on thread b. Thread c, when given, queues
 * input.
 */
public class AsynchronousMediaCodecAdapter extends MediaCodec.Callback {
    public final MediaCodec a;
    public final HandlerThread b;
    public final HandlerThread c;

    public AsynchronousMediaCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        a = codec;
        b = callbackThread;
        c = queueingThread;
    }

    /**
     * Passes flags 0, so the codec is not configured as an encoder.
     */
    public static void l(AsynchronousMediaCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto) {
        adapter.k(format, surface, crypto, 0);
    }

    /**
     * setCallback must precede configure for asynchronous mode. Thread b is started first so its
     * looper exists for the Handler.
     */
    protected void k(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        b.start();
        a.setCallback(this, new Handler(b.getLooper()));
        a.configure(format, surface, crypto, flags);
        if (c != null) {
            c.start();
        }
        a.start();
    }

    /**
     * The codec is released before its callback thread quits, so no callback targets a dead
     * looper.
     */
    public void release() {
        a.release();
        b.quit();
        if (c != null) {
            c.quit();
        }
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException error) {
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    }
}
