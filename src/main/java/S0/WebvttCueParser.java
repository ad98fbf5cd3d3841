/*
 * Turns one WebVTT cue into a WebvttCueInfo: d reads text lines up to a blank one, then the timing
 * line's settings, then walks the text, turning entities into characters and tags into spans. Open
 * tags wait on a stack with their output offset, and s closes each with its own span plus every
 * matching "::cue" style.
 */
package S0;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parses one cue: its timing line, settings and text, with tags and "::cue" styles as spans. */
public final class WebvttCueParser {
    /**
     * Groups are start time, end time and the settings after them: "00:01.000 --> 00:02.500
     * line:90%" gives "00:01.000", "00:02.500" and " line:90%".
     */
    public static final Pattern a = Pattern.compile("(\\S+)\\s+-->\\s+(\\S+)(.*)");

    /** Returns null when a time is malformed; the cue's lines stay consumed. */
    public static WebvttCueInfo d(String id, Matcher timing, L.ParsableByteArray data, List styles) {
        StringBuilder text = new StringBuilder();
        // Stops at an empty line or at the end, since TextUtils.isEmpty is also true for the null
        // that i returns at the limit.
        for (String line = data.i(n3.Charsets.c); !TextUtils.isEmpty(line); line = data.i(n3.Charsets.c)) {
            text.append(text.length() > 0 ? "\n" : "").append(line.trim());
        }
        try {
            float line = -3.4028235E38f;
            float position = line;
            float size = 1f;
            String align = "center";
            for (String setting : String.valueOf(timing.group(3)).trim().split("\\s+")) {
                int colon = setting.indexOf(':');
                // A setting without a colon gets an empty key and is ignored; only the part before
                // a comma is parsed, so "line:90%,end" gives 0.9.
                String value = setting.substring(colon + 1).split(",")[0];
                switch (setting.substring(0, Math.max(colon, 0))) {
                    case "line":
                        line = f(value, line);
                        break;
                    case "position":
                        position = f(value, position);
                        break;
                    case "size":
                        size = f(value, size);
                        break;
                    case "align":
                        align = value;
                        break;
                    default:
                        break;
                }
            }
            SpannableStringBuilder out = new SpannableStringBuilder();
            ArrayDeque<Object[]> open = new ArrayDeque<>();
            String raw = text.toString();
            for (int i = 0; i < raw.length();) {
                char ch = raw.charAt(i);
                // end is the token's last index: the next '>' after '<', otherwise the next ';'; a
                // '<' or '&' with no match is copied as text.
                int end = raw.indexOf(ch == '<' ? '>' : ';', i);
                if (ch == '<' && end > 0) {
                    String tag = raw.substring(i + 1, end);
                    if (tag.startsWith("/")) {
                        // Pops and closes elements until one whose text starts with the closing
                        // name, so "<b><i>x</b>" closes i and then b, and "</c>" closes "c.loud".
                        while (!open.isEmpty()) {
                            Object[] element = open.pop();
                            s(out, (String) element[0], (Integer) element[1], id, styles);
                            if (((String) element[0]).startsWith(tag.substring(1).trim())) {
                                break;
                            }
                        }
                    } else if (!tag.isEmpty() && Character.isLetter(tag.charAt(0))) {
                        open.push(new Object[] {tag.trim(), out.length()});
                    }
                } else if (ch == '&' && end > 0) {
                    String entity = raw.substring(i + 1, end);
                    out.append(entity.equals("lt") ? "<" : entity.equals("gt") ? ">" : entity.equals("amp") ? "&"
                            : entity.equals("nbsp") ? " " : raw.substring(i, end + 1));
                } else {
                    out.append(ch);
                    end = i;
                }
                i = end + 1;
            }
            while (!open.isEmpty()) {
                Object[] element = open.pop();
                s(out, (String) element[0], (Integer) element[1], id, styles);
            }
            // The empty element applies the whole-cue styles, those naming no tag, class or voice,
            // over all the text.
            s(out, "", 0, id, styles);
            return new WebvttCueInfo(new y2.Cue(out, line, position, size, align), t(timing.group(1)), t(timing.group(2)));
        } catch (NumberFormatException e) {
            L.a_2.n("WebvttCue", "Bad cue timing: " + timing.group());
            return null;
        }
    }

