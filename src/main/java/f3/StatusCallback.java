package f3;

import android.os.Binder;
import android.os.Parcel;

/** Status callback: the service's call finishes the task source with a. */
public class StatusCallback extends Binder {
    final Object a;
    final m3.TaskCompletionSource b;

    public StatusCallback(Object a, m3.TaskCompletionSource b) {
        this.a = a;
        this.b = b;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any transaction code finishes the source with a, and the parcels are not read.
        b.b(a);
        return true;
    }
}
