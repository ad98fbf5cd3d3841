// Stand-in for a Sentry merged file filter class; kind 1 collects "<timestamp>.jpg" frame files into
// the replay cache (payload) as it lists them.
package io.sentry;

import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.ReplayFrame;

import java.io.File;
import java.io.FileFilter;

public final class FrameFileFilter implements FileFilter {
    public final Object n;

    /**
     * kind is ignored, so every instance behaves as kind 1.
     */
    public FrameFileFilter(int kind, Object payload) {
        this.n = payload;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        if (!name.endsWith(".jpg")) {
            return false;
        }
        try {
            long timestamp = Long.parseLong(name.substring(0, name.length() - 4));
            ((ReplayCache) n).s.add(new ReplayFrame(file, timestamp));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
