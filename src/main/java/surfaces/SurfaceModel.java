package surfaces;

/** The model shown for a node. */
public final class SurfaceModel {
}
