package player;

import android.os.Handler;

import app.task.DispatchRunnable;

/** The playback thread's side: hands messages to the thread of their handler. */
public final class InternalPlayer {
    public void sendMessage(PlayerMessage message, Handler handler) {
        handler.post(new DispatchRunnable(this, 5, message));
    }
}
