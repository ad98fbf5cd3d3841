package a2;

import android.util.SparseArray;

/** Mode a_3; section readers f by PID; l counts the program map readers added. */
public final class TsExtractor {
    public final int a_3;
    /**
     * Keyed by PID; it is a raw SparseArray, so callers cast what they read.
     */
    public final SparseArray f = new SparseArray();
    public int l;

    public TsExtractor(int mode) {
        a_3 = mode;
    }
}
