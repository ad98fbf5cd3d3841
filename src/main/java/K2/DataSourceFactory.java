package K2;

/** Creates data sources. */
public interface DataSourceFactory {
    /**
     * H0.h_2 returns a new source on every call.
     */
    DataSource c_4();
}
