package K2;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The bytes of a data source as a stream. */
public final class DataSourceInputStream extends FilterInputStream {
    /**
     * Reads pass straight through to in; this class adds no buffering.
     */
    public DataSourceInputStream(InputStream in) {
        super(in);
    }
}
