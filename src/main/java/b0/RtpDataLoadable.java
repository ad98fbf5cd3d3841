package b0;

/** The data of a track: its packet reader t, and where play started: position w in us, RTP timestamp x. */
public final class RtpDataLoadable {
    public final RtpExtractor t = new RtpExtractor();
    /**
     * Both fields hold the shared unset value until play has started.
     */
    public long w = -9223372036854775807L;
    public long x = -9223372036854775807L;
}
