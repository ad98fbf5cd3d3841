// Stand-in for AndroidX Lifecycle's LifecycleRegistry: moves its state on each event and tells its observers.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final List<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
    private final Object owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    /**
     * Adds the observer without replaying past events, unlike AndroidX, which brings it up to the
     * current state.
     */
    public void addObserver(LifecycleEventObserver observer) {
        observers.add(observer);
    }

    public void handleLifecycleEvent(Event event) {
        if (state == event.target) {
            return;
        }
        state = event.target;
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
