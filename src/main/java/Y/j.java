package Y;

import java.io.IOException;

public interface j {
    K2.v_2 C(i_2 configuration) throws IOException;
}
