/*
 * Converts between milliseconds and microseconds while passing the marker -9223372036854775807
 * through unchanged, and builds handlers.
 */
package L;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class Util {
    public static final int a_3 = Build.VERSION.SDK_INT;
    public static final byte[] f = new byte[0];

    public static long M(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    public static long Z(long timeUs) {
        // Integer division truncates: 1999 µs gives 1 ms.
        return timeUs == -9223372036854775807L ? timeUs : timeUs / 1000;
    }

    public static Handler n(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        // Threads without a looper get a handler on the main looper.
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
