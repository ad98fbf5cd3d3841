// Stand-in for a Sentry Android merged class: the posted end-of-session task of a lifecycle watcher.
package io.sentry.android.core;

public final class d_2 {
    public final LifecycleWatcher a;

    public d_2(LifecycleWatcher watcher) {
        this.a = watcher;
    }
}
