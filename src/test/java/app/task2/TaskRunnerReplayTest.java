/*
 * Exercises the TaskRunner kinds that reach Sentry session replay: restoring a segment left in the
 * cache, replacing the window manager's view list, capturing frames and clearing persisted
 * breadcrumbs. setUp points the options at a fresh temporary cache and writes the replay id into
 * the scope cache. restore() then pairs that id with a replay folder holding a segment file and
 * two frame files. The recorder helper swaps in a handler that collects posted callbacks instead
 * of running them, so a test can inspect what a capture queued.
 */
package app.task2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.*;
import android.view.View;
import app.tasks.DispatchTask;
import io.sentry.Hub;
import io.sentry.ReplayRecording;
import io.sentry.SentryOptions;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.android.replay.ScreenshotRecorder;
import io.sentry.android.replay.ScreenshotRecorderConfig;
import io.sentry.android.replay.WindowManagerSpy;
import io.sentry.android.replay.WindowRecorder;
import io.sentry.cache.PersistingScopeObserver;
import io.sentry.protocol.SentryId;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerReplayTest extends TaskRunnerTestBase {
    /**
     * The replay id used both in the scope cache file and in the replay folder's name.
     */
    private static final String ID = "0123456789abcdef0123456789abcdef";
    /**
     * Segment properties shared by the restore tests; each test appends its own segment.id and
     * recording lines.
     */
    private static final String CONFIG = "config.height=200\nconfig.width=100\nconfig.frame-rate=2\nconfig.bit-rate=20000\n"
            + "segment.timestamp=2024-01-01T00:00:10.000Z\nreplay.type=SESSION\n";
    private final SentryOptions options = new SentryOptions();
    private final List<Runnable> posted = new ArrayList<>();
    private File cache;
    private PersistingScopeObserver observer;

    @Before
    public void setUp() throws Exception {
        cache = Files.createTempDirectory("cache").toFile();
        options.setCacheDirPath(cache.getPath());
        observer = new PersistingScopeObserver(options);
        options.scopeObservers.add(observer);
        // Stores the id as a JSON string, so kind 25 has a replay id to restore.
        write(new File(cache, ".scope-cache/replay.json"), "\"" + ID + "\"");
    }

    private static void write(File file, String text) throws Exception {
        // Creates any missing parent folders, so nested cache paths can be written directly.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    private ReplayIntegration restore(String segment) throws Exception {
        File dir = new File(cache, "replay_" + ID);
        write(new File(dir, ".ongoing_segment"), segment);
        // The two empty frame files are named by millisecond timestamps and written out of order.
        write(new File(dir, "1704067212000.jpg"), "");
        write(new File(dir, "1704067210000.jpg"), "");
        ReplayIntegration integration = new ReplayIntegration(options, new Hub());
        run(25, integration);
        return integration;
    }

    @Test
    public void kind25SendsRestoredSegment() throws Exception {
        ReplayIntegration integration = restore(CONFIG + "segment.id=3\nreplay.recording={\"segment_id\":3,\"payload\":[{\"timestamp\":1704067213000},{\"timestamp\":1704067211000,\"tag\":\"a=b\"}]}");
        assertEquals(ID, integration.restoredReplayId);
        var sent = integration.q.replays.entrySet().iterator().next();
        // The expected start, 1704067212500, is the later frame's number, 1704067212000, plus 500
        // ms, which is one frame interval at frame-rate 2.
        assertEquals(1704067212500L, sent.getKey().timestamp.getTime());
        ReplayRecording recording = (ReplayRecording) sent.getValue().f;
        // The second payload event keeps its place at index 1 and its own timestamp, even though
        // that timestamp is earlier than the first event's.
        assertEquals(1704067211000L, recording.payload.get(1).timestamp);
    }

    @Test
    public void kind25BadSegmentDeletesReplay() throws Exception {
        // A negative segment id makes the restore fail: the restored id is empty, nothing is sent
        // and the replay folder is deleted.
        ReplayIntegration integration = restore(CONFIG + "segment.id=-1");
        assertEquals("", integration.restoredReplayId);
        assertTrue(integration.q.replays.isEmpty());
        assertFalse(new File(cache, "replay_" + ID).exists());
    }

    @Test
    public void kind26SwapsWindowManagerViews() throws Exception {
        // The window manager instance and its views field are read from the values
        // WindowManagerSpy holds.
        Object manager = WindowManagerSpy.b.getValue();
        Field field = (Field) WindowManagerSpy.c.getValue();
        RootViewsSpy spy = new RootViewsSpy();
        WindowRecorder windowRecorder = new WindowRecorder();
        windowRecorder.t = recorder(null);
        spy.n.add(windowRecorder);
        run(26, spy);
        // After kind 26, the field's list is one the spy controls: a root added to it must show up
        // in the recorder's r.
        List<View> after = (List<View>) field.get(manager);
        View root = new View(RuntimeEnvironment.getApplication());
        after.add(root);
        assertSame(root, windowRecorder.t.r.get());
    }

    private ScreenshotRecorder recorder(View root) {
        // Every post ends in sendMessageAtTime, so capturing callbacks here keeps them queued for
        // the test instead of running them.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                return posted.add(message.getCallback());
            }
        };
        ScreenshotRecorder recorder = new ScreenshotRecorder(new ScreenshotRecorderConfig(10, 20, 1f, 1f, 1, 1), options, handler, new ReplayCache(options, new SentryId(ID)));
        recorder.r = new java.lang.ref.WeakReference<>(root);
        // Starts with y set; the paused test clears y to reach the paused branch.
        recorder.y.set(true);
        return recorder;
    }

    @Test
    public void kind27PostsCaptureForShownRoot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // Laying out the decor view gives it a 100 by 100 size before the capture.
        root.layout(0, 0, 100, 100);
        WindowRecorder source = new WindowRecorder();
        source.t = recorder(root);
        run(27, source);
        DispatchTask task = (DispatchTask) posted.get(0);
        // The posted work is a DispatchTask of kind 11 that carries the activity's window as its
        // second value.
        assertEquals(11, task.kind);
        assertSame(activity.getWindow(), task.second);
    }

    @Test
    public void kind27PausedLogsAndUnchangedRepeatsFrame() {
        WindowRecorder source = new WindowRecorder();
        source.t = recorder(null);
        // With y cleared, the capture only logs that the recorder is paused.
        source.t.y.set(false);
        run(27, source);
        assertLogged("ScreenshotRecorder is paused");
        source.t.y.set(true);
        // With x cleared and z set, the test expects exactly one entry in the replay cache's s
        // afterwards.
        source.t.x.set(false);
        source.t.z.set(true);
        run(27, source);
        assertEquals(1, ((ReplayCache) source.t.q).s.size());
    }

    @Test
    public void kind28ClearsBreadcrumbsAndLogsFailure() throws Exception {
        File crumbs = new File(cache, ".scope-cache/breadcrumbs.json");
        write(crumbs, "[1,2]");
        run(28, observer);
        assertEquals("[]", Files.readString(crumbs.toPath()));
        crumbs.delete();
        // Replacing the file with a folder of the same name makes the next clear fail, and the
        // failure is logged rather than thrown.
        crumbs.mkdir();
        run(28, observer);
        assertLogged("Failed to clear breadcrumbs from file queue");
    }
}
