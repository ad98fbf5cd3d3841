// Stand-in for Sentry's scope: q holds the ids that traces without their own context propagate.
package io.sentry;

import common.TraceHolder;

public class L0_2 {
    public TraceHolder q;

    public L0_2(TraceHolder q) {
        this.q = q;
    }
}
