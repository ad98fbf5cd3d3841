// Stand-in for Sentry's Hint: data handed along with an event.
package io.sentry;

import java.util.HashMap;
import java.util.Map;

public final class Hint {
    public final Map<String, Object> data = new HashMap<>();
    /** The replay recording sent with a replay event. */
    public Object f;
}
