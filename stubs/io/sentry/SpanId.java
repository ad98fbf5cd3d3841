// Stand-in for Sentry's SpanId: a 16-digit hex id.
package io.sentry;

public final class SpanId {
    private final String value;

    public SpanId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
