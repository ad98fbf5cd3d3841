package app.activity;

import java.util.ArrayDeque;

/** Activity callbacks queued until the posted pass delivers them. */
public final class ActivityCallbacks {
    public final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public static void onPosted(ActivityCallbacks callbacks) {
        Runnable callback;
        // Callbacks queued while draining run in this same pass, and the queue ends empty.
        while ((callback = callbacks.queued.poll()) != null) {
            callback.run();
        }
    }
}
