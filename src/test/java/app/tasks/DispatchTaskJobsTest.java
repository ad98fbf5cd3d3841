/*
 * Runs DispatchTask directly for each kind it handles, passing three payload values with the kind
 * last, and checks the effect on the objects passed in. The targets span event scheduling,
 * analytics and media queue tracking, fragment transitions, view and surface state, Firebase
 * plugins, keyboard data, Sentry logging, trace caching, replay capture and method channel calls.
 * The channel's handler, a logger filter, callbacks and overridden methods all append to the
 * shared calls list, so most tests finish by comparing that list.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.AnalyticsListener;
import analytics.Period;
import analytics.PlayerImpl;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.AnimationInfo;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.Operation;
import androidx.fragment.app.TransitionEffect;
import async.ResultSource;
import backends.BackendRegistry;
import channel.ChannelBridge;
import common.*;
import config.PluginOptions;
import events.EventDispatcher;
import events.PendingEvent;
import events.PeriodId;
import guards.TransactionGuard;
import io.flutter.embedding.android.*;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;
import io.sentry.Scope;
import io.sentry.SentryOptions;
import io.sentry.SpanContext;
import io.sentry.SpanId;
import io.sentry.android.replay.ScreenshotRecorder;
import io.sentry.android.replay.ScreenshotRecorderConfig;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.protocol.SentryId;
import java.util.*;
import lists.ListBuilder;
import media.ItemPeriod;
import mediaplayback.MediaPlayerImpl;
import mediaplayback.PlayerListener;
import mediatracking.MediaCollector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import periods.*;
import playback.QueueTracker;
import requests.PendingRequest;
import results.Callback;
import surfaces.*;
import tracking.AnalyticsCollector;
import views.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskJobsTest {
    final List<Object> calls = new ArrayList<>();
    /**
     * Records each call as the method name and its arguments joined by a space; the kind-14 test
     * replaces this handler to keep the two as a pair.
     */
    final MethodChannel channel = new MethodChannel();

    {
        channel.handler = (method, args) -> calls.add(method + " " + args);
    }

    /**
     * Puts the kind last, matching the DispatchTask constructor; the kind-0 test calls the
     * four-value constructor directly.
     */
    static void run(Object first, Object second, Object third, int kind) {
        new DispatchTask(first, second, third, kind).run();
    }

    @Test
    public void kind0SchedulesTheEventDecoratedByTheManifestsBackendAndOnlyWarnsForAnUnknownOne() {
        TransactionGuard guard = new TransactionGuard();
        EventScheduler scheduler = new EventScheduler(new BackendRegistry(RuntimeEnvironment.getApplication()), guard);
        List<Boolean> held = new ArrayList<>();
        // Overriding add records whether the guard's monitor is held at the moment the event is
        // stored.
        scheduler.scheduled.put("cct", new ArrayList<Event>() {
            @Override
            public boolean add(Event e) {
                held.add(Thread.holdsLock(guard));
                return super.add(e);
            }
        });
        // The filter adds each message to calls and returns false, because add returns true, so
        // records are captured but not printed. Clearing the filter afterwards restores normal
        // logging.
        EventScheduler.logger.setFilter(record -> !calls.add(record.getMessage()));
        new DispatchTask(scheduler, new BackendContext("cct"), new EventTransport(), new Event("e", Map.of("model", "mine", "k", "v"))).run();
        new DispatchTask(scheduler, new BackendContext("gone"), new EventTransport(), new Event("e", Map.of())).run();
        EventScheduler.logger.setFilter(null);
        // The scheduled metadata adds the SDK version and the manufacturer to the event's own
        // entries, and the event's own model, "mine", is kept.
        assertEquals(Map.of("sdk-version", String.valueOf(android.os.Build.VERSION.SDK_INT), "manufacturer", android.os.Build.MANUFACTURER,
                "model", "mine", "k", "v"), scheduler.scheduled.get("cct").get(0).metadata);
        assertEquals(List.of(true), held);
        // The unregistered backend "gone" gets no scheduled list, only the warning.
        assertEquals(Set.of("cct"), scheduler.scheduled.keySet());
        assertEquals(List.of("Transport backend 'gone' is not registered"), calls);
    }

    static ListBuilder queue(Object... ids) {
        ListBuilder builder = new ListBuilder();
        builder.items.addAll(Arrays.asList(ids));
        return builder;
    }

    /**
     * Asserts the layout both queue tests expect: the queue in order, the first item playing, the
     * middle one current, the last one reading, and timelines only for the first two, whose uids
     * the player lists.
     */
    static void check(QueueTracker tracker, Object a, Object b, Object c) {
        assertEquals(List.of(a, b, c), tracker.queue);
        assertSame(a, tracker.playingItem);
        assertSame(c, tracker.readingItem);
        assertSame(b, tracker.currentItem);
        assertEquals(Set.of(a, b), tracker.timelines.keySet());
    }

    @Test
    public void kind1TracksTheAnalyticsQueue() {
        PlayerImpl player = new PlayerImpl();
        player.periodUids.addAll(List.of("a", "b"));
        // Index 1 points at "b", the period the tracker is expected to report as current.
        player.currentPeriodIndex = 1;
        QueueTracker tracker = new QueueTracker(new Period());
        PeriodId a = new PeriodId("a"), b = new PeriodId("b"), c = new PeriodId("c");
        // c is passed both inside the queue and as the third value; check expects it as the
        // reading item.
        run(new AnalyticsListener(new AnalyticsCollector(player, tracker)), queue(a, b, c), c, 1);
        check(tracker, a, b, c);
    }

    @Test
    public void kind2TracksTheMediaQueue() {
        MediaPlayerImpl player = new MediaPlayerImpl();
        player.periodUids.addAll(List.of("a", "b"));
        player.currentPeriodIndex = 1;
        QueueTracker tracker = new QueueTracker(new ItemPeriod());
        MediaItem a = new MediaItem("a"), b = new MediaItem("b"), c = new MediaItem("c");
        run(new PlayerListener(new MediaCollector(player, tracker)), queue(a, b, c), c, 2);
        check(tracker, a, b, c);
    }

    @Test
    public void kind3EndsTheTransitionThenCompletesTheEffect() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(container.getContext());
        container.addView(view);
        // Removing a view during a transition keeps it attached as a disappearing child until the
        // transition ends.
        container.startViewTransition(view);
        container.removeView(view);
        Operation operation = new Operation(new Fragment());
        run(container, view, new AnimationInfo(operation), 3);
        // Kind 3 ends the transition, which detaches the view, and then marks the operation
        // complete.
        assertNull(view.getParent());
        assertTrue(operation.complete);
    }

    Fragment fragment() {
        return new Fragment() {
            // Each override appends its own fragment to calls, showing which fragment was asked
            // for the callback.
            public Object getEnterTransitionCallback() {
                calls.add(this);
                return null;
            }
        };
    }

    @Test
    public void kind4AsksTheFragmentTheFlagPicks() {
        Fragment in = fragment(), out = fragment();
        TransitionEffect effect = new TransitionEffect();
        run(new Operation(in), new Operation(out), effect, 4);
        // With o false the entering fragment is asked, and with o set the exiting one, giving in
        // and then out.
        effect.o = true;
        run(new Operation(in), new Operation(out), effect, 4);
        assertEquals(List.of(in, out), calls);
    }

    @Test
    public void kind5AndDefaultRenameCacheAndRefresh() {
        ViewController views = new ViewController();
        ViewState state = new ViewState(views);
        NodeModel model = new NodeModel();
        run(new ViewEntry(new holders.Holder(state)), "v", new ViewNode(7, model), 5);
        // A second entry with a null model still renames the state to "w" but adds nothing to the
        // shown list or the cache.
        run(new ViewEntry(new holders.Holder(state)), "w", new ViewNode(8, null), 5);
        assertEquals("w", state.name);
        assertEquals(List.of(model), views.shown);
        // The cache is keyed by the node id, 7.
        assertEquals(Map.of(7, model), views.registry.cache.entries);
        SurfaceController surfaces = new SurfaceController();
        SurfaceState surfaceState = new SurfaceState(surfaces);
        SurfaceModel surfaceModel = new SurfaceModel();
        // Kind 17 takes the default path, updating the surface state the way kind 5 updates the
        // view state.
        run(new SurfaceEntry(new wrappers.Wrapper(surfaceState)), "s", new SurfaceNode(3, surfaceModel), 17);
        assertEquals("s", surfaceState.name);
        assertEquals(List.of(surfaceModel), surfaces.shown);
    }

    @Test
    public void kind6HandlesTheIntentAndCompletesEvenOnAThrow() {
        com.google.firebase.messaging.FirebaseMessagingService service = new com.google.firebase.messaging.FirebaseMessagingService();
        ResultSource done = new ResultSource(), failed = new ResultSource();
        run(service, new Intent().putExtra("token", "t1"), done, 6);
        // A null intent makes the handler throw, yet the failed source is still completed, as the
        // later assertion checks.
        assertThrows(NullPointerException.class, () -> run(service, null, failed, 6));
        assertEquals("t1", service.token);
        assertTrue(done.complete && failed.complete);
    }

    @Test
    public void kinds7And15SendCodeAndPayloadWithTheCallback() {
        ItemDispatcher items = new ItemDispatcher();
        items.handlers.put(3, payload -> payload + "!");
        EventDispatcher events = new EventDispatcher();
        events.handlers.put(4, payload -> payload + "?");
        // Each dispatcher looks up the handler for the request's code, applies it to the payload
        // and hands the result to the callback, giving "x!" and "y?".
        run(new PendingRequest(3, "x"), items, (Callback) calls::add, 7);
        run(new PendingEvent(4, "y"), events, (Callback) calls::add, 15);
        assertEquals(List.of("x!", "y?"), calls);
    }

    @Test
    public void kind8SendsTheKeyDataForThePair() {
        KeyEmbedderResponder responder = new KeyEmbedderResponder();
        // The KeyEvent's down time is 5 and its event time is 9; the expected timestamp is 9, so
        // the event time is the one used.
        run(responder, new KeyboardMap.KeyPair(0x70004L, 0x61L), new KeyEvent(5, 9, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0), 8);
        KeyEmbedderResponder.KeyData data = responder.sent.get(0);
        assertEquals(List.of("down", 0x70004L, 0x61L, 9L, "a"), List.of(data.type, data.physicalKey, data.logicalKey, data.timestamp, data.character));
    }

    @Test
    public void kinds9And10CompleteTheirResults() {
        ResultSource app = new ResultSource(), subscribed = new ResultSource();
        PluginOptions options = new PluginOptions("jobs-app", "key", "id", "project");
        // The core plugin's result map carries the project id taken from the options.
        run(new FlutterFirebaseCorePlugin(), options, app, 9);
        assertEquals("project", ((Map<?, ?>) app.result).get("projectId"));
        FlutterFirebaseMessagingPlugin messaging = new FlutterFirebaseMessagingPlugin();
        // Subscribing records the topic on the plugin and completes the result.
        run(messaging, Map.of("topic", "news"), subscribed, 10);
        assertEquals(Set.of("news"), messaging.topics);
        assertTrue(subscribed.complete);
    }

    @Test
    public void kind11CopiesTheWindowOnTheHandlerOrLogsAndClearsTheFlag() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ScreenshotRecorder recorder = new ScreenshotRecorder(new ScreenshotRecorderConfig(10, 20, 1f, 1f, 1, 1), new SentryOptions(), new Handler(Looper.getMainLooper()), calls::add);
        run(recorder, activity.getWindow(), activity.getWindow().getDecorView(), 11);
        // x is already cleared right after the run, before the looper is idled.
        assertFalse(recorder.x.get());
        // The copy is posted to the main looper, so the callback receives recorder.u only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(recorder.u), calls);
        assertTrue(recorder.z.get());
        // A null window makes the capture fail: z is cleared and the failure is logged under the
        // Sentry tag.
        run(recorder, null, null, 11);
        assertFalse(recorder.z.get());
        assertTrue(ShadowLog.getLogsForTag("Sentry").get(0).msg.startsWith("Failed to capture replay recording"));
    }

    @Test
    public void kind12RunsTheTaskAndLogsAThrowAtError() {
        run((Runnable) () -> calls.add("ran"), new SentryOptions(), "ok", 12);
        // The throw is caught and logged at ERROR with the task name, so run returns normally.
        run((Runnable) () -> { throw new IllegalStateException(); }, new SentryOptions(), "sync", 12);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Sentry").get(0);
        assertEquals(List.of("ran"), calls);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg.startsWith("Failed to execute task sync"));
    }

    @Test
    public void kind13WritesTheGivenOrAnAutoTraceContext() {
        SentryOptions options = new SentryOptions();
        options.setCacheDirPath(RuntimeEnvironment.getApplication().getCacheDir().getPath());
        io.sentry.cache.PersistingScopeObserver cache = new io.sentry.cache.PersistingScopeObserver(options);
        SentryId traceId = new SentryId("0123456789abcdef0123456789abcdef");
        // With no span context, the trace comes from the scope's holder and is written with op
        // "default" and "u" set to "auto".
        run(cache, null, new Scope(new TraceHolder(traceId, new SpanId("0123456789abcdef"))), 13);
        Map<?, ?> auto = cache.o(options, "trace.json", Map.class);
        assertEquals(List.of(traceId.toString(), "0123456789abcdef", "default", "auto"),
                List.of(auto.get("traceId"), auto.get("spanId"), auto.get("op"), auto.get("u")));
        // A given span context takes precedence, so its op "http" replaces the stored one.
        run(cache, new SpanContext(traceId, new SpanId("1"), "http", null, true), null, 13);
        assertEquals("http", cache.o(options, "trace.json", Map.class).get("op"));
        // Options with no cache path write nothing, so no ".scope-cache" folder appears in the
        // working directory.
        run(new io.sentry.cache.PersistingScopeObserver(new SentryOptions()), new SpanContext(traceId, new SpanId("1"), "http", null, true), null, 13);
        assertFalse(new java.io.File(".scope-cache").exists());
    }

    @Test
    public void kind14StartsTheRecordingOverTheChannel() {
        channel.handler = (method, args) -> calls.add(List.of(method, args));
        // The config's width, height, frame rate and bit rate go into the channel's "start" call,
        // together with the name.
        run(new SentryFlutterReplayRecorder(channel), "replay", new ScreenshotRecorderConfig(320, 640, 1f, 1f, 2, 9000), 14);
        assertEquals(List.of(List.of("start", Map.of("name", "replay", "width", 320, "height", 640, "frameRate", 2, "bitRate", 9000))), calls);
    }

    @Test
    public void kind16InvokesTheChannelAndAnUnsetOneThrows() {
        ChannelBridge bridge = new ChannelBridge();
        // Before a channel is set, kind 16 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(bridge, "m", "a", 16));
        bridge.methodChannel = channel;
        // Once the channel is set, the method and its arguments reach the channel's handler
        // unchanged.
        run(bridge, "m", List.of(1), 16);
        assertEquals(List.of("m [1]"), calls);
    }
}
