// Stand-in for Sentry's rrweb event: one recorded replay event and its time.
package io.sentry.rrweb;

import java.util.Map;

public final class RRWebEvent {
    public final long timestamp;
    public final Map<String, Object> data;

    public RRWebEvent(long timestamp, Map<String, Object> data) {
        this.timestamp = timestamp;
        this.data = data;
    }
}
