/*
 * Collects a parser's streamed timed cues, sorts them by start, and lays them out as a subtitle
 * whose events alternate between a cue's start, with its cues, and its end, with none.
 */
package A1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LegacySubtitleBuilder {
    /** Parses all of the bytes into one subtitle whose events are the cues' start and end times. */
    public static K0.Subtitle a(K0.SubtitleParser parser, byte[] bytes, int length) {
        ArrayList<K0.TimedCues> parsed = new ArrayList<>();
        parser.n(bytes, 0, length, new K0.OutputOptions(), value -> parsed.add((K0.TimedCues) value));
        Collections.sort(parsed, (x, y) -> Long.compare(x.b, y.b));
        ArrayList<Long> times = new ArrayList<>();
        ArrayList<List> cues = new ArrayList<>();
        for (K0.TimedCues timed : parsed) {
            int last = times.size() - 1;
            // A cue starting exactly at the previous end reuses that time and replaces its empty
            // list: cues [0,2) A and [2,3) B give times 0, 2, 3 with A, B, nothing.
            if (last >= 0 && times.get(last) == timed.b) {
                cues.set(last, timed.a);
            } else {
                times.add(timed.b);
                cues.add(timed.a);
            }
            times.add(timed.b + timed.c);
            cues.add(Collections.emptyList());
        }
        return new io.sentry.internal.debugmeta.c_2(cues, 1, times);
    }
}
