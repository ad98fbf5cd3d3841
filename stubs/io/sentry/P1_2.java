// Stand-in for Sentry's span context: the ids and operation a trace context carries; u is its origin.
package io.sentry;

import io.sentry.protocol.SentryId;

public class P1_2 {
    public final SentryId traceId;
    public final R1_2 spanId;
    public final String op;
    public final R1_2 parentSpanId;
    public final Boolean sampled;
    public String u;

    public P1_2(SentryId traceId, R1_2 spanId, String op, R1_2 parentSpanId, Boolean sampled) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.op = op;
        this.parentSpanId = parentSpanId;
        this.sampled = sampled;
    }
}
