package b0;

import android.net.Uri;

/** The load of one track: its data b. */
public final class r_2 {
    public final RtpDataLoadable b = new RtpDataLoadable();
    private final x_2 track;

    public r_2(x_2 track) {
        this.track = track;
    }

    /** The track's URI. */
    public Uri a() {
        return track.b;
    }
}
