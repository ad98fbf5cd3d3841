// Stand-in for Sentry's replay segment builder: no video encoder here, so a segment is the frames and
// events that fall in its time window. A plain ReplaySegment is a segment that could not be built.
package io.sentry.android.replay.capture;

import io.sentry.Hub;
import io.sentry.ReplayRecording;
import io.sentry.SentryOptions;
import io.sentry.SentryReplayEvent;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.ReplayFrame;
import io.sentry.protocol.SentryId;
import io.sentry.rrweb.RRWebEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ReplaySegment {
    /**
     * Builds the segment from the cache's frames and the events in [timestamp, timestamp + duration];
     * breadcrumbs are only counted.
     */
    public static ReplaySegment a(Hub hub, SentryOptions options, long duration, Date timestamp, SentryId replayId,
            int segmentId, int height, int width, SentryReplayEvent.ReplayType type, ReplayCache cache,
            int frameRate, int bitRate, String screenAtStart, List<?> breadcrumbs, List<RRWebEvent> events) {
        long start = timestamp.getTime();
        long end = start + duration;
        int frames = 0;
        for (ReplayFrame frame : cache.s) {
            if (frame.b >= start && frame.b <= end) {
                frames++;
            }
        }
        if (frames == 0) {
            return new ReplaySegment();
        }
        Map<String, Object> video = Map.of("type", "video", "frameCount", frames, "width", width, "height", height,
                "frameRate", frameRate, "bitRate", bitRate, "breadcrumbs", breadcrumbs == null ? 0 : breadcrumbs.size());
        ReplayRecording recording = new ReplayRecording();
        recording.segmentId = segmentId;
        recording.payload = new ArrayList<>();
        recording.payload.add(new RRWebEvent(start, video));
        for (RRWebEvent event : events) {
            if (event.timestamp >= start && event.timestamp <= end) {
                recording.payload.add(event);
            }
        }
        SentryReplayEvent event = new SentryReplayEvent(replayId, segmentId, timestamp, new Date(end), type, screenAtStart);
        return new CreatedReplaySegment(event, recording);
    }
}
