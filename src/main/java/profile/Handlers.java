package profile;

import android.os.Handler;
import android.os.Looper;

/** Handlers whose messages are not held back by sync barriers. */
public final class Handlers {
    public static Handler createAsync(Looper looper) {
        // Handler.createAsync needs API 28; it is not available on older devices.
        return Handler.createAsync(looper);
    }
}
