/*
 * Covers TaskRunner kinds that run queued work, update counters and flags, or stop threads, along
 * with the default branch that unlisted kinds take. Each test hands one payload to run() and
 * checks a list of strings, or the payload's fields, after the call returns on the same thread.
 */
package app.task2;

import static org.junit.Assert.*;

import android.os.HandlerThread;
import android.view.View;
import app.activity.ActivityCallbacks;
import app.activity.PendingRunner;
import app.bridge.BridgeController;
import app.completion.CompletionSource;
import app.counter.PendingCounter;
import app.engine.EngineMonitor;
import app.engine.EngineState;
import app.executor.SerialExecutor;
import app.queue.TaskQueue;
import app.render.RenderJob;
import app.sync.CountdownTask;
import app.task.TaskScheduler;
import app.view.ViewController;
import io.flutter.plugin.platform.PlatformViewsController;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerStateTest extends TaskRunnerTestBase {
    private final List<String> out = new ArrayList<>();

    @Test
    public void kind0RunsUnderSharedLock() {
        // Records whether the task runs while SharedLock.lock is held.
        run(0, (Runnable) () -> out.add(String.valueOf(Thread.holdsLock(SharedLock.lock))));
        assertEquals(List.of("true"), out);
    }

    @Test
    public void kind1RunsSchedulerWorkOnSerialExecutor() {
        List<Runnable> backing = new ArrayList<>();
        // The backing executor only stores submitted runnables, so nothing runs until the test
        // runs one by hand.
        TaskScheduler scheduler = new TaskScheduler(new SerialExecutor(backing::add));
        scheduler.pending.add(() -> out.add("a"));
        scheduler.pending.add(() -> out.add("b"));
        run(1, scheduler);
        assertTrue(out.isEmpty());
        // A single submitted runnable drains both pending tasks, in order.
        backing.get(0).run();
        assertEquals(List.of("a", "b"), out);
    }

    @Test
    public void kind2DrainsUntilActiveSet() {
        TaskQueue queue = new TaskQueue();
        queue.pending.add(new TaskQueue.Entry(() -> out.add("a")));
        // The second task sets active, so draining stops before "c" runs.
        queue.pending.add(new TaskQueue.Entry(() -> queue.active = "busy"));
        queue.pending.add(new TaskQueue.Entry(() -> out.add("c")));
        run(2, queue);
        assertEquals(List.of("a"), out);
    }

    @Test
    public void kind4ExecutesRenderJob() {
        run(4, new RenderJob(() -> out.add("render")));
        assertEquals(List.of("render"), out);
    }

    @Test
    public void kind9MarksStaleAfterFiveMinutes() {
        EngineState state = new EngineState();
        EngineMonitor monitor = new EngineMonitor(state);
        // 300000 ms is five minutes.
        monitor.elapsedMs = 300_000L;
        run(9, monitor);
        assertTrue(state.stale);
        // The elapsed time is reset to zero once the state is marked stale.
        assertEquals(0L, monitor.elapsedMs);
    }

    @Test
    public void kinds10And17To19ReachTheirTargets() {
        BridgeController bridge = new BridgeController();
        bridge.listeners.add(() -> out.add("bridge"));
        run(10, bridge);
        ActivityCallbacks callbacks = new ActivityCallbacks();
        callbacks.queued.add(() -> out.add("activity"));
        run(17, callbacks);
        View view = new View(RuntimeEnvironment.getApplication());
        // Measuring and laying out clears any layout request, so a set flag afterwards shows that
        // kind 18 requested a new layout.
        view.measure(0, 0);
        view.layout(0, 0, 10, 10);
        run(18, new ViewController(view));
        assertTrue(view.isLayoutRequested());
        PlatformViewsController platformViews = new PlatformViewsController();
        platformViews.pending.add(() -> out.add("platform"));
        run(19, platformViews);
        // Kinds 10, 17 and 19 run their targets' queued callbacks; kind 18 is checked through the
        // view instead.
        assertEquals(List.of("bridge", "activity", "platform"), out);
    }

    @Test
    public void kind11CompletesAtZeroAndFailsBelow() {
        CountdownTask task = new CountdownTask(1);
        // Counting down from 1 reaches zero and finishes without error. From 0 the count would go
        // below zero, and the error is an IllegalStateException.
        run(11, task);
        assertTrue(task.finished && task.error == null);
        CountdownTask failing = new CountdownTask(0);
        run(11, failing);
        assertTrue(failing.error instanceof IllegalStateException);
    }

    @Test
    public void kind13QuitsHandlerThread() throws Exception {
        HandlerThread thread = new HandlerThread("t");
        thread.start();
        // getLooper waits until the thread has created its looper, so kind 13 has a looper to
        // quit.
        thread.getLooper();
        run(13, thread);
        // The join is bounded at 2 seconds, so a thread that never quits fails the test instead of
        // hanging it.
        thread.join(2000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void kind16RunsPendingActionOnce() {
        PendingRunner runner = new PendingRunner();
        runner.pendingAction = () -> out.add("x");
        run(16, runner);
        // The second run finds the action already cleared and adds nothing.
        run(16, runner);
        assertEquals(List.of("x"), out);
        assertNull(runner.pendingAction);
    }

    @Test
    public void otherKindCountsDownToDone() {
        CompletionSource done = new CompletionSource();
        PendingCounter counter = new PendingCounter(2, done);
        // Kinds without a branch of their own count the counter down by one per run, and the
        // source finishes only when the count reaches zero.
        run(99, counter);
        assertFalse(done.finished);
        run(99, counter);
        assertTrue(done.finished);
    }

    @Test
    public void otherKindBelowZeroThrows() {
        PendingCounter counter = new PendingCounter(0, new CompletionSource());
        // Counting down from 0 gives -1, which is thrown with that number as its message.
        assertEquals("-1", assertThrows(IllegalStateException.class, () -> run(30, counter)).getMessage());
    }
}
