// Stand-in for Sentry's SpanId: a 16-digit hex id.
package io.sentry;

public final class R1_2 {
    private final String value;

    public R1_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
