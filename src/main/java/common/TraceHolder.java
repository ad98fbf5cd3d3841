package common;

import io.sentry.SpanId;
import io.sentry.protocol.SentryId;

/** The trace and span ids that a scope propagates. */
public final class TraceHolder {
    /**
     * Both ids are stored as given, with no null check.
     */
    public final SentryId traceId;
    public final SpanId spanId;

    public TraceHolder(SentryId traceId, SpanId spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }
}
