// Stand-in for Sentry's span context: the ids and operation a trace context carries; u is its origin.
package io.sentry;

import io.sentry.protocol.SentryId;

public class SpanContext {
    public final SentryId traceId;
    public final SpanId spanId;
    public final String op;
    public final SpanId parentSpanId;
    public final Boolean sampled;
    public String u;

    public SpanContext(SentryId traceId, SpanId spanId, String op, SpanId parentSpanId, Boolean sampled) {
        this.traceId = traceId;
        this.spanId = spanId;
        this.op = op;
        this.parentSpanId = parentSpanId;
        this.sampled = sampled;
    }
}
