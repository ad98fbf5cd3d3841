/*
 * Holds one binder, set by the constructor and never reassigned.
 */
package Q2;

import android.os.IBinder;

/** The compat messenger's binder. */
public final class MessengerCompatBinder {
    public final IBinder a;

    public MessengerCompatBinder(IBinder a) {
        this.a = a;
    }
}
