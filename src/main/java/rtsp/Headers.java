package rtsp;

import collect.FixedList;
import collect.ListMultimap;

/** RTSP headers; names match without regard to case. */
public final class Headers extends b0.p_2 {
    /**
     * Known names with their usual spelling; the scan is linear, so order doesn't matter.
     */
    private static final String[] NAMES = {"Accept", "Authorization", "CSeq", "Content-Base", "Location", "Public",
            "Range", "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate"};
    public final ListMultimap values;

    public Headers(HeaderBuilder builder) {
        values = builder.values;
    }

    /** The usual spelling of a known header name; other names as given. */
    public static String normalizeName(String name) {
        for (String known : NAMES) {
            // Only known names match without regard to case; others keep their given case and
            // match exactly.
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    @Override
    public String get(String name) {
        FixedList list = values.get(normalizeName(name));
        // The last value wins when a header repeats; null when absent.
        return list.isEmpty() ? null : (String) list.get(list.size() - 1);
    }

    public ListMultimap asMultimap() {
        return values;
    }
}
