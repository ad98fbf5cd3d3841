// Stand-in for Sentry's replay screenshot recorder: the state that its capture tasks read and set.
package io.sentry.android.replay;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import io.sentry.SentryOptions;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class ScreenshotRecorder {
    public final SentryOptions n;
    /** The handler that captures run on. */
    public final Holder o;
    /** Gets each captured frame. */
    public final FrameListener q;
    /** The root view to capture. */
    public WeakReference<View> r;
    /** The frame bitmap, sized from the recorder config. */
    public final Bitmap u;
    /** Content changed since the last capture. */
    public final AtomicBoolean x = new AtomicBoolean(true);
    /** Recording. */
    public final AtomicBoolean y = new AtomicBoolean();
    /** The last capture succeeded. */
    public final AtomicBoolean z = new AtomicBoolean();

    public ScreenshotRecorder(ScreenshotRecorderConfig config, SentryOptions options, Handler handler, FrameListener listener) {
        this.n = options;
        this.o = new Holder(handler);
        this.q = listener;
        this.u = Bitmap.createBitmap(config.a, config.b, Bitmap.Config.ARGB_8888);
    }

    public interface FrameListener {
        void n(Bitmap frame);
    }

    public static final class Holder {
        public final Object n;

        Holder(Object n) {
            this.n = n;
        }

        public Object getValue() {
            return n;
        }
    }
}
