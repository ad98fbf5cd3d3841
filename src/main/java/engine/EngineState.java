package engine;

import common.MediaTimeline;

import source.PeriodId;

/** What the engine plays: timeline, period, and the requested and current positions. */
public final class EngineState {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    /**
     * Kept apart from position; nothing here ties the two values together.
     */
    public final long requestedPosition;
    public final long position;

    public EngineState(MediaTimeline timeline, PeriodId periodId, long requestedPosition, long position) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPosition = requestedPosition;
        this.position = position;
    }
}
