package S0;

/** Cue a shown from time b until time c, in microseconds. */
public final class WebvttCueInfo {
    public final y2.Cue a;
    public final long b;
    public final long c;

    /**
     * End is exclusive: WebvttSubtitle shows the cue while start <= t < end.
     */
    public WebvttCueInfo(y2.Cue cue, long startUs, long endUs) {
        a = cue;
        b = startUs;
        c = endUs;
    }
}
