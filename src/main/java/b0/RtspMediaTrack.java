package b0;

import android.net.Uri;

/** A track of the session: its media description a and URI b, from the control attribute. */
public final class RtspMediaTrack {
    public final MediaDescription a;
    public final Uri b;

    /** A relative control resolves on the Content-Base header, else on the session URI; none or "*" is that base. */
    public RtspMediaTrack(p_2 headers, MediaDescription media, Uri sessionUri) {
        a = media;
        String base = headers.get("Content-Base");
        // Content-Base, when present, takes precedence over the session URI.
        Uri baseUri = base == null ? sessionUri : Uri.parse(base);
        String control = media.a.get("control");
        // "*" names the whole aggregate, so the track uses the base as it is.
        b = control == null || control.equals("*") ? baseUri : rtsp.MessageUtil.resolve(baseUri, control);
    }
}
