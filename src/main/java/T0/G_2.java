package T0;

import android.util.SparseArray;

/** Mode a; section readers h by PID; n counts the program map readers added. */
public final class G_2 {
    public final int a;
    public final SparseArray h = new SparseArray();
    public int n;

    public G_2(int mode) {
        a = mode;
    }
}
