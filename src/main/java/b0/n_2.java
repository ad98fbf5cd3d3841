package b0;

import android.net.Uri;

import java.util.List;

/** RTSP session state that the reply handlers read and move on. */
public class n_2 {
    /** Session listener: told of timeline failures; its n is the media period. */
    public final Y0.j m;
    /** Playback listener: told of playback failures; its n is the media period. */
    public final Y0.j n;
    /** Session URI, without user info. */
    public Uri t;
    public String sessionId;
    /** Sends requests and counts CSeq. */
    public work.Triple s;
    /** Session timeout in ms. */
    public long x = 60000;
    public KeepAliveMonitor y;
    /** State: -1 unset, 0 initialised, 1 ready, 2 playing. */
    public int A = -1;
    /** B: timeline published; D: a PAUSE awaits its reply. */
    public boolean B;
    public boolean D;
    /** Seek to play from once the pending PAUSE is answered, in us. */
    public long E = -9223372036854775807L;
    /** Tracks set up so far. */
    private int setUp;

    public n_2(Y0.j sessionListener, Y0.j playbackListener) {
        m = sessionListener;
        n = playbackListener;
        ((RtspMediaPeriod) sessionListener.n).client = this;
    }

    /** Pauses a playing session, unless a PAUSE already awaits its reply, and keeps the seek to play from. */
    public void seek(long positionUs) {
        // Only a playing session with no PAUSE in flight sends one, so D prevents duplicate PAUSE
        // requests.
        if (A == 2 && !D) {
            s.send(5, sessionId, null, null, t);
            D = true;
        }
        // Always recorded, so repeated seeks keep the latest position.
        E = positionUs;
    }

    /** Sends PLAY from offsetMs. */
    public void m(long offsetMs) {
        // Example: 1500 ms gives "npt=1.500-", an open-ended range starting at 1.5 s.
        s.send(6, sessionId, "Range", util.Platform.format("npt=%.3f-", offsetMs / 1000.0), t);
    }

    /** Sends SETUP for the next started track, initialising the session, or PLAY once every track is set up. */
    public void i() {
        List loaders = RtspMediaPeriod.i((RtspMediaPeriod) m.n);
        if (setUp < loaders.size()) {
            // Taking the max keeps a ready or playing state from falling back to initialised.
            A = Math.max(A, 0);
            // Track k uses interleaved channels 2k and 2k+1, for RTP and RTCP; for example, the
            // third track gets 4-5. setUp advances only after its old value has built both the
            // channels and the URI.
            s.send(10, sessionId, "Transport", "RTP/AVP/TCP;unicast;interleaved=" + 2 * setUp + "-" + (2 * setUp + 1),
                    ((RtpLoadInfo) loaders.get(setUp++)).a());
        } else {
            // Also reached when no tracks have started, in which case PLAY is sent at once.
            m(0);
        }
    }
}
