/*
 * Checks how a TaskRunner dispatches on its kind number for analytics, media, surface, lifecycle,
 * preferences, Firebase and Sentry payloads. Each test builds a payload, runs one kind on the
 * calling thread through the base class helper, and then inspects the payload's fields or the
 * events a recording listener captured. The shared got list is filled by the listener and by
 * overridden callbacks, so its order records the order of the calls.
 */
package app.task2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.SystemClock;
import android.view.Surface;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.analytics.EventCollector;
import app.analytics.EventListener;
import app.completion.CompletionSource;
import app.media.MediaKey;
import app.playback.PlaybackCollector;
import app.player.PlayerCallbacks;
import app.tasks.PrefsQueue;
import app.video.SurfaceManager;
import com.google.firebase.messaging.BindRequest;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.sentry.Hub;
import io.sentry.android.core.*;
import io.sentry.android.core.ANRWatchDog;
import io.sentry.android.core.AppState;
import io.sentry.android.core.EndSessionTask;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerEventsTest extends TaskRunnerTestBase {
    private final List<Object> got = new ArrayList<>();
    /**
     * Appends the event kind and the event time's key for each event, and the whole id set for
     * each batch. A dispatch that reaches both methods therefore adds three entries to got.
     */
    private final EventListener listener = new EventListener() {
        public void onEvent(int kind, EventCollector.EventTime time) {
            got.add(kind);
            got.add(time.key);
        }

        public void onEvents(Set<Integer> eventIds) {
            got.add(eventIds);
        }
    };

    @Test
    public void kind3SendsEventForLastQueuedPeriod() {
        EventCollector collector = new EventCollector();
        collector.listeners.add(listener);
        MediaKey last = new MediaKey("b");
        // Two periods are queued; the event is expected to carry the key of the later one, "b".
        collector.periods.queue.addAll(List.of(new MediaKey("a"), last));
        run(3, new PlayerCallbacks(collector));
        // got holds no id set, so onEvents is not reached; the id 1006 is recorded in the listener
        // entry's flags instead.
        assertEquals(List.of(22, last), got);
        assertEquals(Set.of(1006), collector.listeners.entries.get(0).flags);
    }

    @Test
    public void kinds6And8SendThenReleaseListeners() {
        EventCollector collector = new EventCollector();
        collector.listeners.add(listener);
        MediaKey playing = new MediaKey("a");
        collector.periods.queue.add(playing);
        // Kind 6 must send, then empty the listener list and mark it released. This is checked
        // before the same listener is reused for kind 8.
        run(6, collector);
        assertTrue(collector.listeners.entries.isEmpty() && collector.listeners.released);
        PlaybackCollector playback = new PlaybackCollector();
        playback.listeners.add(listener);
        run(8, playback);
        // The list reads as two dispatches of three entries each. Kind 6 gives event 20 with the
        // queued key and ids {1028}; kind 8 gives event 12 with a null key, since no period is
        // queued on the playback collector, and {1028} again.
        assertEquals(Arrays.asList(20, playing, Set.of(1028), 12, null, Set.of(1028)), got);
        assertTrue(playback.listeners.entries.isEmpty());
    }

    @Test
    public void kind7DropsAndReleasesSurface() {
        SurfaceManager manager = new SurfaceManager();
        // Overriding release shows that the texture is released, and the final list shows it
        // happens exactly once.
        manager.texture = new SurfaceTexture(0) {
            @Override
            public void release() {
                got.add("texture released");
            }
        };
        Surface surface = new Surface(manager.texture);
        manager.surface = surface;
        SurfaceManager.Listener output = new SurfaceManager.Listener();
        output.target.setSurface(surface);
        manager.listeners.add(output);
        run(7, manager);
        // The listener's target, the manager's surface and its texture are all cleared, and the
        // surface itself is released so it is no longer valid.
        assertTrue(output.target.surface == null && manager.surface == null && manager.texture == null);
        assertFalse(surface.isValid());
        assertEquals(List.of("texture released"), got);
    }

    @Test
    public void kind12PausesThenStops() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // The observer records each lifecycle event in the order it arrives.
        owner.r.addObserver((source, event) -> got.add(event));
        run(12, owner);
        assertEquals(List.of(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), got);
    }

    @Test
    public void kind14CommitsJoinedEntries() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("q", 0);
        PrefsQueue queue = new PrefsQueue(prefs, "k", ",");
        queue.entries.addAll(List.of("a", "b"));
        run(14, queue);
        // Each entry is followed by the separator, so "a" and "b" give "a,b," with a trailing
        // comma.
        assertEquals("a,b,", prefs.getString("k", null));
    }

    @Test
    public void kinds5And15And20CompleteFirebaseWork() {
        FirebaseMessaging messaging = new FirebaseMessaging();
        TopicsSubscriber subscriber = new TopicsSubscriber(messaging);
        subscriber.pending.add("S!news");
        // The sync check is paired with 0 in a map entry to form the kind-5 payload; running it
        // must leave the messaging instance syncing.
        run(5, new AbstractMap.SimpleEntry<>(new com.google.firebase.messaging.TopicsSyncCheck(subscriber), 0));
        assertTrue(messaging.syncing);
        BindRequest intentTask = new BindRequest(new Intent("act"));
        run(15, intentTask);
        assertTrue(intentTask.b.finished);
        // Kind 15 finishes the bind request and logs that the service took too long for the
        // intent's action.
        assertLogged("Service took too long to process intent: act finishing.");
        FlutterFirebasePluginRegistry.plugins.put("core", "plugin");
        CompletionSource source = new CompletionSource();
        // Kind 20 completes the source with the map of registered plugins.
        run(20, source);
        assertEquals(Map.of("core", "plugin"), source.result);
    }

    @Test
    public void kinds21To23ReachSentryState() {
        ANRWatchDog watchdog = new ANRWatchDog();
        watchdog.u.set(true);
        run(21, watchdog);
        // Robolectric's clock does not move by itself, so uptimeMillis read after the run still
        // equals the value that kind 21 stored.
        assertEquals(SystemClock.uptimeMillis(), watchdog.t);
        assertFalse(watchdog.u.get());
        Hub hub = new Hub();
        // Kind 22 on an EndSessionTask ends the hub's session.
        run(22, new EndSessionTask(new LifecycleWatcher(hub)));
        assertFalse(hub.sessionActive);
        AppState appState = new AppState();
        run(23, appState);
        assertEquals(Boolean.TRUE, appState.inBackground);
    }

    @Test
    public void kind24UnregistersNetworkCallback() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkBreadcrumbsIntegration integration = new NetworkBreadcrumbsIntegration(context, new AndroidLogger());
        // Registering this callback first gives kind 24 something to unregister. Afterwards the
        // manager has no callbacks left and the field is cleared.
        integration.s = new ConnectivityManager.NetworkCallback();
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), integration.s);
        run(24, integration);
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
        assertNull(integration.s);
    }
}
