/*
 * Precondition helpers that throw the matching unchecked exception, without a message, when a
 * condition fails, plus a pass-through to Android's error log.
 */
package util;

import android.util.Log;

/** Argument and state checks, and error logging. */
public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returning the same reference lets a caller check and assign in one expression.
        return reference;
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
