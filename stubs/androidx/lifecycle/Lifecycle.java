// Stand-in for AndroidX Lifecycle's Lifecycle: lifecycle events and the states they lead to.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State { INITIALIZED, CREATED, STARTED }

    public enum Event {
        ON_PAUSE(State.STARTED), ON_STOP(State.CREATED);

        public final State target;

        Event(State target) {
            this.target = target;
        }
    }
}
