// Stand-in for Sentry's SentryReplayEvent: one replay segment as sent.
package io.sentry;

import io.sentry.protocol.SentryId;

import java.util.Date;

/**
 * Fields are fixed here; Sentry's own class is built empty, then set.
 */
public final class SentryReplayEvent {
    public enum ReplayType { SESSION, BUFFER }

    public final SentryId replayId;
    public final int segmentId;
    public final Date replayStartTimestamp;
    public final Date timestamp;
    public final ReplayType replayType;
    public final String screenAtStart;

    public SentryReplayEvent(SentryId replayId, int segmentId, Date start, Date end, ReplayType type, String screenAtStart) {
        this.replayId = replayId;
        this.segmentId = segmentId;
        this.replayStartTimestamp = start;
        this.timestamp = end;
        this.replayType = type;
        this.screenAtStart = screenAtStart;
    }
}
