/*
 * Drives an RtspClient through whole request and reply exchanges without a network. Requests go
 * through a StreamWriter into an in-memory buffer, and replies are pushed in as line lists by a
 * kind-22 DispatchRunnable. Every test therefore alternates between feeding a reply and reading
 * what the client wrote in response. The client, period, source and Y0.j listener are built fresh
 * for each test instance, so CSeq numbering starts at 0 in each test and the state one step
 * reaches carries into the next.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import b0.RtspMediaPeriod;
import b0.RtspMediaSource;
import collect.ArrayFixedList;
import io.sentry.j1_2;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rtsp.RtspClient;
import rtsp.StreamOwner;
import rtsp.StreamWriter;
import rtsp.TransportException;

@RunWith(RobolectricTestRunner.class)
public class RtspJobsTest {
    /**
     * Collects every byte the writer sends; written() drains it and empties it.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StreamWriter writer = new StreamWriter(out, new StreamOwner());
    private final RtspMediaSource source = new RtspMediaSource();
    /**
     * Posts to the main looper, so work it schedules runs only when a test idles that looper.
     */
    private final RtspMediaPeriod period = new RtspMediaPeriod(new Handler(Looper.getMainLooper()), null, source);
    private final Y0.j listener = new Y0.j(0, period);
    private final RtspClient client = new RtspClient(listener, listener, "UA", Uri.parse("rtsp://u:p@host/s"), writer);

    /**
     * Runs on the calling thread, so the client has handled the whole reply before the test's next
     * statement.
     */
    private void feed(String... lines) {
        new DispatchRunnable(new j1_2(client), 22, new ArrayFixedList(lines)).run();
    }

    /**
     * Idling the sender's looper flushes queued writes into out. Resetting afterwards makes each
     * call return only what was written since the previous call, and "" when nothing was.
     */
    private String written() {
        shadowOf(writer.sender.getLooper()).idle();
        String text = out.toString();
        out.reset();
        return text;
    }

    /**
     * Sends OPTIONS under the next CSeq and discards its text, so the test can start from the
     * server's reply.
     */
    private void options() {
        RtspClient.requestSender(client).sendOptions(client.t, null);
        written();
    }

    @Test
    public void repliesCarryTheSessionFromOptionsToPlay() {
        options();
        // The reply echoes CSeq 0 of the OPTIONS request; the client then moves on to DESCRIBE
        // with CSeq 1.
        feed("RTSP/1.0 200 OK", "CSeq: 0", "Public: OPTIONS, DESCRIBE, SETUP, PLAY, PAUSE", "", "");
        assertTrue(written().startsWith("DESCRIBE rtsp://host/s RTSP/1.0\r\nCSeq: 1\r\n"));
        feed("RTSP/1.0 200 OK", "CSeq: 1", "Content-Base: rtsp://host/s/", "", "v=0", "a=range:npt=0-12.5",
                "m=video 0 RTP/AVP 96", "a=rtpmap:96 H264/90000", "a=control:v",
                "m=audio 0 RTP/AVP 97", "a=rtpmap:97 X-NONE/8000", "a=control:a");
        // The SDP lists two media sections, but only one entry is expected in q; the audio section
        // names the X-NONE encoding.
        assertEquals(1, period.q.size());
        // The range line ends at 12.5 s, which is 12500000 in microseconds.
        assertEquals(12500000L, source.x);
        assertTrue(source.y && client.B);
        assertEquals(1, source.published);
        client.i();
        assertTrue(written().startsWith("SETUP rtsp://host/s/v RTSP/1.0\r\nCSeq: 2\r\n"));
        feed("RTSP/1.0 200 OK", "CSeq: 2", "Session: 1234;timeout=30", "Transport: RTP/AVP/TCP", "", "");
        assertEquals("1234", client.sessionId);
        // The 30-second timeout in the Session header appears here as 30000 in milliseconds.
        assertEquals(30000L, client.x);
        String play = written();
        assertTrue(play, play.startsWith("PLAY rtsp://host/s RTSP/1.0\r\nCSeq: 3\r\n") && play.contains("Session: 1234"));
        feed("RTSP/1.0 200 OK", "CSeq: 3", "Range: npt=0-", "RTP-Info: url=v;seq=45;rtptime=1000", "", "");
        assertEquals(2, client.A);
        assertEquals(1000L, ((b0.RtspLoaderWrapper) period.q.get(0)).a.b.t.i);
        assertEquals(45, ((b0.RtspLoaderWrapper) period.q.get(0)).a.b.t.j);
        // After fifteen seconds of main-looper time, half of the 30-second timeout, the client is
        // expected to send another OPTIONS with CSeq 4.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
        assertTrue(written().startsWith("OPTIONS rtsp://host/s RTSP/1.0\r\nCSeq: 4\r\n"));
        new j1_2(null, 0, period).d();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(period.tracksEnded);
        // A second reply under the already answered CSeq 3 must not raise an error, as the final
        // assertion checks.
        feed("RTSP/1.0 200 OK", "CSeq: 3", "", "");
        RtspClient.requestSender(client).send(5, "1234", null, null, client.t);
        feed("RTSP/1.0 200 OK", "CSeq: 5", "", "");
        assertEquals(1, client.A);
        assertNull(period.error);
    }

    @Test
    public void aSeekWhilePlayingPausesThenPlaysFromTheSeek() {
        // Starts from A set to 1 instead of running the OPTIONS, DESCRIBE and SETUP steps.
        client.A = 1;
        client.m(0);
        feed("RTSP/1.0 200 OK", "CSeq: 0", "Range: npt=0-", "", "");
        written();
        // Seeking to 5000000 microseconds must first pause the stream. The following PLAY asks for
        // npt=5.000-, the same 5 seconds written with three decimals.
        period.t(5000000L);
        assertTrue(written().startsWith("PAUSE rtsp://host/s RTSP/1.0\r\nCSeq: 1\r\n"));
        feed("RTSP/1.0 200 OK", "CSeq: 1", "", "");
        String play = written();
        assertTrue(play, play.startsWith("PLAY rtsp://host/s RTSP/1.0\r\nCSeq: 2\r\n") && play.contains("Range: npt=5.000-\r\n"));
        feed("RTSP/1.0 200 OK", "CSeq: 2", "Range: npt=5.000-", "", "");
        assertFalse(RtspMediaPeriod.k(period));
        // Nothing further may be sent once the seek's PLAY has been answered.
        assertEquals("", written());
    }

    @Test
    public void authIsRetriedOnceAndRedirectsFollowed() {
        options();
        feed("RTSP/1.0 401 Unauthorized", "CSeq: 0", "WWW-Authenticate: Basic realm=\"r\"", "", "");
        String retry = written();
        // The first 401 leads to one retry of OPTIONS under CSeq 1 that carries a Basic
        // Authorization header.
        assertTrue(retry, retry.startsWith("OPTIONS rtsp://host/s RTSP/1.0\r\nCSeq: 1\r\n")
                && retry.contains("Authorization: Basic dTpw"));
        feed("RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"r\"", "", "");
        // A second 401 is not retried; it becomes the period's error, named by method and status.
        assertEquals("OPTIONS 401", period.error.getMessage());
        options();
        // The redirect's user info is split off. client.t keeps the bare URI, userInfo holds the
        // user, and OPTIONS is resent to the new host with the CSeq count continuing at 3.
        feed("RTSP/1.0 302 Found", "CSeq: 2", "Location: rtsp://v:q@other/x", "", "");
        assertEquals("rtsp://other/x", client.t.toString());
        assertEquals("v", client.userInfo[0]);
        assertTrue(written().startsWith("OPTIONS rtsp://other/x RTSP/1.0\r\nCSeq: 3\r\n"));
    }

    @Test
    public void failedRepliesBecomeStreamOrTransportErrors() {
        options();
        // A 302 with no Location header cannot be followed and becomes an error.
        feed("RTSP/1.0 302 Found", "CSeq: 0", "", "");
        assertEquals("Redirection without new location.", period.error.getMessage());
        // A 461 reply to a request carrying a Transport header surfaces as a TransportException
        // cause.
        RtspClient.requestSender(client).send(10, null, "Transport", "RTP/AVP;unicast", client.t);
        feed("RTSP/1.0 461 Unsupported Transport", "CSeq: 1", "", "");
        assertTrue(period.error.getCause() instanceof TransportException);
        RtspClient.requestSender(client).send(10, null, "Transport", "RTP/AVP/TCP", client.t);
        // A 200 reply here that carries no Session header surfaces as a nested cause that mentions
        // session or transport.
        feed("RTSP/1.0 200 OK", "CSeq: 2", "Transport: RTP/AVP/TCP", "", "");
        assertTrue(period.error.getCause().getCause().getMessage().contains("session or transport"));
        options();
        feed("RTSP/1.0 404 Not Found", "CSeq: 3", "", "");
        assertEquals("OPTIONS 404", period.error.getMessage());
    }

    @Test
    public void serverRequestsAreRefusedUnderTheirCSeq() {
        // A request from the server is answered with 405 under the server's own CSeq 7. The
        // outgoing counter then moves on to 8, even though the client sent no request of its own.
        feed("GET_PARAMETER rtsp://host/s RTSP/1.0", "CSeq: 7", "", "");
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nCSeq: 7\r\nUser-Agent: UA\r\n\r\n", written());
        assertEquals(8, RtspClient.requestSender(client).number);
    }
}
