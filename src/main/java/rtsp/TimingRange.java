/*
 * Parses npt Range values into a start and a stop in milliseconds. DEFAULT starts at 0 with no
 * stop.
 */
package rtsp;

import common.ParsingException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A parsed npt Range such as "npt=0-12.5" or "npt=now-". */
public final class TimingRange extends b0.G_2 {
    public static final TimingRange DEFAULT = new TimingRange(0, -9223372036854775807L);
    private static final Pattern NPT = Pattern.compile("npt=([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    public TimingRange(long startMs, long stopMs) {
        super(startMs, stopMs);
    }

    public static TimingRange parse(String range) throws ParsingException {
        Matcher matcher = NPT.matcher(range);
        try {
            // A value like "1.2.3" fits the pattern but fails parseDouble, and the catch turns
            // that into a malformed-range error.
            if (matcher.matches()) {
                String start = matcher.group(1);
                String stop = matcher.group(2);
                // Seconds are scaled to ms and truncated, so "npt=0-12.5" gives 0 and 12500. "now"
                // starts at 0, and a missing stop gets DEFAULT's stop value.
                return new TimingRange(start.equals("now") ? 0 : (long) (Double.parseDouble(start) * 1000),
                        stop == null ? -9223372036854775807L : (long) (Double.parseDouble(stop) * 1000));
            }
        } catch (NumberFormatException e) {
            throw ParsingException.createMalformed(range, e);
        }
        throw ParsingException.createMalformed(range, null);
    }
}
