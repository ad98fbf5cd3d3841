// Stand-in for Sentry's LifecycleWatcher: ends the hub's session when the app stays in the background.
package io.sentry.android.core;

import io.sentry.Hub;

public final class LifecycleWatcher {
    public final Hub a;

    public LifecycleWatcher(Hub hub) {
        this.a = hub;
    }
}
