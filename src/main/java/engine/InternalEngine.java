package engine;

/** The playback thread's side of the engine. */
public final class InternalEngine {
}
