package K0;

import java.util.List;

/** Timed cues: the next event index a, event time e, cues g at a time, event count j. */
public interface Subtitle {
    int a(long timeUs);

    /**
     * index runs from 0 to j() - 1.
     */
    long e(int index);

    List g(long timeUs);

    int j();
}
