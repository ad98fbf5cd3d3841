/*
 * Holds the player's application-side state: the current playback info, pending acknowledgement
 * and discontinuity fields, masking index and position, video surface, playlist holders and
 * listeners. updatePlaybackInfo swaps in a new state and compares it with the one it replaces to
 * choose listener events. A different timeline object sends event 0 with the timeline and the
 * change reason. A flagged discontinuity sends event 11 with its reason and position.
 */
package player;

import analytics.EventCollector;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/** The player's application-side state: the playback info it shows and its masking. */
public final class PlayerImpl {
    public PlaybackState playbackInfo;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public int maskingIndex;
    public long maskingPositionMs;
    public Surface videoSurface;
    public final List<SourceHolder> sourceHolders = new ArrayList<>();
    public final PlayerPeriod period = new PlayerPeriod();
    public final ListenerSet listeners = new ListenerSet();
    public final EventCollector analyticsCollector = new EventCollector();

    public PlayerImpl(PlaybackState playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void setVideoSurface(Surface surface) {
        videoSurface = surface;
    }

    /** Takes the new info; tells listeners of a new timeline (event 0) and a discontinuity (11). */
    public void updatePlaybackInfo(PlaybackState info, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityPositionMs, int mediaItemIndex) {
        // Captured before the assignment so the timeline check compares against the replaced
        // state; read afterwards, both sides would be the new info.
        PlaybackState previous = playbackInfo;
        playbackInfo = info;
        // This is a reference comparison, so an equal but newly built timeline still counts as a
        // change and is reported.
        if (previous.timeline != info.timeline) {
            listeners.send(0, info.timeline, timelineChangeReason);
        }
        if (positionDiscontinuity) {
            listeners.send(11, discontinuityReason, discontinuityPositionMs);
        }
    }
}
