package N;

import android.content.Context;

/** Reads local content through context a and everything else through source b. */
public final class k_2 extends h_2 {
    public final Context a;
    public final h_2 b;

    public k_2(Context context, h_2 baseSource) {
        a = context;
        b = baseSource;
    }
}
