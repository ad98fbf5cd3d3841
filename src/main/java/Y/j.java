package Y;

import java.io.IOException;

public interface j {
    K2.EnqueuingCodecAdapter C(i_2 configuration) throws IOException;
}
