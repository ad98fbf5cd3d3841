/*
 * Warning log helpers and checks that throw a message-less exception on failure:
 * IllegalArgumentException, IllegalStateException, or NullPointerException for a null reference.
 */
package L;

import android.util.Log;

public final class a_2 {
    /**
     * Both log helpers write at warning level.
     */
    public static void A(String tag, String message) {
        Log.w(tag, message);
    }

    public static void n(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void j(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void h(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
