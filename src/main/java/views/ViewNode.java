package views;

/** A node of the view tree, with its id and, once loaded, its model. */
public final class ViewNode {
    private final int id;
    /**
     * Null is accepted, so callers of model() must allow for a node whose model is not loaded yet.
     */
    private final NodeModel model;

    public ViewNode(int id, NodeModel model) {
        this.id = id;
        this.model = model;
    }

    public int id() {
        return id;
    }

    public NodeModel model() {
        return model;
    }
}
