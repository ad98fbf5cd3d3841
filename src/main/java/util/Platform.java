package util;

import android.os.Build;

/** Facts about the platform the code runs on. */
public final class Platform {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    /** Formats with the US locale, so numbers read the same on every device. */
    public static String format(String format, Object... args) {
        return String.format(java.util.Locale.US, format, args);
    }
}
