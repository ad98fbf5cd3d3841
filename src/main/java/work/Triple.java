package work;

import android.net.Uri;

import java.util.Iterator;

import rtsp.HeaderBuilder;
import rtsp.MessageUtil;
import rtsp.Request;
import rtsp.RtspClient;

/**
 * Three values whose roles depend on where it is made. An RTSP message: number is the status,
 * first the headers, second the body. A request sender: second is the client, number the next
 * CSeq, first the last request sent.
 */
public final class Triple {
    public Object first;
    public final Object second;
    public int number;

    public Triple(int number, Object first, Object second, int unused) {
        this.number = number;
        this.first = first;
        this.second = second;
    }

    public void sendOptions(Uri uri, String sessionId) {
        // Sent with no extra header.
        send(4, sessionId, null, null, uri);
    }

    /** Sends DESCRIBE. */
    public void r(Uri uri, String sessionId) {
        // DESCRIBE asks for the session description, so the reply is requested in SDP form.
        send(2, sessionId, "Accept", "application/sdp", uri);
    }

    /** Sends method to uri under the next CSeq, with one extra header when name is set. */
    public void send(int method, String sessionId, String name, String value, Uri uri) {
        // Post-increment: this request takes the current CSeq and the next one gets one more, for
        // example 5 then 6.
        HeaderBuilder headers = new HeaderBuilder(number++, 0, ((RtspClient) second).userAgent, sessionId);
        if (name != null) {
            headers.add(name, value);
        }
        send(uri, method, headers);
    }

    /** Sends the last request again under a new CSeq, with fresh credentials. */
    public void retryLastRequest() {
        Request last = (Request) first;
        // A fresh CSeq lets the reply be matched to this retry rather than to the first try.
        HeaderBuilder headers = new HeaderBuilder(number++, 0, null, null);
        Iterator names = last.headers.asMultimap().keySet().keyIterator();
        while (names.hasNext()) {
            String name = (String) names.next();
            // The old CSeq and Authorization are skipped, because the builder carries the new CSeq
            // and send adds fresh credentials.
            if (!name.equals("CSeq") && !name.equals("Authorization")) {
                for (Object value : last.headers.values.get(name)) {
                    headers.add(name, (String) value);
                }
            }
        }
        send(last.uri, last.method, headers);
    }

    private void send(Uri uri, int method, HeaderBuilder headers) {
        RtspClient client = (RtspClient) second;
        // Authorization is added only when both are known; otherwise the request goes without it.
        if (client.authInfo != null && client.userInfo != null) {
            headers.add("Authorization", client.authInfo.header(client.userInfo, method, uri));
        }
        Request request = new Request(uri, method, headers.build());
        // Keyed by the numeric CSeq header so the reply can be matched to its request. A
        // non-numeric value throws NumberFormatException.
        RtspClient.pendingRequests(client).put(Integer.valueOf(request.headers.get("CSeq")), request);
        // Recorded before writing, so retryLastRequest can resend exactly this request.
        first = request;
        // The request line is the method name, the URI and RTSP/1.0, followed by the header lines.
        client.writer.send(MessageUtil.lines(MessageUtil.methodName(method) + " " + uri + " RTSP/1.0", request.headers));
    }
}
