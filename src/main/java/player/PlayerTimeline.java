/*
 * Adds no state of its own; builds a timeline from uids with offsets, or from child timelines.
 */
package player;

import common.MediaTimeline;

/** The player's timeline. */
public class PlayerTimeline extends MediaTimeline {
    public PlayerTimeline(Object[] uids, long[] offsets) {
        super(uids, offsets);
    }

    public PlayerTimeline(MediaTimeline[] children) {
        super(children);
    }
}
