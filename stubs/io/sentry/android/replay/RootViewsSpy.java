// Stand-in for Sentry's window manager spy: tells its recorders of root views added and removed.
package io.sentry.android.replay;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RootViewsSpy {
    /** Set once the spy is closed. */
    public final AtomicBoolean m = new AtomicBoolean();
    public final List<WindowRecorder> n = new CopyOnWriteArrayList<>();

    public void a(View root, boolean added) {
        for (WindowRecorder recorder : n) {
            recorder.a(root, added);
        }
    }
}
