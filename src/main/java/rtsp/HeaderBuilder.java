/*
 * Gathers header name and value pairs into a multimap. Both parts are trimmed and known names get
 * their usual casing, so lookups through Headers match. build wraps the collected values.
 */
package rtsp;

import collect.ListMultimap;

import java.util.List;

/** Collects RTSP headers. */
public final class HeaderBuilder {
    public final ListMultimap values = new ListMultimap();

    public HeaderBuilder(int unused) {
    }

    /** Starts with CSeq, then User-Agent and Session when set. */
    public HeaderBuilder(int cSeq, int unused, String userAgent, String sessionId) {
        add("CSeq", String.valueOf(cSeq));
        if (userAgent != null) {
            add("User-Agent", userAgent);
        }
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public void add(String name, String value) {
        values.put(Headers.normalizeName(name.trim()), value.trim());
    }

    /** Adds "Name: value" lines. */
    public void addAll(List lines) {
        for (Object line : lines) {
            String[] parts = ((String) line).split(":", 2);
            // A line without any colon is skipped.
            if (parts.length == 2) {
                add(parts[0], parts[1]);
            }
        }
    }

    public Headers build() {
        return new Headers(this);
    }
}
