package surfaces;

/** A node of the surface tree, with its id and, once loaded, its model. */
public final class SurfaceNode {
    private final int id;
    /**
     * Null is accepted, so callers of model() must allow for a node whose model is not loaded yet.
     */
    private final SurfaceModel model;

    public SurfaceNode(int id, SurfaceModel model) {
        this.id = id;
        this.model = model;
    }

    public int id() {
        return id;
    }

    public SurfaceModel model() {
        return model;
    }
}
