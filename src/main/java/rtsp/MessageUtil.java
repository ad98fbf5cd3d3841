package rtsp;

import android.net.Uri;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.FixedListBuilder;

import common.ParsingException;

import playback.SessionInfo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** RTSP message lines: status and request lines, method names and the headers with structure. */
public final class MessageUtil {
    /**
     * Group 1 is the code, group 2 the reason; e.g. "RTSP/1.0 200 OK" gives 200 and OK.
     */
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final String LINE_SEPARATOR = "\r\n";
    /**
     * Group 1 is the session id, group 2 the optional timeout in seconds.
     */
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    /** Methods numbered from 1 in this order. */
    private static final String[] METHODS = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static String methodName(int method) {
        // Numbers start at 1; 0 or anything above 12 throws ArrayIndexOutOfBoundsException.
        return METHODS[method - 1];
    }

    public static int parseMethod(String name) {
        // Exact, case-sensitive match; unknown names throw rather than being skipped.
        int index = Arrays.asList(METHODS).indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException(name);
        }
        return index + 1;
    }

    /** The methods a Public header lists; none without the header. */
    public static FixedList parsePublicHeader(String header) {
        FixedListBuilder methods = new FixedListBuilder();
        if (header != null) {
            // Separator is a comma plus at most one space; e.g. "OPTIONS, PLAY" gives 4 and 6.
            for (String name : header.split(",\\s?")) {
                methods.add(parseMethod(name));
            }
        }
        return methods.build();
    }

    /** A Session header: the id, and the timeout in ms, 60 s when not given. */
    public static SessionInfo parseSessionHeader(String header) throws ParsingException {
        Matcher matcher = SESSION.matcher(header);
        if (!matcher.matches()) {
            throw ParsingException.createMalformed(header, null);
        }
        String timeout = matcher.group(2);
        // Seconds to ms in long math: timeout=30 gives 30000.
        return new SessionInfo(timeout == null ? 60000 : Integer.parseInt(timeout) * 1000L, matcher.group(1));
    }

    /** A WWW-Authenticate challenge: scheme 1 Basic, 2 Digest, with its quoted parameters. */
    public static AuthInfo parseAuthHeader(String header) throws ParsingException {
        // Scheme 0 when neither prefix matches; it is rejected below.
        int scheme = header.startsWith("Digest ") ? 2 : header.startsWith("Basic ") ? 1 : 0;
        Matcher param = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(header);
        AuthInfo info = new AuthInfo(scheme);
        while (param.find()) {
            info.params.put(param.group(1), param.group(2));
        }
        // Both schemes need a realm; Digest also needs a nonce.
        if (scheme == 0 || info.params.get("realm") == null || scheme == 2 && info.params.get("nonce") == null) {
            throw ParsingException.createMalformed("Invalid WWW-Authenticate header " + header, null);
        }
        return info;
    }

    /** The user and password of uri, or null when it has none. */
    public static String[] parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        // Without a colon there's no password, so null is returned.
        return userInfo == null || !userInfo.contains(":") ? null : userInfo.split(":", 2);
    }

    public static Uri removeUserInfo(Uri uri) {
        if (uri.getUserInfo() == null) {
            return uri;
        }
        String authority = uri.getEncodedAuthority();
        // Drops everything up to and including '@', keeping host and port.
        return uri.buildUpon().encodedAuthority(authority.substring(authority.indexOf('@') + 1)).build();
    }

    /** reference as it is when absolute, else under base. */
    public static Uri resolve(Uri base, String reference) {
        Uri uri = Uri.parse(reference);
        return uri.isAbsolute() ? uri : base.buildUpon().appendEncodedPath(reference).build();
    }

    /** The lines of a message without body: first line, one per header value, then the blank line. */
    public static ArrayFixedList lines(String firstLine, Headers headers) {
        FixedListBuilder lines = new FixedListBuilder();
        lines.add(firstLine);
        Iterator names = headers.asMultimap().keySet().keyIterator();
        while (names.hasNext()) {
            Object name = names.next();
            // One line per value, so a repeated header is written once per value.
            for (Object value : headers.values.get(name)) {
                lines.add(name + ": " + value);
            }
        }
        // Two empty lines: once joined by CRLF they end the last header and add the blank line.
        lines.add("");
        lines.add("");
        return lines.build();
    }
}
