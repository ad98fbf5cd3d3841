/*
 * Parses an RTP-Info header into one timing per comma-separated entry, reading the url, seq and
 * rtptime parameters and ignoring others. A missing seq stays -1 and a missing rtptime keeps its
 * initial value. An entry with no url, or with a number that does not parse, is rejected as
 * malformed.
 */
package rtsp;

import android.net.Uri;

import collect.ArrayFixedList;
import collect.FixedListBuilder;

import common.ParsingException;

/** One track of an RTP-Info header. */
public final class TrackTiming extends b0.H_2 {
    public TrackTiming(long rtpTimestamp, int sequenceNumber, Uri uri) {
        super(rtpTimestamp, sequenceNumber, uri);
    }

    /** Entries "url=...;seq=...;rtptime=..." split by commas; a url is needed, relative ones resolve on sessionUri. */
    public static ArrayFixedList parseList(Uri sessionUri, String rtpInfo) throws ParsingException {
        FixedListBuilder timings = new FixedListBuilder();
        for (String entry : rtpInfo.split(",")) {
            Uri uri = null;
            int sequenceNumber = -1;
            long rtpTimestamp = -9223372036854775807L;
            try {
                for (String param : entry.split(";")) {
                    // Splitting at the first '=' keeps later '=' signs, as in a URL query, inside
                    // the value. A url, seq or rtptime with no '=' fails on pair[1] and is caught
                    // below.
                    String[] pair = param.trim().split("=", 2);
                    if (pair[0].equals("url")) {
                        uri = MessageUtil.resolve(sessionUri, pair[1]);
                    } else if (pair[0].equals("seq")) {
                        sequenceNumber = Integer.parseInt(pair[1]);
                    } else if (pair[0].equals("rtptime")) {
                        rtpTimestamp = Long.parseLong(pair[1]);
                    }
                }
            } catch (RuntimeException e) {
                throw ParsingException.createMalformed(entry, e);
            }
            if (uri == null) {
                throw ParsingException.createMalformed(entry, null);
            }
            timings.add(new TrackTiming(rtpTimestamp, sequenceNumber, uri));
        }
        return timings.build();
    }
}
