package Y;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/** What codec a is configured with: format b for track format c, output surface d and crypto e. */
public final class MediaCodecAdapterConfiguration {
    public final c2.CodecInfo a;
    public final MediaFormat b;
    public final I.Format c;
    public final Surface d;
    public final MediaCrypto e;

    /**
     * Every value is stored as passed and none is checked, so a null surface or crypto passes
     * through unchanged.
     */
    public MediaCodecAdapterConfiguration(c2.CodecInfo codecInfo, MediaFormat mediaFormat, I.Format format, Surface surface, MediaCrypto crypto) {
        a = codecInfo;
        b = mediaFormat;
        c = format;
        d = surface;
        e = crypto;
    }
}
