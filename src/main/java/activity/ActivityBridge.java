package activity;

import androidx.fragment.app.FragmentHostActivity;

/** Joins activities and their back callbacks. */
public final class ActivityBridge {
    /** Adds the callback as an observer of the activity, once. */
    public static void _access$addObserverForBackInvoker(FragmentHostActivity activity, BackCallback callback) {
        // BackCallback keeps Object equality, so the same instance is added at most once and
        // repeat calls do nothing.
        if (!activity.backObservers.contains(callback)) {
            activity.backObservers.add(callback);
        }
    }
}
