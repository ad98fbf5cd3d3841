/*
 * Carries a type and payload to a target's handleMessage, which may throw PlaybackException.
 * markProcessed sets isProcessed while holding the message's monitor, then notifyAll wakes every
 * thread waiting on that monitor.
 */
package player;

/** A message for a target; markProcessed wakes threads waiting on it. */
public final class PlayerMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean isProcessed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean isDelivered) {
        isProcessed = true;
        notifyAll();
    }
}
