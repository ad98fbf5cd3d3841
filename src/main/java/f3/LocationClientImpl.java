package f3;

import android.os.IBinder;

import java.util.HashMap;

/** Location client: the service binder, its features and the transports by listener key. */
public final class LocationClientImpl {
    /**
     * Untyped, so callers must cast what they read from it.
     */
    public final HashMap L = new HashMap();
    final IBinder a;
    final R2.Feature[] b;

    public LocationClientImpl(IBinder a, R2.Feature[] b) {
        this.a = a;
        this.b = b;
    }

    public R2.Feature[] h() {
        return b;
    }

    /**
     * Each call makes a new proxy over the same binder.
     */
    public LocationManagerServiceProxy q() {
        return new LocationManagerServiceProxy(a);
    }
}
