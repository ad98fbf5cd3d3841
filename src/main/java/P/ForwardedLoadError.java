/*
 * A runnable that reports one load error to the listener of the media source list held in the
 * forwarder's o, with the child's window index and period id taken from pair b.
 */
package P;

import android.util.Pair;

import java.io.IOException;

/** Delivers a load error of a's child with the mapped ids b. */
public final class ForwardedLoadError implements Runnable {
    public final io.sentry.internal.debugmeta.c_2 a;
    public final Pair b;
    public final f0.LoadEventInfo c;
    public final c0.MediaLoadData d;
    public final IOException e;
    public final boolean f;

    /**
     * The last argument is not kept.
     */
    public ForwardedLoadError(io.sentry.internal.debugmeta.c_2 forwarder, Pair ids, f0.LoadEventInfo loadEventInfo, c0.MediaLoadData mediaLoadData, IOException error,
            boolean wasCanceled, int unusedType) {
        a = forwarder;
        b = ids;
        c = loadEventInfo;
        d = mediaLoadData;
        e = error;
        f = wasCanceled;
    }

    @Override
    public void run() {
        ((L1.MediaSourceList) a.o).j.v((Integer) b.first, (f0.MediaPeriodId) b.second, c, d, e, f);
    }
}
