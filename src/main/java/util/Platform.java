package util;

/** Text formatting that reads the same on every device. */
public final class Platform {
    /** Formats with the US locale, so numbers read the same on every device. */
    public static String format(String format, Object... args) {
        // For example, 1.5 is formatted as "1.5" and never as "1,5", whatever the device locale.
        return String.format(java.util.Locale.US, format, args);
    }
}
