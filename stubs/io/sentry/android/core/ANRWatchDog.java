// Stand-in for Sentry's ANR watchdog: when the main thread last answered, and whether an ANR was reported since.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ANRWatchDog {
    public volatile long t;
    public final AtomicBoolean u = new AtomicBoolean();
}
