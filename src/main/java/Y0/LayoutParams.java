package Y0;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params with the child's decoration insets a. */
public class LayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Final, so the insets change only by mutating this Rect; it starts at all zero.
     */
    public final Rect a = new Rect();

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
