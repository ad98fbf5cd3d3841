// Stand-in for Sentry's created replay segment: the replay event and the recording sent as its hint.
package io.sentry.android.replay.capture;

import io.sentry.ReplayRecording;
import io.sentry.SentryReplayEvent;

public final class CreatedReplaySegment extends ReplaySegment {
    public final SentryReplayEvent a;
    public final ReplayRecording b;

    public CreatedReplaySegment(SentryReplayEvent event, ReplayRecording recording) {
        this.a = event;
        this.b = recording;
    }
}
