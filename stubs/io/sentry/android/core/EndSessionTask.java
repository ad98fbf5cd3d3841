// Stand-in for a Sentry Android merged class: the posted end-of-session task of a lifecycle watcher.
package io.sentry.android.core;

public final class EndSessionTask {
    public final LifecycleWatcher a;

    public EndSessionTask(LifecycleWatcher watcher) {
        this.a = watcher;
    }
}
