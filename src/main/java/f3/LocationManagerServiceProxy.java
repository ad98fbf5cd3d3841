/*
 * A proxy over the given binder that passes the location service's interface descriptor to the
 * base proxy.
 */
package f3;

import android.os.IBinder;

/** The location service proxy. */
public final class LocationManagerServiceProxy extends c3.BaseProxy {
    public LocationManagerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }
}
