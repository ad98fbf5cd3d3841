package Q2;

import android.os.IBinder;

/** The compat messenger's binder. */
public final class h_2 {
    public final IBinder a;

    public h_2(IBinder a) {
        this.a = a;
    }
}
