/*
 * Sends a request bundle to a messenger and returns a task that the reply's bundle completes; a
 * failed send fails the task instead.
 */
package Q2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Sends request bundles to a messenger; the reply's data finishes the returned task. */
public final class Rpc {
    final Messenger m;

    public Rpc(Messenger m) {
        this.m = m;
    }

    public m3.Task a(Bundle request) {
        m3.TaskCompletionSource source = new m3.TaskCompletionSource();
        Message message = Message.obtain();
        message.setData(request);
        // The reply handler runs on the main looper, so the task completes on the main thread.
        message.replyTo = new Messenger(new Handler(Looper.getMainLooper(), reply -> {
            source.b(reply.getData());
            return true;
        }));
        try {
            m.send(message);
        } catch (RemoteException e) {
            source.c(e);
        }
        return source.a;
    }
}
