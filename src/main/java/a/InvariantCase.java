/*
 * Converts case with Locale.US, so results don't vary by device locale; null passes through.
 */
package a;

import java.util.Locale;

public final class InvariantCase {
    public static String B0(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    public static String C0(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
