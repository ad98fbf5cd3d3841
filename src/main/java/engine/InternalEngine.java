package engine;

import android.os.Handler;

import app.task.DispatchRunnable;

/** The playback thread's side: hands messages to the thread of their handler. */
public final class InternalEngine {
    public void sendMessage(EngineMessage message, Handler handler) {
        handler.post(new DispatchRunnable(this, 16, message));
    }
}
