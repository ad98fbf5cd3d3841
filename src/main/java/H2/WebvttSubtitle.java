/*
 * Serves WebVTT cues as a subtitle whose events are every distinct cue start and end time in
 * order; the cues shown at a time are found by scanning all cues.
 */
package H2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** Cues (S0.WebvttCueInfo) in a, with their start and end times as events b. */
public final class WebvttSubtitle implements K0.Subtitle {
    public final List a;
    public final long[] b;

    public WebvttSubtitle(int type, List cueInfos) {
        a = cueInfos;
        // The sorted set drops repeats: cues [1,3) and [2,3) give events 1, 2, 3.
        TreeSet<Long> times = new TreeSet<>();
        for (Object info : cueInfos) {
            times.add(((S0.WebvttCueInfo) info).b);
            times.add(((S0.WebvttCueInfo) info).c);
        }
        b = new long[times.size()];
        int i = 0;
        for (long time : times) {
            b[i++] = time;
        }
    }

    @Override
    public int a(long timeUs) {
        int index = L2.Util.b(b, timeUs, false);
        // First event after timeUs, or -1 past the last: with events 1, 2, 3, time 2 gives index 2
        // and time 3 gives -1.
        return index < b.length ? index : -1;
    }

    @Override
    public long e(int index) {
        return b[index];
    }

    @Override
    public List g(long timeUs) {
        ArrayList cues = new ArrayList<>();
        for (Object info : a) {
            S0.WebvttCueInfo cue = (S0.WebvttCueInfo) info;
            if (cue.b <= timeUs && timeUs < cue.c) {
                cues.add(cue.a);
            }
        }
        return cues;
    }

    @Override
    public int j() {
        return b.length;
    }
}
