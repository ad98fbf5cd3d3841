package B1;

import android.content.Context;

/** Backend registry of a context. */
public final class f_2 {
    public final Context a;
    public final d_2 b;

    public f_2(Context a, d_2 b) {
        this.a = a;
        this.b = b;
    }
}
