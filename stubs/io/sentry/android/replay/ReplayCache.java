// Stand-in for Sentry's replay cache: a replay's frames, stored as "<timestamp>.jpg" files in
// "replay_<id>" under the options' cache directory.
package io.sentry.android.replay;

import android.graphics.Bitmap;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.protocol.SentryId;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReplayCache implements ScreenshotRecorder.FrameListener {
    public final SentryOptions options;
    public final SentryId replayId;
    public final List<ReplayFrame> s = new ArrayList<>();

    public ReplayCache(SentryOptions options, SentryId replayId) {
        this.options = options;
        this.replayId = replayId;
    }

    /** The replay's directory, made if missing; null when no cache directory is set. */
    public File e() {
        String cacheDir = options.getCacheDirPath();
        if (cacheDir == null || cacheDir.isEmpty()) {
            return null;
        }
        File dir = new File(cacheDir, "replay_" + replayId);
        dir.mkdirs();
        return dir;
    }

    /** Stores the screenshot as a frame taken now. */
    @Override
    public void n(Bitmap bitmap) {
        File dir = e();
        if (dir == null) {
            return;
        }
        long now = System.currentTimeMillis();
        File file = new File(dir, now + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            s.add(new ReplayFrame(file, now));
        } catch (IOException e) {
            options.getLogger().log(SentryLevel.WARNING, "Failed to store replay frame", e);
        }
    }
}
