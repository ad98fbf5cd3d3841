package K2;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The bytes of a data source as a stream. */
public final class q_2 extends FilterInputStream {
    public q_2(InputStream in) {
        super(in);
    }
}
