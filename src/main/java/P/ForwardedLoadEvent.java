package P;

import android.util.Pair;

/** Delivers a load event (type 0 q, 1 x, 2 d) of a's child with the mapped ids b. */
public final class ForwardedLoadEvent implements Runnable {
    public final io.sentry.internal.debugmeta.c_2 a;
    public final Pair b;
    public final f0.s_2 c;
    public final c0.g_2 d;
    public final int e;

    public ForwardedLoadEvent(io.sentry.internal.debugmeta.c_2 forwarder, Pair ids, f0.s_2 loadEventInfo, c0.g_2 mediaLoadData, int type) {
        a = forwarder;
        b = ids;
        c = loadEventInfo;
        d = mediaLoadData;
        e = type;
    }

    @Override
    public void run() {
        f0.F_2 listener = ((L1.MediaSourceList) a.o).j;
        int windowIndex = (Integer) b.first;
        f0.A_2 id = (f0.A_2) b.second;
        if (e == 0) {
            listener.q(windowIndex, id, c, d);
        } else if (e == 1) {
            listener.x(windowIndex, id, c, d);
        } else {
            listener.d(windowIndex, id, c, d);
        }
    }
}
