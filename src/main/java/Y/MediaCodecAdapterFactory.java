/*
 * C builds a codec adapter from a configuration and may throw IOException.
 */
package Y;

import java.io.IOException;

public interface MediaCodecAdapterFactory {
    K2.EnqueuingCodecAdapter C(MediaCodecAdapterConfiguration configuration) throws IOException;
}
