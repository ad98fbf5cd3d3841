/*
 * Wraps a handler; c posts a runnable and reports whether it was queued.
 */
package L;

import android.os.Handler;

public final class SystemHandlerWrapper {
    public final Handler a;

    public SystemHandlerWrapper(Handler handler) {
        a = handler;
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }
}
