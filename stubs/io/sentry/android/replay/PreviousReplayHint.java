// Stand-in for Sentry's replay hint type: marks a hint as belonging to a replay event.
package io.sentry.android.replay;

public final class PreviousReplayHint {
}
