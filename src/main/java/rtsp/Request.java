package rtsp;

import android.net.Uri;

/** An RTSP request sent and awaiting its reply. */
public final class Request {
    public final Uri uri;
    public final int method;
    public final Headers headers;

    /**
     * method uses MessageUtil's numbering, which starts at 1.
     */
    public Request(Uri uri, int method, Headers headers) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
    }
}
