package F4;

import android.media.MediaCodec;

public final class CryptoPatternFactory {
    /** An encryption pattern that encrypts and skips no blocks. */
    public static MediaCodec.CryptoInfo.Pattern h() {
        // Arguments are encrypted blocks, then skipped blocks; a new pattern comes back each call.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
