// Stand-in for Sentry's last segment data: what a stored replay's ongoing segment holds.
package io.sentry.android.replay;

import io.sentry.SentryReplayEvent;
import io.sentry.rrweb.RRWebEvent;

import java.util.Date;
import java.util.List;

/**
 * Unlike Sentry's Kotlin data class, defines no equals or hashCode, so compares by identity.
 */
public final class LastSegmentData {
    public final ScreenshotRecorderConfig a;
    public final ReplayCache b;
    public final Date c;
    public final int d;
    public final long e;
    public final SentryReplayEvent.ReplayType f;
    public final String g;
    public final List<RRWebEvent> h;

    public LastSegmentData(ScreenshotRecorderConfig config, ReplayCache cache, Date timestamp, int segmentId, long duration,
            SentryReplayEvent.ReplayType type, String screenAtStart, List<RRWebEvent> events) {
        this.a = config;
        this.b = cache;
        this.c = timestamp;
        this.d = segmentId;
        this.e = duration;
        this.f = type;
        this.g = screenAtStart;
        this.h = events;
    }
}
