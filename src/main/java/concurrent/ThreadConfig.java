package concurrent;

import android.os.StrictMode;

import app.task.DispatchRunnable;

import java.util.concurrent.ThreadFactory;

/** Makes threads that run their task at the given priority and strict-mode policy. */
public final class ThreadConfig implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable task) {
        // The thread is made with default settings; the wrapping runnable carries this config.
        return new Thread(new DispatchRunnable(this, 11, task));
    }
}
