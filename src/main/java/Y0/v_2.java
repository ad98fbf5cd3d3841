package Y0;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params with the child's decoration insets a. */
public class v_2 extends ViewGroup.MarginLayoutParams {
    public final Rect a = new Rect();

    public v_2(int width, int height) {
        super(width, height);
    }
}
