package Y;

import android.os.HandlerThread;

/** Supplies new codec threads: types 0 and 2 for callbacks, 1 and 3 for queueing, named by track type a. */
public final class CodecThreadSupplier {
    public final int a;
    public final int m;

    public CodecThreadSupplier(int trackType, int type) {
        a = trackType;
        m = type;
    }

    public Object get() {
        // Even types get callback names and odd types get queueing names. Type 3 on track 2 gives
        // "codec-queueing-2", unstarted.
        return new HandlerThread((m % 2 == 0 ? "codec-callback-" : "codec-queueing-") + a);
    }
}
