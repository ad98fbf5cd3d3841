package audio;

/** An audio event: what happened, in the dispatcher's numbering, and its value. */
public final class AudioEvent {
    /**
     * The number is passed through to the listeners unchanged by DispatchAction.
     */
    public final int kind;
    public final Object value;

    public AudioEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
