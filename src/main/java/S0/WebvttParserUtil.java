package S0;

import I.J_2;

public final class WebvttParserUtil {
    /** Reads the first line, which must be "WEBVTT", alone or followed by a space or tab. */
    public static void d(L.ParsableByteArray data) throws J_2 {
        String line = data.i(n3.Charsets.c);
        // A leading byte order mark is accepted; "WEBVTTX" fails, and so does a null line at end
        // of input.
        if (line == null || !line.matches("\uFEFF?WEBVTT([ \t].*)?")) {
            throw new J_2("Not a WebVTT header: " + line);
        }
    }
}
