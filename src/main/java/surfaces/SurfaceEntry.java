package surfaces;

import wrappers.Wrapper;

/** An entry whose wrapper keeps the surface's state. */
public final class SurfaceEntry {
    /**
     * The wrapper reference never changes. State changes by swapping the wrapper's value.
     */
    public final Wrapper wrapper;

    public SurfaceEntry(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
