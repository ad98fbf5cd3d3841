package playerutil;

import android.util.Log;

/** State checks and error logging for the player. */
public final class Assert {
    public static void checkState(boolean expression) {
        if (!expression) {
            // No message; only the stack trace shows which check failed.
            throw new IllegalStateException();
        }
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
