package K0;

import java.util.List;

/** Cues a shown from time b for duration c, in microseconds. */
public final class TimedCues {
    public final List a;
    public final long b;
    public final long c;

    /**
     * The cue ends at startUs + durationUs, where LegacySubtitleBuilder adds an empty event.
     */
    public TimedCues(List cues, long startUs, long durationUs) {
        a = cues;
        b = startUs;
        c = durationUs;
    }
}
