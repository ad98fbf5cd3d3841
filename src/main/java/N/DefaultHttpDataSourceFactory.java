package N;

/** Creates network data sources. */
public final class DefaultHttpDataSourceFactory implements DataSourceCreator {
    @Override
    public DataSource c() {
        // A new, unshared source on every call.
        return new DataSource();
    }
}
