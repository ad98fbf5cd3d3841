/*
 * Holds the engine's application-side playback state. updatePlaybackInfo swaps in the new state
 * and notifies listeners. It sends only the timeline event (0) and the discontinuity event (11).
 */
package engine;

import common.PeriodInfo;

import engineanalytics.EngineEventCollector;

import java.util.ArrayList;
import java.util.List;

import player.ListenerSet;

/** The engine's application-side state: the playback info it shows and its masking. */
public final class EngineImpl {
    public EngineState playbackInfo;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingIndex;
    public long maskingPositionMs;
    public final List<EngineSourceHolder> sourceHolders = new ArrayList<>();
    public final PeriodInfo period = new PeriodInfo();
    public final ListenerSet listeners = new ListenerSet();
    public final EngineEventCollector analyticsCollector = new EngineEventCollector();

    public EngineImpl(EngineState playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /** Takes the new info; tells listeners of a new timeline (event 0) and a discontinuity (11). */
    public void updatePlaybackInfo(EngineState info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionMs, int mediaItemIndex) {
        // The old state must be read before the assignment, or the timeline check would compare
        // the new info with itself.
        EngineState previous = playbackInfo;
        playbackInfo = info;
        // Compares by reference, so a newly built but equal timeline still fires event 0.
        if (previous.timeline != info.timeline) {
            listeners.send(0, info.timeline, timelineChangeReason);
        }
        // Event 11 follows the flag alone, whether or not the position actually moved.
        if (positionDiscontinuity) {
            listeners.send(11, discontinuityReason, discontinuityPositionMs);
        }
    }
}
