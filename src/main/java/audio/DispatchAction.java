package audio;

/** Delivers one audio event to the engine's listeners, under the event's kind. */
public final class DispatchAction implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final AudioEvent event;

    /**
     * The type is not stored, so event.kind alone decides what the listeners receive.
     */
    public DispatchAction(AudioEventDispatcher dispatcher, AudioEvent event, int type) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        // Runs on whichever thread calls run, which is normally the thread of the handler it was
        // posted to.
        dispatcher.listener.player.listeners.send(event.kind, event.value);
    }
}
