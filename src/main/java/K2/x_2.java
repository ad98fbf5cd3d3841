package K2;

import android.content.Context;

/** Reads local content through context a and everything else through source b. */
public final class x_2 extends o_2 {
    public final Context a;
    public final o_2 b;

    public x_2(Context context, o_2 baseSource) {
        a = context;
        b = baseSource;
    }
}
