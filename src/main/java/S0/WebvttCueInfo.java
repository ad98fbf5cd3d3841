package S0;

/** Cue a shown from time b until time c, in microseconds. */
public final class WebvttCueInfo {
    public final y2.b_2 a;
    public final long b;
    public final long c;

    public WebvttCueInfo(y2.b_2 cue, long startUs, long endUs) {
        a = cue;
        b = startUs;
        c = endUs;
    }
}
