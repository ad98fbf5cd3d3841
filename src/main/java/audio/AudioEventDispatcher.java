package audio;

import android.os.Handler;

import engine.EngineListener;

/** Hands a renderer's audio events to the engine's listener on the handler's thread. */
public final class AudioEventDispatcher {
    /**
     * Events run on this handler's looper thread, not on the renderer's thread.
     */
    public final Handler handler;
    public final EngineListener listener;

    public AudioEventDispatcher(Handler handler, EngineListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
