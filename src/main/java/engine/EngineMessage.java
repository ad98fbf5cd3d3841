/*
 * Carries a type and payload to a target. markProcessed sets isProcessed while holding this
 * object's monitor and wakes every thread waiting on it.
 */
package engine;

/** A message for a target; markProcessed wakes threads waiting on it. */
public final class EngineMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws EngineException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean isProcessed;

    public EngineMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean isDelivered) {
        isProcessed = true;
        notifyAll();
    }
}
