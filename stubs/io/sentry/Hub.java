// Stand-in for Sentry's hub: there is no transport here, so captured replays are kept for the host
// and the session state is tracked.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class Hub {
    public final Map<SentryReplayEvent, Hint> replays = new LinkedHashMap<>();
    public boolean sessionActive = true;

    /** Captures a replay event with its hint. */
    public void u(SentryReplayEvent event, Hint hint) {
        replays.put(event, hint);
    }

    /** Ends the current session. */
    public void w() {
        sessionActive = false;
    }
}
