/*
 * Under Robolectric, sends a reply from a worker thread and posts a channel dispatch to the main
 * looper, then runs that looper so every Flutter callback prints what it received.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.channel.DispatchTask;
import app.channel.MainThreadResult;

import channel.ChannelBridge;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pusher.PusherChannel;

/** The host's part: posts a channel reply and a pusher subscription, then prints what Dart got. */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
    @Test
    public void run() throws Exception {
        // Prints whichever of the three outcomes the reply reports.
        MethodChannel.Result dart = new MethodChannel.Result() {
            public void success(Object result) { System.out.println("Flutter got success: " + result); }
            public void error(String code, String message, Object details) { System.out.println("Flutter got error: " + code + " " + message); }
            public void notImplemented() { System.out.println("Flutter got notImplemented"); }
        };
        ChannelBridge bridge = new ChannelBridge();
        bridge.methodChannel = new MethodChannel();
        // Any method the bridge invokes on the channel is printed with its arguments.
        bridge.methodChannel.handler = (method, args) -> System.out.println("Flutter got " + method + ": " + args);

        Thread worker = new Thread(() -> new MainThreadResult(dart).success("subscribed"));
        worker.start();
        // Joining before the looper runs means anything the worker queued on the main looper is
        // already waiting.
        worker.join();
        new android.os.Handler(Looper.getMainLooper()).post(new DispatchTask(3, new PusherChannel("private-chat", bridge)));
        // Runs the tasks queued on the main looper, the posted DispatchTask among them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
