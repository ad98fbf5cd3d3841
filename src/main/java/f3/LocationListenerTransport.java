/*
 * A binder holding a listener holder, taken from the source's l() at construction and replaceable
 * through i.
 */
package f3;

import android.os.Binder;

/** Transport binder of a location listener. */
public final class LocationListenerTransport extends Binder {
    public T2.ListenerHolder b;

    public LocationListenerTransport(A5.ListenerHolderSource a) {
        b = a.l();
    }

    public void i(T2.ListenerHolder holder) {
        b = holder;
    }
}
