/*
 * Compares objects by time in ascending order. Kind 2 compares ReplayFrame field b; any other kind
 * compares RRWebEvent timestamp.
 */
package app.ordering;

import io.sentry.android.replay.ReplayFrame;
import io.sentry.rrweb.RRWebEvent;

import java.util.Comparator;

/** Orders by time: kind 2 replay frames, kind 3 recorded events. */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // An object of the wrong type fails its cast with ClassCastException.
        if (kind == 2) {
            return Long.compare(((ReplayFrame) a).b, ((ReplayFrame) b).b);
        }
        return Long.compare(((RRWebEvent) a).timestamp, ((RRWebEvent) b).timestamp);
    }
}
