/*
 * Wraps a MethodChannel.Result so each reply is posted to a Handler on the main looper rather than
 * delivered on the caller's thread. The delegate receives each reply later, in the order the calls
 * were posted.
 */
package app.channel;

import android.os.Handler;
import android.os.Looper;

import callbacks.ErrorCallback;

import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

public final class MainThreadResult implements MethodChannel.Result {
    public final MethodChannel.Result delegate;
    /**
     * Bound to the main looper when the object is built, so every reply runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadResult(MethodChannel.Result result) {
        this.delegate = result;
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        this.mainHandler.post(new ErrorCallback(this, errorCode, errorMessage, errorDetails));
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public final void notImplemented() {
        Handler handler = this.mainHandler;
        MethodChannel.Result result = this.delegate;
        // A null delegate throws on the calling thread here, not later inside the posted task.
        Objects.requireNonNull(result);
        handler.post(new DispatchTask(0, result));
    }

    @Override // io.flutter.plugin.common.MethodChannel.Result
    public final void success(Object result) {
        // Posted through the same handler as error and notImplemented, so it keeps its order
        // relative to them.
        this.mainHandler.post(new io.flutter.plugins.firebase.core.c_2(this, 20, result));
    }
}
