package surfaces;

/** A surface's name and the controller that shows it. */
public final class SurfaceState {
    /**
     * Mutable, and null until assigned.
     */
    public String name;
    public final SurfaceController controller;

    public SurfaceState(SurfaceController controller) {
        this.controller = controller;
    }
}
