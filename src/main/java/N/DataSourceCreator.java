package N;

/** Creates data sources. */
public interface DataSourceCreator {
    /**
     * DefaultHttpDataSourceFactory returns a new source on each call.
     */
    DataSource c();
}
