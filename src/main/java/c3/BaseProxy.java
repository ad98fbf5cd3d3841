package c3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy to a service binder: a() starts a parcel with the interface token, b() sends it. */
public class BaseProxy {
    public final IBinder m;
    final String n;

    public BaseProxy(IBinder m, String n) {
        this.m = m;
        this.n = n;
    }

    public Parcel a() {
        Parcel data = Parcel.obtain();
        // The token lets the service check the interface before it reads any arguments.
        data.writeInterfaceToken(n);
        return data;
    }

    public void b(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            m.transact(code, data, reply, 0);
            // Rethrows on this side any exception the service wrote into the reply.
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // Both parcels are always recycled, so data must not be used after b returns.
            data.recycle();
            reply.recycle();
        }
    }
}
