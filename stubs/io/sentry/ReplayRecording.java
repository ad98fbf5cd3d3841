// Stand-in for Sentry's ReplayRecording: a replay segment's recorded events.
package io.sentry;

import io.sentry.rrweb.RRWebEvent;

import java.util.List;

public final class ReplayRecording {
    public Integer segmentId;
    public List<RRWebEvent> payload;
}
