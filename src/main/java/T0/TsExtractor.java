package T0;

import android.util.SparseArray;

/** Mode a; section readers h by PID; n counts the program map readers added. */
public final class TsExtractor {
    public final int a;
    /**
     * Keyed by PID; it is a raw SparseArray, so callers cast what they read.
     */
    public final SparseArray h = new SparseArray();
    public int n;

    public TsExtractor(int mode) {
        a = mode;
    }
}
