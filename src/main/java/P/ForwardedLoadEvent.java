/*
 * A runnable that hands one load event to the listener of the media source list found in the
 * forwarder's o, with window index and period id from pair b.
 */
package P;

import android.util.Pair;

/** Delivers a load event (type 0 q, 1 x, 2 d) of a's child with the mapped ids b. */
public final class ForwardedLoadEvent implements Runnable {
    public final io.sentry.internal.debugmeta.c_2 a;
    public final Pair b;
    public final f0.LoadEventInfo c;
    public final c0.MediaLoadData d;
    public final int e;

    public ForwardedLoadEvent(io.sentry.internal.debugmeta.c_2 forwarder, Pair ids, f0.LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData, int type) {
        a = forwarder;
        b = ids;
        c = loadEventInfo;
        d = mediaLoadData;
        e = type;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not when it is built.
        f0.MediaSourceEventListener listener = ((L1.MediaSourceList) a.o).j;
        int windowIndex = (Integer) b.first;
        f0.MediaPeriodId id = (f0.MediaPeriodId) b.second;
        if (e == 0) {
            listener.q(windowIndex, id, c, d);
        } else if (e == 1) {
            listener.x(windowIndex, id, c, d);
        } else {
            // Any type other than 0 or 1 goes to d, not only 2.
            listener.d(windowIndex, id, c, d);
        }
    }
}
