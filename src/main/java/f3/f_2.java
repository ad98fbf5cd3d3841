package f3;

import android.os.Binder;
import android.os.Parcel;

/** Status callback: the service's call finishes the task source with a. */
public class f_2 extends Binder {
    final Object a;
    final m3.i_2 b;

    public f_2(Object a, m3.i_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        b.b(a);
        return true;
    }
}
