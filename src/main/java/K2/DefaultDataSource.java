package K2;

import android.content.Context;

/** Reads local content through context a and everything else through source b. */
public final class DefaultDataSource extends DataSource {
    public final Context a;
    public final DataSource b;

    /**
     * Both are stored as given, without null checks.
     */
    public DefaultDataSource(Context context, DataSource baseSource) {
        a = context;
        b = baseSource;
    }
}
