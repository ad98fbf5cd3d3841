package b0;

import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The media period of an RTSP session: its track loads and the seek that PLAY replies settle. */
public final class RtspMediaPeriod {
    public final Handler n;
    /** Load infos (RtspLoaderWrapper), in track order. */
    public final ArrayList q = new ArrayList();
    /** Data channel factory each load info gets. */
    public final Object t;
    /** C: a seek was dropped as the source cannot seek; H: RTP goes over TCP. */
    public boolean C;
    public boolean H;
    /** The failure the client reported, if any. */
    public IOException error;
    /** Set once the extractor has ended its tracks. */
    public boolean tracksEnded;
    /** The session's client, whose listeners hold this period; it sends the seeks. */
    n_2 client;
    private final Y0.j sourceListener;
    /**
     * Distinct from q: this list holds only the started loads that the client sets up.
     */
    private final ArrayList loaders = new ArrayList();
    private boolean seeking;
    private long requestedSeekUs = -9223372036854775807L;
    private long pendingSeekUs = -9223372036854775807L;
    /**
     * Each of these three positions holds the unset value when no seek is recorded.
     */
    private long tcpRetrySeekUs = -9223372036854775807L;

    public RtspMediaPeriod(Handler handler, Object channelFactory, RtspMediaSource source) {
        n = handler;
        t = channelFactory;
        // The kind 0 listener wrapping the source; j exposes it to the client.
        sourceListener = new Y0.j(0, source);
    }

    /** Seeks to positionUs through the client; while a seek is under way only the position to reach is updated. */
    public void t(long positionUs) {
        // The latest target is always recorded, so a seek requested while another is under way is
        // not lost.
        pendingSeekUs = positionUs;
        if (!seeking) {
            // Set before calling the client, so a reentrant call only updates pendingSeekUs. Only
            // one seek request is ever in flight.
            seeking = true;
            requestedSeekUs = positionUs;
            // client must already be set, which n_2's constructor does, before the first seek.
            client.seek(positionUs);
        }
    }

    /** The seek position sent. */
    public static long a(RtspMediaPeriod period) {
        return period.requestedSeekUs;
    }

    /** The seek position to reach. */
    public static long l(RtspMediaPeriod period) {
        return period.pendingSeekUs;
    }

    public static long e(RtspMediaPeriod period) {
        return period.tcpRetrySeekUs;
    }

    public static boolean k(RtspMediaPeriod period) {
        return period.seeking;
    }

    public static void d(RtspMediaPeriod period) {
        // Clears only the in-flight flag; the positions stay until o resets them.
        period.seeking = false;
    }

    public static void o(RtspMediaPeriod period) {
        // Resets both positions together, meaning no seek is sent or pending.
        period.requestedSeekUs = period.pendingSeekUs = -9223372036854775807L;
    }

    public static void f(RtspMediaPeriod period) {
        period.tcpRetrySeekUs = -9223372036854775807L;
    }

    /** Started loaders (RtpLoadInfo), in the order the client sets them up. */
    public static List i(RtspMediaPeriod period) {
        return period.loaders;
    }

    /** The listener whose n is the media source. */
    public static Y0.j j(RtspMediaPeriod period) {
        return period.sourceListener;
    }
}
