/*
 * Robolectric tests for DispatchRunnable types aimed at player, engine, codec, surface and source
 * targets. Each test builds a target, dispatches one type with an argument, then checks fields,
 * recorded listener events or posted work. record hooks a listener set so that events can be
 * compared as plain lists. Work posted to a Handler on the main looper is only seen after that
 * looper is idled, and the tests use this to separate immediate effects from posted ones.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.EventAction;
import analytics.EventTime;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import audio.*;
import codec.CodecCallback;
import common.MediaTimeline;
import decoder.Counters;
import engine.*;
import engineanalytics.EngineEventAction;
import extractor.UnseekableInfo;
import future.Holder;
import io.sentry.internal.debugmeta.c_2;
import io.sentry.j1_2;
import java.util.*;
import mediasource.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import player.*;
import source.*;
import surface.TextureSurface;
import update.EngineUpdate;
import video.VideoSizeInfo;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnablePlayerTest {
    static final Object[] NO_UIDS = {};
    final PlayerImpl player = new PlayerImpl(new PlaybackState(new PlayerTimeline(NO_UIDS, new long[0]), new MediaPeriodKey("a", -1), 0, 0));
    final EngineImpl engine = new EngineImpl(new EngineState(new MediaTimeline(NO_UIDS, new long[0]), new PeriodId("a", -1), 0, 0));
    final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Runs the dispatch synchronously on the test thread.
     */
    static void run(Object target, int type, Object argument) {
        new DispatchRunnable(target, type, argument).run();
    }

    /** Each event as a list: its id, then its payload. */
    static List<List<Object>> record(ListenerSet set) {
        List<List<Object>> seen = new ArrayList<>();
        // Copies the payload array into a list and puts the event id first, so [11, 2, 2500L]
        // means event 11 with payload values 2 and 2500.
        set.listeners.add((event, payload) -> {
            List<Object> entry = new ArrayList<>(Arrays.asList(payload));
            entry.add(0, event);
            seen.add(entry);
        });
        return seen;
    }

    @Test
    public void playerAppliesUpdateOnceAllAcknowledged() {
        List<List<Object>> seen = record(player.listeners);
        SourceHolder first = new SourceHolder(), second = new SourceHolder();
        player.sourceHolders.addAll(Arrays.asList(first, second));
        PlayerTimeline a = new PlayerTimeline(new Object[] {"a"}, new long[] {0}), b = new PlayerTimeline(new Object[] {"b"}, new long[] {500});
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(new PlaybackState(new PlaylistTimeline(a, b), new MediaPeriodKey("b", -1), 2000, 0));
        // The update carries one acknowledgement while the player waits for two, so the first
        // dispatch is expected only to lower the count to 1; first.timeline is still null
        // afterwards.
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        update.discontinuityReason = 2;
        player.pendingOperationAcks = 2;
        run(player, 4, update);
        assertNull(first.timeline);
        // With the second acknowledgement the count reaches zero and the update is applied: each
        // holder gets its timeline (second gets b), and the update's state becomes playbackInfo.
        run(player, 4, update);
        assertSame(b, second.timeline);
        assertSame(update.state, player.playbackInfo);
        // The second recorded event is 11, with discontinuity reason 2 and 2500, which is the
        // update's 2000 plus the 500 given with timeline b.
        assertEquals(Arrays.asList(11, 2, 2500L), seen.get(1));
        player.maskingIndex = 1;
        player.maskingPositionMs = 9;
        // Applying a state with an empty timeline resets the masking index to -1 and the masking
        // position to 0, whatever they held before.
        run(player, 4, new PlaybackInfoUpdate(new PlaybackState(new PlayerTimeline(NO_UIDS, new long[0]), new MediaPeriodKey("a", -1), 0, 0)));
        assertEquals(Arrays.asList(-1, 0L), Arrays.asList(player.maskingIndex, player.maskingPositionMs));
    }

    @Test
    public void engineAppliesUpdateOnceAllAcknowledged() {
        List<List<Object>> seen = record(engine.listeners);
        EngineSourceHolder first = new EngineSourceHolder(), second = new EngineSourceHolder();
        engine.sourceHolders.addAll(Arrays.asList(first, second));
        MediaTimeline a = new MediaTimeline(new Object[] {"a"}, new long[] {0}), b = new MediaTimeline(new Object[] {"b"}, new long[] {300});
        // The engine update leaves operationAcks at 0 and nothing is pending, so a single type 15
        // dispatch applies it at once.
        EngineUpdate update = new EngineUpdate(new EngineState(new EnginePlaylistTimeline(a, b), new PeriodId("b", -1), 1000, 0));
        update.positionDiscontinuity = true;
        update.discontinuityReason = 1;
        run(engine, 15, update);
        assertSame(b, second.timeline);
        assertSame(update.state, engine.playbackInfo);
        // Event 11 carries reason 1 and 1300, which is the update's 1000 plus the 300 given with
        // timeline b.
        assertEquals(Arrays.asList(11, 1, 1300L), seen.get(1));
        engine.maskingIndex = 1;
        engine.maskingPositionMs = 9;
        run(engine, 15, new EngineUpdate(new EngineState(new MediaTimeline(NO_UIDS, new long[0]), new PeriodId("a", -1), 0, 0)));
        assertEquals(Arrays.asList(-1, 0L), Arrays.asList(engine.maskingIndex, engine.maskingPositionMs));
    }

    @Test
    public void playerMessageDeliveredAndProcessedEvenWhenHandlerFails() {
        List<Object> got = new ArrayList<>();
        PlayerMessage message = new PlayerMessage((type, payload) -> got.add(type + "" + payload), 3, "x");
        // Type 5 passes the message's type and payload to its handler, so "3x" is type 3 with
        // payload x, and it marks the message processed.
        run(new InternalPlayer(), 5, message);
        assertEquals(Arrays.asList("3x"), got);
        assertTrue(message.isProcessed);
        PlayerMessage bad = new PlayerMessage((type, payload) -> { throw new PlaybackException("no"); }, 1, null);
        // A failing handler is rethrown wrapped in a RuntimeException; the message is still marked
        // processed, and the same cause is the first throwable logged under the tag the test
        // reads.
        RuntimeException e = assertThrows(RuntimeException.class, () -> run(new InternalPlayer(), 5, bad));
        assertTrue(e.getCause() instanceof PlaybackException && bad.isProcessed);
        assertSame(e.getCause(), ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).throwable);
    }

    @Test
    public void engineMessageDeliveredAndProcessedEvenWhenHandlerFails() {
        List<Object> got = new ArrayList<>();
        EngineMessage message = new EngineMessage((type, payload) -> got.add(type + "" + payload), 4, "y");
        // Type 16 follows the same contract for engine messages: "4y" is type 4 with payload y.
        run(new InternalEngine(), 16, message);
        assertEquals(Arrays.asList("4y"), got);
        assertTrue(message.isProcessed);
        EngineMessage bad = new EngineMessage((type, payload) -> { throw new EngineException("no"); }, 1, null);
        RuntimeException e = assertThrows(RuntimeException.class, () -> run(new InternalEngine(), 16, bad));
        assertTrue(e.getCause() instanceof EngineException && bad.isProcessed);
        assertSame(e.getCause(), ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).throwable);
    }

    @Test
    public void videoSizeSentAsEvent25() {
        List<List<Object>> seen = record(player.listeners);
        VideoSizeInfo size = new VideoSizeInfo(640, 480);
        // Type 9 with a size reaches the player's listeners as event 25, whose payload is an
        // EventTask of kind 12 holding the same size object.
        run(new j1_2(null, 0, new ComponentListener(player)), 9, size);
        EventTask event = (EventTask) seen.get(0).get(1);
        assertEquals(Arrays.asList(25, 12, size), Arrays.asList(seen.get(0).get(0), event.kind, event.value));
    }

    @Test
    public void countersPostedByJ1AndC2ReportReadingPeriod() {
        List<List<Object>> seen = record(player.analyticsCollector.listeners);
        SourcePeriodId reading = new SourcePeriodId("r", -1);
        player.analyticsCollector.periodTracker.readingPeriod = reading;
        // Both calls post to the main Handler, so nothing is recorded until idle.
        new j1_2(main, 0, new ComponentListener(player)).J(new Counters());
        new c_2(main, 0, new ComponentListener(player)).B(new Counters());
        shadowOf(Looper.getMainLooper()).idle();
        // Event 1020 arrives first with action kind 7, then event 1013 with index 24; both carry
        // the reading period set on the tracker.
        assertEquals(Arrays.asList(1020, reading, 7, 1013, reading, 24), Arrays.asList(seen.get(0).get(0),
                ((EventTime) seen.get(0).get(1)).periodId, ((EventAction) seen.get(0).get(2)).kind, seen.get(1).get(0),
                ((EventTime) seen.get(1).get(1)).periodId, ((IndexedAction) seen.get(1).get(2)).index));
    }

    @Test
    public void audioCountersReportReadingPeriodAndEventPostedOnHandler() {
        List<List<Object>> analytics = record(engine.analyticsCollector.listeners);
        List<List<Object>> seen = record(engine.listeners);
        PeriodId reading = new PeriodId("r", -1);
        engine.analyticsCollector.periodTracker.readingPeriod = reading;
        AudioEventDispatcher dispatcher = new AudioEventDispatcher(main, new EngineListener(engine));
        // Type 17 reports counters to analytics straight away, with no idling: event 1013 with the
        // reading period and kind 0.
        run(dispatcher, 17, new Counters());
        assertEquals(Arrays.asList(1013, reading, 0), Arrays.asList(analytics.get(0).get(0),
                ((EventTime) analytics.get(0).get(1)).periodId, ((EngineEventAction) analytics.get(0).get(2)).kind));
        // Type 18 events go through the dispatcher's handler, so the engine listeners stay empty
        // until idle.
        run(new Holder(new AudioRenderer(dispatcher)), 18, new AudioEvent(7, "x"));
        // This dispatcher has a null handler and listener, and the test expects its event to
        // produce nothing, leaving only [7, x].
        run(new Holder(new AudioRenderer(new AudioEventDispatcher(null, null))), 18, new AudioEvent(8, "y"));
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Arrays.asList(7, "x")), seen);
    }

    @Test
    public void newSurfacePublishedOldOnesReleased() {
        TextureSurface texture = new TextureSurface();
        texture.listeners.add(new ComponentListener(player));
        List<String> released = new ArrayList<>();
        SurfaceTexture oldTexture = new SurfaceTexture(0) {
            @Override
            public void release() {
                released.add("texture");
            }
        };
        Surface oldSurface = new Surface(oldTexture);
        texture.surfaceTexture = oldTexture;
        texture.surface = oldSurface;
        // Type 14 with a new SurfaceTexture builds a valid Surface, publishes it as the player's
        // videoSurface, and releases the previous Surface and texture; the overridden release
        // records "texture" exactly once.
        run(texture, 14, new SurfaceTexture(1));
        assertSame(texture.surface, player.videoSurface);
        assertTrue(texture.surface.isValid());
        assertFalse(oldSurface.isValid());
        assertEquals(List.of("texture"), released);
    }

    @Test
    public void flushCompletionsCountDownThenRestartCodec() throws Exception {
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        // Configured as 8000 Hz mono raw audio so that the codec can be restarted and an input
        // buffer dequeued later.
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0);
        CodecCallback callback = new CodecCallback();
        callback.pendingFlushCount = 2;
        callback.availableBuffers.add(3);
        // With two flushes pending, the first completion only counts down and leaves the one
        // buffer in place.
        run(callback, 24, codec);
        assertEquals(1, callback.availableBuffers.size());
        // The second completion brings the count to zero, clears the buffers and restarts the
        // codec, so dequeueInputBuffer returns a valid index and no error is set.
        run(callback, 24, codec);
        assertTrue(callback.availableBuffers.isEmpty());
        assertTrue(codec.dequeueInputBuffer(0) >= 0);
        assertNull(callback.error);
        // A further completion with nothing pending leaves callback.error set.
        run(callback, 24, codec);
        assertNotNull(callback.error);
    }

    @Test
    public void seekInfoPreparesThenRefreshesSource() {
        ProgressiveSource source = new ProgressiveSource();
        ProgressivePeriod period = new ProgressivePeriod(source, null, false);
        // Type 28 with duration -9223372036854775807 marks the period prepared and live, sets the
        // source live, and gives data type 7.
        run(period, 28, new UnseekableInfo(-9223372036854775807L));
        assertTrue(period.prepared && period.isLive && source.live);
        assertEquals(7, period.dataType);
        // Later info with 5000 refreshes the source: its duration becomes 5000, it is no longer
        // live, and the data type is 1.
        run(period, 28, new UnseekableInfo(5000));
        assertEquals(5000, source.durationUs);
        assertFalse(source.live);
        assertEquals(1, period.dataType);
    }
}
