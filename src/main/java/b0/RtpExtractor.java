package b0;

/** Reads a track's RTP packets: h once the first is read, first RTP timestamp i and sequence number j. */
public final class RtpExtractor {
    public boolean h;
    public long i = -9223372036854775807L;
    /**
     * These initial values mark that no packet has been read yet.
     */
    public int j = -1;
}
