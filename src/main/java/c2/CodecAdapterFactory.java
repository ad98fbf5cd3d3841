/*
 * Builds a codec adapter from a configuration; creation may throw IOException.
 */
package c2;

import java.io.IOException;

public interface CodecAdapterFactory {
    AsynchronousMediaCodecAdapter m(CodecConfiguration configuration) throws IOException;
}
