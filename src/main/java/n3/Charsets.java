/*
 * Holds the UTF-8 charset in c so callers can share it.
 */
package n3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset c = StandardCharsets.UTF_8;
}
