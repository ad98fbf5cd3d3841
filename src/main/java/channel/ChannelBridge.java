package channel;

import android.os.Handler;
import android.os.Looper;

import app.tasks.DispatchTask;

import io.flutter.plugin.common.MethodChannel;

/**
 * The plugin's side of the Flutter method channel; calls reach the channel on the main looper
 * through a DispatchTask of kind 16.
 */
public class ChannelBridge {
    public MethodChannel methodChannel;

    public void invokeMethod(String method, Object args) {
        // Posted to the main looper because the method channel is used on that thread; the call
        // returns before delivery.
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, method, args, 16));
    }
}
