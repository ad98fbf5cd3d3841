package views;

/** A view's name and the controller that shows it. */
public final class ViewState {
    /**
     * Mutable, and null until assigned.
     */
    public String name;
    public final ViewController controller;

    public ViewState(ViewController controller) {
        this.controller = controller;
    }
}
