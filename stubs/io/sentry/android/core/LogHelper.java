// Stand-in for Sentry's Android log helper: writes to android.util.Log.
package io.sentry.android.core;

import android.util.Log;

public final class LogHelper {
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void t(String tag, String message) {
        Log.w(tag, message);
    }

    public static void u(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
