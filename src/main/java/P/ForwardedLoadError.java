package P;

import android.util.Pair;

import java.io.IOException;

/** Delivers a load error of a's child with the mapped ids b. */
public final class ForwardedLoadError implements Runnable {
    public final io.sentry.internal.debugmeta.c_2 a;
    public final Pair b;
    public final f0.s_2 c;
    public final c0.g_2 d;
    public final IOException e;
    public final boolean f;

    public ForwardedLoadError(io.sentry.internal.debugmeta.c_2 forwarder, Pair ids, f0.s_2 loadEventInfo, c0.g_2 mediaLoadData, IOException error,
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
        ((L1.MediaSourceList) a.o).j.v((Integer) b.first, (f0.A_2) b.second, c, d, e, f);
    }
}
