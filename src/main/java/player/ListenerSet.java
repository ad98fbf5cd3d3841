/*
 * Delivers each event and its payload to every registered listener in order; iterating a
 * copy-on-write snapshot lets listeners change during a send.
 */
package player;

import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners that each get every event sent. */
public final class ListenerSet {
    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

    public void send(int event, Object... payload) {
        for (PlayerListener listener : listeners) {
            listener.onEvent(event, payload);
        }
    }
}
