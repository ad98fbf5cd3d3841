package activity;

import androidx.fragment.app.N_2;

/** Joins activities and their back callbacks. */
public final class ActivityBridge {
    /** Adds the callback as an observer of the activity, once. */
    public static void _access$addObserverForBackInvoker(N_2 activity, BackCallback callback) {
        if (!activity.backObservers.contains(callback)) {
            activity.backObservers.add(callback);
        }
    }
}
