// Stand-in for Sentry's Android util listener; kind 1, the only kind, takes a replay screenshot's result.
package io.sentry.android.core.internal.util;

import android.view.PixelCopy;

import io.sentry.SentryLevel;
import io.sentry.android.replay.ScreenshotRecorder;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Object n;

    /** The view is not needed once the copy is done. */
    public PixelCopyListener(Object n, int m, Object o) {
        this.n = n;
    }

    /** A good copy is handed on as a frame; a failed one is logged and clears the recorder's flag. */
    @Override
    public void onPixelCopyFinished(int result) {
        ScreenshotRecorder recorder = (ScreenshotRecorder) n;
        if (result != PixelCopy.SUCCESS) {
            recorder.n.getLogger().log(SentryLevel.INFO, "Failed to capture replay recording: %d", result);
            recorder.z.set(false);
            return;
        }
        recorder.z.set(true);
        // Unmasked here; Sentry's recorder masks views before handing on.
        recorder.q.n(recorder.u);
    }
}
