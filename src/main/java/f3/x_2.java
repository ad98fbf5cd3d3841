package f3;

import android.os.IBinder;

/** The location service proxy. */
public final class x_2 extends c3.a_2 {
    public x_2(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
