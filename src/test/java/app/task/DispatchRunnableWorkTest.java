/*
 * Robolectric tests for DispatchRunnable types aimed at scheduling, work queues, providers,
 * futures, workers and app-host targets. Each test dispatches synchronously through run, or for
 * one case through a constructor that takes bytes, and then checks the target's observable state.
 * Delayed work is checked by advancing the main looper's clock in steps. One test exercises
 * ThreadConfig directly, without any dispatch.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.BackCallback;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import androidx.fragment.app.FragmentHostActivity;
import androidx.profileinstaller.ProfileInstallerInitializer;
import callback.IntCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.*;
import completion.TaskCompletion;
import components.*;
import concurrent.*;
import config.PluginOptions;
import future.Holder;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import listener.ValueListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import playerutil.IntProvider;
import provider.Provider;
import rtsp.*;
import scheduler.*;
import scheduler.ScheduledTask;
import util.ValueProvider;
import work.*;
import worker.Worker;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableWorkTest {
    static void run(Object target, int type, Object argument) {
        new DispatchRunnable(target, type, argument).run();
    }

    @Test
    public void jobReportedFinishedWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Type 0 reports the job finished without asking for a reschedule.
        run(service, 0, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void stateActionSeesOldStateThenItemChanges() {
        List<Object> seen = new ArrayList<>();
        WorkItem item = new WorkItem(() -> seen.add("changed"));
        WorkState old = new WorkState(null, "a", null);
        item.current = old;
        WorkState next = new WorkState(() -> seen.add(item.current), "b", null);
        // Type 1 runs the new state's action while item.current still holds the old state, then
        // installs the new state and runs onChanged, giving [old, "changed"].
        run(item, 1, next);
        assertEquals(Arrays.asList(old, "changed"), seen);
        assertSame(next, item.current);
    }

    @Test
    public void finishedItemDropsKeyUnlessCancelledAndIsDispatchedWithEarlierOnes() {
        List<WorkItem> done = new ArrayList<>();
        WorkQueue queue = new WorkQueue(done::add);
        WorkItem earlier = new WorkItem(null), item = new WorkItem(null), cancelled = new WorkItem(null);
        TaskFuture handle = new TaskFuture();
        handle.cancel();
        item.current = new WorkState(null, "k", new Holder(new TaskFuture()));
        cancelled.current = new WorkState(null, "c", new Holder(handle));
        queue.finished.add(earlier);
        queue.pending.addAll(Arrays.asList(item, cancelled));
        queue.byKey.put("k", item);
        queue.byKey.put("c", cancelled);
        // Type 2 on a pending item removes it from pending and drops its key, passes it to
        // onFinished, and then passes the earlier finished item, so done is [item, earlier].
        run(queue, 2, item);
        assertEquals(Arrays.asList(item, earlier), done);
        assertFalse(queue.pending.contains(item) || queue.byKey.containsKey("k"));
        // For an item whose handle was cancelled beforehand, the key stays mapped.
        run(queue, 2, cancelled);
        assertTrue(queue.byKey.containsKey("c"));
    }

    @Test
    public void currentValueReachesListener() {
        ValueProvider provider = new ValueProvider();
        provider.value = 7;
        ValueListener listener = new ValueListener();
        // Type 3 hands the provider's current value, 7, to the listener.
        run(provider, 3, listener);
        assertEquals(7, listener.lastValue);
    }

    @Test
    public void currentStateReachesCallback() {
        IntProvider state = new IntProvider();
        state.state = 4;
        IntCallback callback = new IntCallback();
        // Type 6 hands the current state, 4, to the callback once.
        run(state, 6, callback);
        assertEquals(Arrays.asList(4), callback.values);
    }

    @Test
    public void provideTakesHandlerOnceThenThrows() {
        OptionalProvider provider = new OptionalProvider(new player.IndexedAction(1));
        // Type 7 installs a provider once: get returns its value and the handler field ends up
        // null.
        run(provider, 7, (Provider) () -> "v");
        assertEquals("v", provider.get());
        assertNull(provider.handler);
        // A second install on the same provider throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(provider, 7, (Provider) () -> "w"));
    }

    @Test
    public void lazySetQueuesProvidersUntilMaterialised() {
        LazySet set = new LazySet();
        // Type 8 queues providers while values is still null; get builds the set from them, and a
        // provider added after that still joins it.
        run(set, 8, (Provider) () -> "a");
        assertNull(set.values);
        assertEquals(Set.of("a"), set.get());
        run(set, 8, (Provider) () -> "b");
        assertEquals(Set.of("a", "b"), set.get());
    }

    @Test
    public void threadRunsTaskWithPriorityAndPolicy() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        Object[] seen = new Object[2];
        // Priority 10 and the policy are both read from inside the task, so they must be applied
        // on the new thread before the task runs.
        Thread thread = new ThreadConfig(10, policy).newThread(() -> {
            seen[0] = Process.getThreadPriority(Process.myTid());
            seen[1] = StrictMode.getThreadPolicy().toString();
        });
        thread.start();
        thread.join();
        assertArrayEquals(new Object[] {10, policy.toString()}, seen);
    }

    @Test
    public void callableCompletesFutureOnceOrFailsIt() throws Exception {
        TaskFuture future = new TaskFuture();
        // Type 12 completes the future with the callable's null result; the second run does not
        // replace it, and cancel fails because the future is done.
        run((Callable<Object>) () -> null, 12, new Holder(future));
        run((Callable<Object>) () -> "late", 12, new Holder(future));
        assertFalse(future.cancel());
        assertNull(future.get());
        TaskFuture failed = new TaskFuture();
        // A thrown exception fails the future, and get reports it as the cause of
        // ExecutionException.
        run((Callable<Object>) () -> { throw new IOException("x"); }, 12, new Holder(failed));
        assertFalse(failed.cancel());
        assertEquals("x", assertThrows(ExecutionException.class, failed::get).getCause().getMessage());
    }

    @Test
    public void workerUnderTaskKeyReleased() {
        Scheduler scheduler = new Scheduler();
        Worker worker = new Worker();
        worker.data = new byte[1];
        scheduler.registry.workers.put("k", worker);
        // Type 19 looks up the worker registered under the task's key "k" and releases it with its
        // data dropped.
        run(new TaskRunner(new Holder(scheduler)), 19, new ScheduledTask("k"));
        assertTrue(worker.released);
        assertNull(worker.data);
    }

    @Test
    public void workerLoadsUri() throws Exception {
        File file = File.createTempFile("wrk", null);
        Files.write(file.toPath(), "hi".getBytes());
        Worker worker = new Worker();
        worker.pending = true;
        // Type 20 loads the file URI into data and leaves pending false.
        run(worker, 20, Uri.fromFile(file));
        assertFalse(worker.pending);
        assertEquals("hi", new String(worker.data));
    }

    @Test
    public void profileWrittenFiveToSixSecondsLater() {
        Context context = RuntimeEnvironment.getApplication();
        File profile = new File(context.getFilesDir(), "profile");
        run(new ProfileInstallerInitializer(), 21, context);
        // Type 21 writes the profile on a delayed post: it is absent after 4999 ms of main looper
        // time and present and non-empty after 6000 ms in total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertFalse(profile.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertTrue(profile.length() > 0);
    }

    @Test
    public void writerWritesBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // This form takes a byte array in the second position; running it writes those bytes to
        // the writer's stream.
        new DispatchRunnable(new StreamWriter(out, new StreamOwner()), "x".getBytes(), null).run();
        assertEquals("x", out.toString());
    }

    @Test
    public void messagingIntentHandledAndTokenTaskCompletes() {
        FirebaseMessagingService service = new FirebaseMessagingService();
        TaskCompletion none = new TaskCompletion();
        // Before any token arrives, type 26 fails the completion with an IOException.
        run(new TokenTask(service), 26, none);
        assertTrue(none.exception instanceof IOException);
        // Type 25 handles an intent carrying token "t", after which type 26 completes with "t".
        run(new IntentHandler(service), 25, new Intent().putExtra("token", "t"));
        TaskCompletion done = new TaskCompletion();
        run(new TokenTask(service), 26, done);
        assertEquals("t", done.result);
    }

    @Test
    public void backCallbackObserverAddedOnce() {
        FragmentHostActivity activity = new FragmentHostActivity();
        BackCallback callback = new BackCallback();
        run(activity, 27, callback);
        // Dispatching the same callback twice with type 27 still leaves a single observer.
        run(activity, 27, callback);
        assertEquals(Arrays.asList(callback), activity.backObservers);
    }

    @Test
    public void defaultTypeDeletesNamedApp() {
        FlutterFirebaseCorePlugin.apps.put("app", new PluginOptions("app", "k", "i", "p"));
        TaskCompletion completion = new TaskCompletion();
        // Type 99 with the app name as target deletes that app from the plugin's registry and
        // completes without exception.
        run("app", 99, completion);
        assertTrue(completion.complete && completion.exception == null);
        assertFalse(FlutterFirebaseCorePlugin.apps.containsKey("app"));
    }
}
