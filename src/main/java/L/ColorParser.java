package L;

import android.graphics.Color;

public final class ColorParser {
    /**
     * Parses "#rrggbb", "#rrggbbaa" (css) or "#aarrggbb", "rgb(r,g,b)", "rgba(r,g,b,a)" with alpha
     * 0 to 1 (css) or 0 to 255, and color names. Bad input throws IllegalArgumentException.
     */
    public static int a(String value, boolean css) {
        String text = value.replace(" ", "");
        // Only eight-digit hex is longer than 7; "#rrggbb" and names go to Color.parseColor.
        if (text.startsWith("#") && text.length() > 7) {
            long argb = Long.parseLong(text.substring(1), 16);
            // css moves trailing alpha to the top: "#ff000080" becomes 0x80ff0000.
            return (int) (css ? argb >>> 8 | (argb & 0xFF) << 24 : argb);
        }
        if (text.startsWith("rgb")) {
            String[] parts = text.substring(text.indexOf('(') + 1, text.indexOf(')')).split(",");
            // css alpha is a fraction: 0.5 gives 127.
            int alpha = parts.length < 4 ? 255 : css ? (int) (Float.parseFloat(parts[3]) * 255) : Integer.parseInt(parts[3]);
            return Color.argb(alpha, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
        return Color.parseColor(text);
    }
}
