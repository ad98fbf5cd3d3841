package a;

import java.util.Locale;

public final class a_2 {
    public static String B0(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    public static String C0(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
