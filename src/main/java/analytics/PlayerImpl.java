package analytics;

import playback.Player;

import java.util.ArrayList;
import java.util.List;

/** A player over a timeline of period uids, one of which is current. */
public class PlayerImpl implements Player {
    public final List<Object> periodUids = new ArrayList<>();
    public int currentPeriodIndex;

    @Override
    public Object currentPeriodUid() {
        // An index at or past the end gives null; a negative index throws.
        return currentPeriodIndex < periodUids.size() ? periodUids.get(currentPeriodIndex) : null;
    }

    /** A snapshot of the period uids in timeline order. */
    public List<Object> currentTimeline() {
        // A copy, so later changes to the timeline leave it as it is.
        return new ArrayList<>(periodUids);
    }
}
