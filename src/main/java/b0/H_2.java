package b0;

import android.net.Uri;

/** RTP-Info of one track: RTP timestamp a, sequence number b, track URI c. */
public class H_2 {
    public final long a;
    public final int b;
    public final Uri c;

    /**
     * The values are stored as given: the timestamp a is a long and the sequence number b is an
     * int.
     */
    public H_2(long rtpTimestamp, int sequenceNumber, Uri uri) {
        a = rtpTimestamp;
        b = sequenceNumber;
        c = uri;
    }
}
