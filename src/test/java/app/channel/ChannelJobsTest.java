/*
 * Robolectric tests for DispatchTask kinds 0 to 3 and for MainThreadResult. They check which
 * target each kind reaches. They also check that replies and channel calls posted to the main
 * looper arrive only after it is idled. The recorder tags each reply with the thread it ran on, so
 * one list comparison covers both content and thread.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import channel.ChannelBridge;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pusher.PusherChannel;

@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    /** Each reply the delegate gets, with whether it came on the main thread. */
    final List<String> replies = new ArrayList<>();

    /**
     * Every reply method goes through record, which captures the looper that delivered the reply.
     */
    final MethodChannel.Result recorder = new MethodChannel.Result() {
        public void success(Object result) { record("success " + result); }
        public void error(String code, String message, Object details) { record("error " + code + " " + message + " " + details); }
        public void notImplemented() { record("notImplemented"); }
    };

    void record(String reply) {
        replies.add(reply + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " off main"));
    }

    @Test
    public void kindsZeroOneTwoReachTheirTargets() {
        int[] runs = new int[2];
        // Kind 0 answers notImplemented at once, already on main before any idling, while kinds 1
        // and 2 run their task exactly once.
        new DispatchTask(0, recorder).run();
        new DispatchTask(1, (tasks.Task) () -> runs[0]++).run();
        new DispatchTask(2, (refresh.Refreshable) () -> runs[1]++).run();
        assertEquals(List.of("notImplemented on main"), replies);
        assertEquals(1, runs[0]);
        assertEquals(1, runs[1]);
    }

    @Test
    public void subscriptionReachesTheMethodChannelOnTheMainLooper() {
        List<Object> calls = new ArrayList<>();
        ChannelBridge bridge = new ChannelBridge();
        bridge.methodChannel = new MethodChannel();
        bridge.methodChannel.handler = (method, args) -> calls.add(method + " " + args + " " + (Looper.myLooper() == Looper.getMainLooper()));
        // Both subscriptions are posted rather than run, so the handler sees nothing yet.
        new DispatchTask(3, new PusherChannel("private-chat", bridge)).run();
        new DispatchTask(3, new PusherChannel("presence-room", bridge)).run();
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, only the private channel has produced an onEvent call, and the trailing
        // true shows that it ran on the main looper.
        assertEquals(List.of("onEvent {channelName=private-chat, eventName=pusher:subscription_succeeded, data={}} true"), calls);
    }

    @Test
    public void mainThreadResultRepliesOnTheMainLooperFromAnyThread() throws Exception {
        MainThreadResult result = new MainThreadResult(recorder);
        // Replies made from a background thread are queued, not delivered: replies stays empty
        // after join.
        Thread worker = new Thread(() -> {
            result.success(Map.of("id", 7));
            result.error("E1", "failed", null);
            result.notImplemented();
        });
        worker.start();
        worker.join();
        assertTrue(replies.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling delivers all three replies on main, in the order the worker made them.
        assertEquals(List.of("success {id=7} on main", "error E1 failed null on main", "notImplemented on main"), replies);
    }
}
