package c2;

import java.io.IOException;

public interface h_2 {
    a_2 m(g_2 configuration) throws IOException;
}
