package b0;

import android.os.Handler;
import android.os.Looper;

/** Keeps the session alive with an OPTIONS request every interval ms once started (o). */
public final class KeepAliveMonitor implements Runnable {
    /**
     * The handler is bound to the constructing thread's looper, so constructing this off a looper
     * thread fails.
     */
    public final Handler m = new Handler(Looper.myLooper());
    public boolean o;
    private final n_2 client;
    private final long intervalMs;

    public KeepAliveMonitor(n_2 client, long intervalMs) {
        this.client = client;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        client.s.sendOptions(client.t, client.sessionId);
        // It reposts itself, so OPTIONS repeats every interval until the callback is removed from
        // m.
        m.postDelayed(this, intervalMs);
    }
}
