package b0;

import android.net.Uri;

/** The load of one track: its data b. */
public final class RtpLoadInfo {
    public final RtpDataLoadable b = new RtpDataLoadable();
    private final RtspMediaTrack track;

    public RtpLoadInfo(RtspMediaTrack track) {
        this.track = track;
    }

    /** The track's URI. */
    public Uri a() {
        // Read from the track on each call; the track fixes its URI when it is constructed.
        return track.b;
    }
}
