package audio;

/** An audio renderer and where its events go. */
public final class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        // Every event from this renderer goes through this one dispatcher.
        this.eventDispatcher = eventDispatcher;
    }
}
