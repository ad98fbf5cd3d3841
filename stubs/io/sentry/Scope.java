// Stand-in for Sentry's scope: q holds the ids that traces without their own context propagate.
package io.sentry;

import common.TraceHolder;

public class Scope {
    public TraceHolder q;

    public Scope(TraceHolder q) {
        this.q = q;
    }
}
