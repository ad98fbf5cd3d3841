package components;

import player.IndexedAction;
import provider.Provider;

/** A provider whose delegate is filled in once, later; until then it gives null. */
public final class OptionalProvider implements Provider {
    public static final Provider EMPTY = () -> null;

    /**
     * Starts as EMPTY, so get() gives null until a delegate is set.
     */
    public Provider delegate = EMPTY;
    public IndexedAction handler;

    public OptionalProvider(IndexedAction handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
