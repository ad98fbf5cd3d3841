package O4;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public final class e_2 {
    /** Hook for writes to file; the stream is handed back as given. */
    public static FileOutputStream o(FileOutputStream stream, File file) {
        // file is unused; the caller gets back the stream it passed.
        return stream;
    }

    /** Hands each stretch between two events that shows cues to output as K0.TimedCues. */
    public static void c0(K0.Subtitle subtitle, K0.OutputOptions outputOptions, L.Consumer output) {
        // The last event starts no stretch, as nothing follows it.
        for (int i = 0; i + 1 < subtitle.j(); i++) {
            long startUs = subtitle.e(i);
            List cues = subtitle.g(startUs);
            // Stretches with no cues are skipped.
            if (!cues.isEmpty()) {
                output.a(new K0.TimedCues(cues, startUs, subtitle.e(i + 1) - startUs));
            }
        }
    }
}
