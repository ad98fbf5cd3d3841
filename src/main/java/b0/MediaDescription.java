package b0;

import java.util.HashMap;

/** One media description of a session description: its rtpmap j and attributes a. */
public final class MediaDescription {
    public final HashMap<String, String> a = new HashMap<>();
    /**
     * Stays null until assigned; the attributes are held separately in a.
     */
    public rtsp.RtpMap j;
}
