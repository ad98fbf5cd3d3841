// Stand-in for Sentry's window recorder: points its screenshot recorder at the newest root view.
package io.sentry.android.replay;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WindowRecorder {
    public ScreenshotRecorder t;

    /** A root view was added or removed. */
    public void a(View root, boolean added) {
        ScreenshotRecorder recorder = t;
        if (recorder == null) {
            return;
        }
        if (added) {
            recorder.r = new WeakReference<>(root);
            recorder.x.set(true);
        } else if (recorder.r != null && recorder.r.get() == root) {
            recorder.r = null;
        }
    }
}
