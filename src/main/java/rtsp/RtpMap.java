package rtsp;

/** An rtpmap attribute such as "96 H264/90000"; b is the encoding. */
public final class RtpMap {
    public final String b;

    /**
     * Only the encoding name is kept, e.g. H264; the clock rate is dropped.
     */
    public RtpMap(String encoding) {
        b = encoding;
    }
}
