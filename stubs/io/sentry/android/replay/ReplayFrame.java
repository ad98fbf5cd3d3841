// Stand-in for Sentry's ReplayFrame: a stored screenshot and the time it was taken.
package io.sentry.android.replay;

import java.io.File;

public final class ReplayFrame {
    public final File a;
    public final long b;

    public ReplayFrame(File file, long timestamp) {
        this.a = file;
        this.b = timestamp;
    }
}
