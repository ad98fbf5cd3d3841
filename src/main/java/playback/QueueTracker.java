package playback;

import analytics.Period;
import events.PeriodId;
import lists.FrozenList;
import media.ItemPeriod;
import media.MediaPlayer;
import periods.MediaItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Follows a player's queue of periods: the one playing, the one being read and the current one. */
public final class QueueTracker {
    /**
     * Starts as an empty FrozenList; updateTimeline casts it to List, so it must stay a list.
     */
    public Object queue = FrozenList.copyOf(Collections.emptyList());
    public Object playingItem;
    public Object readingItem;
    public Object currentItem;
    public final Object period;
    /** The timeline that each queued or followed id was last found in. */
    public final Map<Object, List<?>> timelines = new HashMap<>();

    public QueueTracker(Period period) {
        this.period = period;
    }

    /**
     * The queued id whose uid is the player's current period uid; with an empty queue, the playing
     * id if it matches; else null.
     */
    public static PeriodId findCurrentPeriod(Player player, FrozenList queue, PeriodId playing, Period period) {
        // Overwrites period.uid as a side effect, even when nothing matches.
        period.uid = player.currentPeriodUid();
        if (period.uid == null) {
            return null;
        }
        for (Object id : queue) {
            // The first match wins, so queue order decides between equal uids.
            if (period.uid.equals(((PeriodId) id).uid)) {
                return (PeriodId) id;
            }
        }
        return queue.isEmpty() && playing != null && period.uid.equals(playing.uid) ? playing : null;
    }

    public static MediaItem findCurrentItem(MediaPlayer player, FrozenList queue, MediaItem playing, ItemPeriod period) {
        // The cast holds only when the queue and playing hold MediaItems.
        return (MediaItem) findCurrentPeriod(player, queue, playing, period);
    }

    /** Records the timeline for each queued, playing, reading and current id found in it. */
    public void updateTimeline(List<?> timeline) {
        // Cleared first, so ids no longer in the timeline lose their entry.
        timelines.clear();
        for (Object id : (List<?>) queue) {
            keep(id, timeline);
        }
        keep(playingItem, timeline);
        keep(readingItem, timeline);
        keep(currentItem, timeline);
    }

    public void updateState(List<?> timeline) {
        updateTimeline(timeline);
    }

    private void keep(Object id, List<?> timeline) {
        // Null ids are skipped, and every other id must be a PeriodId or the cast throws.
        if (id != null && timeline.contains(((PeriodId) id).uid)) {
            timelines.put(id, timeline);
        }
    }
}
