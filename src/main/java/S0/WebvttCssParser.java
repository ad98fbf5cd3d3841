package S0;

import java.util.regex.Pattern;

/** Splits style blocks into tokens; a holds the block being read, b is scratch space. */
public final class WebvttCssParser {
    public static final Pattern c = Pattern.compile("\\[voice=\"(.*)\"\\]");
    public static final Pattern d = Pattern.compile("(\\d*\\.?\\d+)(px|em|%)");
    /**
     * Mutable scratch state: use each parser from one thread at a time.
     */
    public final L.ParsableByteArray a = new L.ParsableByteArray();
    public final StringBuilder b = new StringBuilder();

    /** Skips white space and comments. */
    public static void c(L.ParsableByteArray in) {
        while (in.a() > 0) {
            if (Character.isWhitespace(in.a[in.b])) {
                in.b++;
            } else if (in.a() > 1 && in.a[in.b] == '/' && in.a[in.b + 1] == '*') {
                in.b += 2;
                while (in.a() > 1 && (in.a[in.b] != '*' || in.a[in.b + 1] != '/')) {
                    in.b++;
                }
                in.b = Math.min(in.c, in.b + 2);
            } else {
                return;
            }
        }
    }

    /** Reads a run of name characters, which may be empty. */
    public static String a(L.ParsableByteArray in, StringBuilder builder) {
        builder.setLength(0);
        while (in.a() > 0) {
            char ch = (char) in.a[in.b];
            // '#', '.', '-' and '_' count as name characters, so "#id" and "c.loud" come back
            // whole.
            if (!Character.isLetterOrDigit(ch) && "#-._".indexOf(ch) < 0) {
                break;
            }
            builder.append(ch);
            in.b++;
        }
        return builder.toString();
    }

    /** The next name, or else the next single character; null at the end. */
    public static String b(L.ParsableByteArray in, StringBuilder builder) {
        c(in);
        if (in.a() == 0) {
            return null;
        }
        String name = a(in, builder);
        // With no name, one character is consumed, so every call advances.
        return name.isEmpty() ? String.valueOf((char) in.u()) : name;
    }
}
