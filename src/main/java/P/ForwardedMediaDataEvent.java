/*
 * A runnable that hands one media data event, with window index and period id from pair b, to the
 * listener of the media source list in the forwarder's o.
 */
package P;

import android.util.Pair;

/** Delivers a media event (type 0 k, 1 l) of a's child with the mapped ids b. */
public final class ForwardedMediaDataEvent implements Runnable {
    public final io.sentry.internal.debugmeta.c_2 a;
    public final Pair b;
    public final c0.MediaLoadData c;
    public final int d;

    public ForwardedMediaDataEvent(io.sentry.internal.debugmeta.c_2 forwarder, Pair ids, c0.MediaLoadData mediaLoadData, int type) {
        a = forwarder;
        b = ids;
        c = mediaLoadData;
        d = type;
    }

    @Override
    public void run() {
        f0.MediaSourceEventListener listener = ((L1.MediaSourceList) a.o).j;
        if (d == 0) {
            listener.k((Integer) b.first, (f0.MediaPeriodId) b.second, c);
        } else {
            // Every type but 0 goes to l.
            listener.l((Integer) b.first, (f0.MediaPeriodId) b.second, c);
        }
    }
}