    /** "[hh:]mm:ss.ttt" in microseconds. */
    private static long t(String time) {
        // Each colon part scales the total by 60 and the fraction is added as milliseconds:
        // "01:02:03.500" gives 3723 s, then (3723000 + 500) * 1000 = 3723500000 µs.
        String[] parts = time.split("\\.", 2);
        long value = 0;
        for (String part : parts[0].split(":")) {
            value = value * 60 + Long.parseLong(part);
        }
        return (value * 1000 + (parts.length > 1 ? Long.parseLong(parts[1]) : 0)) * 1000;
    }

    /** The setting's number, or fallback when it is not one: a bad setting is skipped alone. */
    private static float f(String value, float fallback) {
        try {
            // "50%" gives 0.5; a plain "0.3" stays 0.3.
            return value.endsWith("%") ? Float.parseFloat(value.substring(0, value.length() - 1)) / 100 : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void p(SpannableStringBuilder out, Object span, int start) {
        // Exclusive at both ends, so text appended after the element closes stays outside the
        // span.
        out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Spans the text from start to the end for element ("b", "c.loud", "v Bob", or "" for the
     * whole cue): its own tag style, then each style whose selector matches it.
     */
    private static void s(SpannableStringBuilder out, String element, int start, String id, List styles) {
        int space = element.indexOf(' ');
        String voice = space < 0 ? "" : element.substring(space + 1).trim();
        // "c.loud" gives tag c with class loud, "v Bob" gives tag v with voice Bob, and "" gives
        // an empty tag with no classes.
        String[] names = (space < 0 ? element : element.substring(0, space)).split("\\.");
        String tag = names[0];
        HashSet<String> classes = new HashSet<>(Arrays.asList(names).subList(1, names.length));
        if (tag.equals("b") || tag.equals("i")) {
            p(out, new StyleSpan(tag.equals("b") ? Typeface.BOLD : Typeface.ITALIC), start);
        } else if (tag.equals("u")) {
            p(out, new UnderlineSpan(), start);
        }
        for (Object entry : styles) {
            WebvttCssStyle style = (WebvttCssStyle) entry;
            boolean wholeCue = style.b.isEmpty() && style.c.isEmpty() && style.d.isEmpty();
            // A style matches only if it is whole-cue exactly when the element is empty, its set
            // id, tag and voice equal the cue's, and the element has all its classes: tag c with
            // class loud matches "c.loud.big" but not "c".
            if (wholeCue != element.isEmpty() || !style.a.isEmpty() && !style.a.equals(id)
                    || !style.b.isEmpty() && !style.b.equals(tag) || !classes.containsAll(style.c)
                    || !style.d.isEmpty() && !style.d.equals(voice)) {
                continue;
            }
            if (style.g) {
                p(out, new ForegroundColorSpan(style.f), start);
            }
            if (style.i) {
                p(out, new BackgroundColorSpan(style.h), start);
            }
            if (style.k == 1 || style.l == 1) {
                // Bold and italic from one style share a span: k and l both 1 give BOLD | ITALIC.
                p(out, new StyleSpan((style.k == 1 ? Typeface.BOLD : 0) | (style.l == 1 ? Typeface.ITALIC : 0)), start);
            }
            if (style.j == 1) {
                p(out, new UnderlineSpan(), start);
            }
            if (style.e != null) {
                p(out, new TypefaceSpan(style.e), start);
            }
            if (style.m == 1) {
                p(out, new AbsoluteSizeSpan((int) style.n, true), start);
            } else if (style.m > 1) {
                // Unit 2 uses n as a multiplier; any larger unit divides by 100, so 150 gives 1.5.
                p(out, new RelativeSizeSpan(style.m == 2 ? style.n : style.n / 100), start);
            }
        }
    }
}
