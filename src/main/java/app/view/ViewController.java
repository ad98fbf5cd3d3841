package app.view;

import android.view.View;

/** Keeps a view in step with its state. */
public final class ViewController {
    public final View view;

    public ViewController(View view) {
        this.view = view;
    }

    public void update() {
        // Asks for both a new layout and a redraw; invalidate must be called on the UI thread.
        view.requestLayout();
        view.invalidate();
    }
}
