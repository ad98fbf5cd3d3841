package Y0;

import android.view.View;
import android.view.ViewGroup;

/** Layout manager of a view group: its width f, height g, padding and children. */
public class LayoutManager {
    final ViewGroup a;
    public int f;
    public int g;

    public LayoutManager(ViewGroup a) {
        this.a = a;
        // Read once at construction; later size changes show only when f and g are set again.
        f = a.getWidth();
        g = a.getHeight();
    }

    public View o(int index) {
        // Returns null when index is out of range, as ViewGroup.getChildAt does.
        return a.getChildAt(index);
    }

    public int r() {
        return a.getPaddingBottom();
    }

    public int s() {
        return a.getPaddingLeft();
    }

    public int t() {
        return a.getPaddingRight();
    }

    public int u() {
        return a.getPaddingTop();
    }
}
