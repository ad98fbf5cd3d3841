// Stand-in for Sentry's ReplayIntegration: its options and hub, and the id of the replay it last restored.
package io.sentry.android.replay;

import io.sentry.Hub;
import io.sentry.SentryOptions;

public final class ReplayIntegration {
    public final SentryOptions p;
    public final Hub q;
    public String restoredReplayId;

    public ReplayIntegration(SentryOptions options, Hub hub) {
        this.p = options;
        this.q = hub;
    }

    /** Takes the restored replay's id; "" when none was restored. */
    public void k(String replayId) {
        restoredReplayId = replayId;
    }
}
