/*
 * Pairs each period uid with the offset at the same index in the parallel offsets array. The
 * playlist constructor joins its children in order, so two children of 2 and 3 periods give 5
 * entries, the second child's starting at index 2. A lookup scans from the start and stops at the
 * first matching uid.
 */
package common;

/** Periods by uid, each with its offset in its window; a playlist joins its children's periods. */
public class MediaTimeline {
    public final Object[] uids;
    public final long[] offsets;

    public MediaTimeline(Object[] uids, long[] offsets) {
        this.uids = uids;
        this.offsets = offsets;
    }

    public MediaTimeline(MediaTimeline[] children) {
        int count = 0;
        for (MediaTimeline child : children) {
            count += child.uids.length;
        }
        uids = new Object[count];
        offsets = new long[count];
        int i = 0;
        for (MediaTimeline child : children) {
            System.arraycopy(child.uids, 0, uids, i, child.uids.length);
            // Copies as many offsets as the child has uids, so each child's offsets array must be
            // at least that long.
            System.arraycopy(child.offsets, 0, offsets, i, child.uids.length);
            i += child.uids.length;
        }
    }

    public boolean isEmpty() {
        return uids.length == 0;
    }

    public PeriodInfo getPeriodByUid(Object uid, PeriodInfo period) {
        for (int i = 0; i < uids.length; i++) {
            if (uids[i].equals(uid)) {
                period.windowOffset = offsets[i];
                return period;
            }
        }
        // An unknown uid throws, and the given period is left unchanged.
        throw new IllegalArgumentException("No period " + uid);
    }
}
