package common;

import io.sentry.R1_2;
import io.sentry.protocol.SentryId;

/** The trace and span ids that a scope propagates. */
public final class TraceHolder {
    public final SentryId traceId;
    public final R1_2 spanId;

    public TraceHolder(SentryId traceId, R1_2 spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }
}
