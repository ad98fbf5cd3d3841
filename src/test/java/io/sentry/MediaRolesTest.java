/*
 * Robolectric tests for media pieces: program-stream timestamp search, a TS program association
 * section, WebVTT parsing and subtitle lookup by time, codec adapter threads, event forwarding for
 * a child source, and data-source and playlist factories. Several tests run a c_2-based and a
 * j1_2-based implementation on the same input and expect the same answers. The shared inputs are
 * the VTT text and the packs() bytes, and both are rebuilt or copied for each use.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;

import io.sentry.internal.debugmeta.c_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaRolesTest {
    /**
     * The text holds a STYLE block, a NOTE, a cue with line and position settings and a class
     * span, a cue with id "two" and an entity, and a cue with a malformed timestamp that is
     * expected to be dropped, which leaves two cues.
     */
    static final String VTT = "WEBVTT\n\nSTYLE\n::cue { color: red }\n::cue(#two) { font-weight: bold }\n"
            + "::cue(c.loud) { background-color: rgba(0,0,255,1) }\n\nNOTE skip me\n\n"
            + "00:00.000 --> 00:01.000 line:10% position:middle\nHello <c.loud>world</c>\n\ntwo\n00:00:01.500 --> 00:00:02.000\nBye &amp; bye\n"
            + "\n00:0x.000 --> 00:03.000\nBad timing\n";

    /** Packs with SCRs 50000 s plus 0 s, 1 s, 2 s and 3 s, each 40 bytes: header, no stuffing, a 20-byte PES packet. */
    static byte[] packs() {
        byte[] data = new byte[160];
        for (int k = 0; k < 4; k++) {
            // v is the SCR in 90 kHz ticks, 90000 per second, so pack k holds 50000 + k seconds; k
            // = 1 gives 4500090000.
            long v = 90000L * (50000 + k);
            byte[] pack = {0, 0, 1, (byte) 0xBA, (byte) (0x44 | (v >> 27 & 0x38) | (v >> 28 & 3)), (byte) (v >> 20),
                (byte) ((v >> 12 & 0xF8) | 4 | (v >> 13 & 3)), (byte) (v >> 5), (byte) ((v & 0x1F) << 3 | 4), 1, 1, 0, 3,
                (byte) 0xF8, 0, 0, 1, (byte) 0xE0, 0, 20};
            // Each 20-byte pack goes at the start of its 40-byte slot, so bytes 20 to 39 of every
            // slot stay zero.
            System.arraycopy(pack, 0, data, 40 * k, pack.length);
        }
        return data;
    }

    static void assertSearch(int position, long targetUs, long type, long timeUs, long offset) {
        List<Long> expected = Arrays.asList(type, timeUs, offset);
        // The adjuster offset of -50000000000 us is -50000 s, which cancels the base so that pack
        // k reads as k seconds.
        n0.TimestampSearchResult first = new c_2(new L.TimestampAdjuster(-50000000000L)).s(new n0.ExtractorInput(packs(), position), targetUs);
        Q1.TimestampSearchResult second = new j1_2(new L2.TimestampAdjuster(-50000000000L)).l(new Q1.ExtractorInput(packs(), position), targetUs);
        assertEquals(expected, Arrays.asList((long) first.a, first.b, first.c));
        assertEquals(expected, Arrays.asList((long) second.a, second.b, second.c));
    }

    @Test
    public void programStreamSearchFindsThePackNearTheTarget() {
        // The offsets 84 and 4 lie 4 bytes past the packs at 80 and 0; a target of 0 before the
        // pack at 40 gives type -1 with that pack's 1 s time, and a 10 s target past the last pack
        // at 3 s gives type -2 with offset 160, the end of the data.
        assertSearch(0, 2050000, 0, -9223372036854775807L, 84);
        assertSearch(0, 500000, 0, -9223372036854775807L, 4);
        assertSearch(40, 0, -1, 1000000, 40);
        assertSearch(0, 10000000, -2, 3000000, 160);
    }

    @Test
    public void associationTableRegistersOneReaderPerNewPid() {
        // Entries: program 0 (network pid), 1 -> 0x100, 2 -> 0x101, 3 -> 0x100 again; one stray byte.
        byte[] section = {0, (byte) 0xB0, 0, 0, 1, 0, 0, 0, 0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0, 0, 2,
            (byte) 0xE1, 1, 0, 3, (byte) 0xE1, 0, 9};
        T0.TsExtractor ts = new T0.TsExtractor(1);
        a2.TsExtractor ts2 = new a2.TsExtractor(1);
        ts.h.put(0, "pat");
        ts2.f.put(0, "pat");
        // The same section is fed twice; the counts and map sizes staying at 2 show that the
        // repeat adds no further readers.
        for (int i = 0; i < 2; i++) {
            L.ParsableByteArray bytes = new L.ParsableByteArray();
            bytes.E(section.clone(), section.length);
            new c_2(ts).h(bytes);
            H0.h_2 bytes2 = new H0.h_2(2, (byte) 0);
            bytes2.D(section.clone(), section.length);
            new j1_2(ts2).f(bytes2);
        }
        assertEquals(2, ts.n);
        assertEquals(2, ts2.l);
        // The two implementations keep different pids for their reader, 257 on the c_2 side and
        // 256 on the j1_2 side, and both are checked as they are.
        assertEquals(257, ((I0.PmtReader) ((T0.SectionReader) ts.h.get(257)).a).b);
        assertEquals(256, ((I0.PmtReader) ((a2.SectionReader) ts2.f.get(256)).a).b);
        assertEquals(2, ts.h.size());
        assertEquals(2, ts2.f.size());
    }

    static List<K0.TimedCues> parse(String text) {
        List<K0.TimedCues> out = new ArrayList<>();
        // Two junk bytes come before the text, and parsing starts at offset 2 with a length
        // reduced by 2, so the parser must honour its start offset.
        byte[] bytes = ("xx" + text).getBytes();
        new j1_2(10, (byte) 0).n(bytes, 2, bytes.length - 2, new K0.OutputOptions(), value -> out.add((K0.TimedCues) value));
        return out;
    }

    static Object span(Spanned text, Class type, int at) {
        Object[] spans = text.getSpans(at, at, type);
        // Returns the first span of the type that covers the given index, or null if there is
        // none.
        return spans.length == 0 ? null : spans[0];
    }

    @Test
    public void webvttCuesCarryTimesSettingsAndStyles() {
        List<K0.TimedCues> cues = parse(VTT);
        assertEquals(2, cues.size());
        // b is the start and c the duration in microseconds: the second cue runs from 1.5 s to 2.0
        // s, so its duration is 500000.
        assertEquals(Arrays.asList(0L, 1000000L, 1500000L, 500000L), Arrays.asList(cues.get(0).b, cues.get(0).c, cues.get(1).b, cues.get(1).c));
        y2.Cue hello = (y2.Cue) cues.get(0).a.get(0);
        y2.Cue bye = (y2.Cue) cues.get(1).a.get(0);
        assertEquals("Hello world", hello.a.toString());
        assertEquals("Bye & bye", bye.a.toString());
        // line:10% becomes the fraction 0.1.
        assertEquals(0.1f, hello.b, 1e-6);
        Spanned spans = (Spanned) hello.a;
        // The plain ::cue red applies from index 0; the c.loud blue background covers "world" at
        // 6..11, so it is present at index 8 and absent at index 2; only the cue with id "two"
        // gets bold, style 1.
        assertEquals(Color.RED, ((ForegroundColorSpan) span(spans, ForegroundColorSpan.class, 0)).getForegroundColor());
        assertNull(span(spans, BackgroundColorSpan.class, 2));
        assertEquals(Color.BLUE, ((BackgroundColorSpan) span(spans, BackgroundColorSpan.class, 8)).getBackgroundColor());
        assertNull(span(spans, StyleSpan.class, 1));
        assertEquals(1, ((StyleSpan) span((Spanned) bye.a, StyleSpan.class, 1)).getStyle());
    }

    @Test
    public void webvttRejectsBadHeaderAndLateStyle() {
        for (String text : new String[] {"WEBVTTX\n\n", VTT + "\nSTYLE\n::cue { color: blue }\n"}) {
            try {
                parse(text);
                fail(text);
            } catch (IllegalArgumentException expected) {
                // Both inputs must fail with IllegalArgumentException, but only the bad header
                // case has an I.J_2 cause.
                assertEquals(text.startsWith("WEBVTTX"), expected.getCause() instanceof I.J_2);
            }
        }
    }

    @Test
    public void subtitlesAnswerFromTheirEvents() {
        byte[] bytes = VTT.getBytes();
        K0.Subtitle parsed = new j1_2(10, (byte) 0).t(bytes, 0, bytes.length);
        // The four event times are 0, 1.0, 1.5 and 2.0 s; a(t) gives the index of the first event
        // after t, so both 1.0 s and 1.2 s give 2 and 2.0 s gives -1.
        assertEquals(4, parsed.j());
        assertEquals(1500000L, parsed.e(2));
        assertEquals(2, parsed.a(1000000));
        assertEquals(2, parsed.a(1200000));
        assertEquals(-1, parsed.a(2000000));
        assertEquals("Bye & bye", ((y2.Cue) parsed.g(1600000).get(0)).a.toString());
        // 1.2 s falls in the gap between the cues, so no cue is active.
        assertTrue(parsed.g(1200000).isEmpty());
        y2.Cue one = new y2.Cue("one", 0, 0, 1, null);
        y2.Cue two = new y2.Cue("two", 0, 0, 1, null);
        // The cues get event times 0, 1000 and 2000, and y2.Cue.D sits in the middle slot, so a
        // lookup at 1500 returns an empty list.
        j1_2 list = new j1_2(new y2.Cue[] {one, y2.Cue.D, two}, 5, new long[] {0, 1000, 2000});
        assertEquals(3, list.j());
        assertEquals(1000L, list.e(1));
        assertEquals(2, list.a(1000));
        assertEquals(-1, list.a(2000));
        assertEquals(Collections.singletonList(one), list.g(999));
        assertTrue(list.g(1500).isEmpty());
        assertEquals(Collections.singletonList(two), list.g(2000));
    }

    @Test
    public void codecAdaptersStartTheirThreadsAndReleaseOnFailure() throws Exception {
        // The first adapter is expected to have two live threads, one of them named with
        // "callback".
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        c2.AsynchronousMediaCodecAdapter first = new c_2(1).m(new c2.CodecConfiguration(new c2.CodecInfo("test.decoder"), format, null, null));
        assertTrue(first.b.isAlive() && first.c.isAlive());
        assertTrue(first.b.getName().contains("callback"));
        I.Format track = new I.Format();
        track.m = "audio/mp4a-latm";
        K2.EnqueuingCodecAdapter second = new j1_2(1).C(new Y.MediaCodecAdapterConfiguration(new c2.CodecInfo("test.decoder"), format, track, null, null));
        assertTrue(second.b.isAlive());
        assertTrue(second.h instanceof e4.SynchronousMediaCodecBufferEnqueuer);
        first.release();
        second.release();
        try {
            // A null format must make construction fail; the adapters built here use 7 and 8,
            // whose callback threads carry those numbers as suffixes.
            new c_2(7).m(new c2.CodecConfiguration(new c2.CodecInfo("test.decoder"), null, null, null));
            fail();
        } catch (RuntimeException expected) {
        }
        assertThrows(RuntimeException.class, () -> new j1_2(8).C(new Y.MediaCodecAdapterConfiguration(new c2.CodecInfo("test.decoder"), null, track, null, null)));
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            boolean failed = thread.getName().matches(".*callback-[78]");
            // Matching threads get up to 2 s to finish and must then be dead; all other threads
            // get only 1 ms, so unrelated threads do not slow the test.
            thread.join(failed ? 2000 : 1);
            assertTrue(!failed || !thread.isAlive());
        }
    }

    @Test
    public void childEventsReachTheListenerMappedOrAreDropped() {
        List<String> calls = new ArrayList<>();
        f0.MediaSourceEventListener listener = (f0.MediaSourceEventListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {f0.MediaSourceEventListener.class},
                (proxy, method, args) -> calls.add(method.getName() + args[0] + ((f0.MediaPeriodId) args[1]).a + ((f0.MediaPeriodId) args[1]).d));
        P.MediaSourceHolder holder = new P.MediaSourceHolder();
        holder.d = 5;
        holder.c.add(new f0.MediaPeriodId("p", 7));
        c_2 forwarder = new c_2(holder, 3, new L1.MediaSourceList(listener, new L.SystemHandlerWrapper(new Handler(Looper.getMainLooper()))));
        // Events for "q" are dropped because holder.c only lists the "p" period; only the "p"
        // round produces calls.
        for (String uid : new String[] {"q", "p"}) {
            f0.MediaPeriodId id = new f0.MediaPeriodId(uid, uid.equals("p") ? 7 : 8);
            forwarder.q(2, id, new f0.LoadEventInfo(), new c0.MediaLoadData());
            forwarder.x(2, id, new f0.LoadEventInfo(), new c0.MediaLoadData());
            forwarder.d(2, id, new f0.LoadEventInfo(), new c0.MediaLoadData());
            forwarder.k(2, id, new c0.MediaLoadData());
            forwarder.l(2, id, new c0.MediaLoadData());
            forwarder.v(2, id, new f0.LoadEventInfo(), new c0.MediaLoadData(), new IOException(), true);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The window index 2 comes back as 7, which equals 2 plus holder.d, and the uid comes back
        // paired with holder.b.
        String mapped = "7" + Pair.create(holder.b, "p") + "7";
        assertEquals(Arrays.asList("q" + mapped, "x" + mapped, "d" + mapped, "k" + mapped, "l" + mapped, "v" + mapped), calls);
    }

    @Test
    public void factoriesBuildOverTheirBaseAndFiltersKeepStreamKeys() throws IOException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Each factory must pass the context through and build over its own base data source
        // class.
        K2.DefaultDataSource source = (K2.DefaultDataSource) new c_2(context, 4).c_4();
        assertSame(context, source.a);
        assertEquals(K2.DataSource.class, source.b.getClass());
        N.DefaultDataSource other = (N.DefaultDataSource) new c_2(context, 6).c();
        assertEquals(N.DataSource.class, other.b.getClass());
        f0.SampleQueue audio = new f0.SampleQueue();
        f0.SampleQueue video = new f0.SampleQueue();
        j1_2 outputs = new j1_2(new int[] {1, 2}, 4, new f0.SampleQueue[] {audio, video});
        assertSame(video, outputs.W(2));
        // Id 2 maps to the second queue, and an id missing from {1, 2} gets a discarding output
        // instead of an exception.
        assertTrue(outputs.W(3) instanceof n0.DiscardingTrackOutput);
        assertSame(audio, new j1_2(audio, 4, null).p(0, 1));
        // Variant 0 has bandwidth 1 and variant 1 has bandwidth 2; URIs resolve against the
        // directory of the base URI.
        String multivariant = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1\nlow.m3u8\n#EXT-X-STREAM-INF:BANDWIDTH=2\nhigh.m3u8\n";
        Uri uri = Uri.parse("http://host/live/main.m3u8");
        j1_2 factory = new j1_2(new io.sentry.hints.DefaultPlaylistParserFactory(), 4, Collections.singletonList(1));
        W.HlsMultivariantPlaylist kept = (W.HlsMultivariantPlaylist) factory.h().r(uri, new K2.DataSourceInputStream(new ByteArrayInputStream(multivariant.getBytes())));
        assertEquals(Collections.singletonList("http://host/live/high.m3u8"), kept.a);
        // Keys {1, 5, 0, 1} keep both variants in playlist order: the out-of-range 5 and the
        // repeated 1 add nothing, and a null key list keeps every variant.
        kept = (W.HlsMultivariantPlaylist) new j1_2(new io.sentry.hints.DefaultPlaylistParserFactory(), 4, Arrays.asList(1, 5, 0, 1)).h().r(uri, new K2.DataSourceInputStream(new ByteArrayInputStream(multivariant.getBytes())));
        assertEquals(Arrays.asList("http://host/live/low.m3u8", "http://host/live/high.m3u8"), kept.a);
        W.HlsMultivariantPlaylist all = (W.HlsMultivariantPlaylist) new j1_2(new io.sentry.hints.DefaultPlaylistParserFactory(), 4, null).h().r(uri, new K2.DataSourceInputStream(new ByteArrayInputStream(multivariant.getBytes())));
        assertEquals(2, all.a.size());
        // A media playlist is parsed through the same factory, and its segment path resolves the
        // same way as the variant paths.
        W.HlsMediaPlaylist media = (W.HlsMediaPlaylist) factory.u(all, null).r(uri, new K2.DataSourceInputStream(new ByteArrayInputStream("#EXTM3U\n#EXTINF:4,\ns1.ts\n".getBytes())));
        assertEquals(Collections.singletonList("http://host/live/s1.ts"), media.a);
    }
}
