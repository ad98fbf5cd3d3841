package n3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d_2 {
    public static final Charset c = StandardCharsets.UTF_8;
}
