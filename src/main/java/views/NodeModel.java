package views;

/** The model shown for a node. */
public final class NodeModel {
}
