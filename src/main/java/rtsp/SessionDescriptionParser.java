/*
 * Parses SDP text line by line into a session that holds its own attributes and a list of media
 * descriptions. Each "m=" line closes the open media description, checking that it has an rtpmap,
 * and opens a new one. "a=" lines go to whichever is open. Other line types are checked for shape
 * and then ignored.
 */
package rtsp;

import b0.J_2;
import b0.MediaDescription;

import common.ParsingException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the session description a DESCRIBE reply carries. */
public final class SessionDescriptionParser {
    private static final Pattern LINE = Pattern.compile("([a-z])=\\s?(.*)");
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)(?::(.*))?");
    private static final Pattern RTPMAP = Pattern.compile("\\d+ ([^/\\s]+)/\\d+(?:/\\d+)?");

    /** Attributes before the first "m=" line belong to the session, later ones to the last media. */
    public static J_2 parse(String sdp) throws ParsingException {
        J_2 session = new J_2();
        MediaDescription media = null;
        // Accepts both CRLF and bare LF line ends.
        for (String line : sdp.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            Matcher matcher = LINE.matcher(line);
            if (!matcher.matches()) {
                throw ParsingException.createMalformed("Malformed SDP line: " + line, null);
            }
            if (matcher.group(1).equals("m")) {
                media = add(session, media, new MediaDescription());
            } else if (matcher.group(1).equals("a")) {
                Matcher attribute = ATTRIBUTE.matcher(matcher.group(2));
                if (!attribute.matches()) {
                    throw ParsingException.createMalformed("Malformed SDP attribute: " + line, null);
                }
                // A flag attribute such as "a=recvonly" has no colon and is stored with an empty
                // value.
                String value = attribute.group(2) == null ? "" : attribute.group(2);
                (media == null ? session.a : media.a).put(attribute.group(1), value);
                if (media != null && attribute.group(1).equals("rtpmap")) {
                    Matcher rtpMap = RTPMAP.matcher(value);
                    if (!rtpMap.matches()) {
                        throw ParsingException.createMalformed("Malformed rtpmap: " + value, null);
                    }
                    // For "96 H264/90000" the stored encoding is H264; the payload type and clock
                    // rate are only matched, not kept.
                    media.j = new RtpMap(rtpMap.group(1));
                }
            }
        }
        // Closes the last open media description; without this call it would never be checked or
        // added to the session.
        add(session, media, null);
        return session;
    }

    /** Adds media, which must have an rtpmap, to session; returns next. */
    private static MediaDescription add(J_2 session, MediaDescription media, MediaDescription next) throws ParsingException {
        // A null media means none is open yet, as at the first "m=" line or in SDP with no "m="
        // lines at all.
        if (media != null) {
            if (media.j == null) {
                throw ParsingException.createMalformed("Media description without rtpmap", null);
            }
            session.b.add(media);
        }
        return next;
    }
}
