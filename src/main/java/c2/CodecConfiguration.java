package c2;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/** What codec a is configured with: format b, output surface d and crypto e. */
public final class CodecConfiguration {
    public final CodecInfo a;
    public final MediaFormat b;
    public final Surface d;
    public final MediaCrypto e;

    /**
     * The surface and crypto go on to MediaCodec.configure, which accepts null for both.
     */
    public CodecConfiguration(CodecInfo codecInfo, MediaFormat format, Surface surface, MediaCrypto crypto) {
        a = codecInfo;
        b = format;
        d = surface;
        e = crypto;
    }
}
