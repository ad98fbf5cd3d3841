package rtsp;

import android.net.Uri;

import java.util.HashMap;

import playback.StreamException;

import work.Triple;

/** An RTSP client: the session state, the requests awaiting replies and the credentials for them. */
public final class RtspClient extends b0.n_2 {
    public final String userAgent;
    public final StreamWriter writer;
    /** User and password from the URI, or null. */
    public String[] userInfo;
    public AuthInfo authInfo;
    public boolean authChallengeReceived;
    /**
     * Keyed by CSeq.
     */
    private final HashMap<Integer, Request> pending = new HashMap<>();

    public RtspClient(Y0.j sessionListener, Y0.j playbackListener, String userAgent, Uri uri, StreamWriter writer) {
        super(sessionListener, playbackListener);
        this.userAgent = userAgent;
        this.writer = writer;
        // Credentials are stripped from the URI used for requests and kept separately.
        t = MessageUtil.removeUserInfo(uri);
        // Null unless the URI carries both user and password.
        userInfo = MessageUtil.parseUserInfo(uri);
        s = new Triple(0, null, this, 0);
    }

    /** Requests sent and not yet answered, by CSeq. */
    public static HashMap pendingRequests(RtspClient client) {
        // Returns the live map, not a copy; callers change it directly.
        return client.pending;
    }

    public static Triple requestSender(RtspClient client) {
        return client.s;
    }

    public static Uri sessionUri(RtspClient client) {
        return client.t;
    }

    /** Reports error to the playback listener while playing or pausing, else to the session listener. */
    public static void dispatchError(RtspClient client, StreamException error) {
        (client.A == 2 || client.D ? client.n : client.m).X(String.valueOf(error.getMessage()), error);
    }
}
