// Stand-in for Sentry's window manager spy: tells its recorders of root views added and removed.
package io.sentry.android.replay;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class v_2 {
    /** Set once the spy is closed. */
    public final AtomicBoolean m = new AtomicBoolean();
    public final List<E_2> n = new CopyOnWriteArrayList<>();

    public void a(View root, boolean added) {
        for (E_2 recorder : n) {
            recorder.a(root, added);
        }
    }
}
