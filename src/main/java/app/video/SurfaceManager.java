package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/** Owns the video surface and its texture, and the outputs drawing to it. */
public final class SurfaceManager {
    public final List<Listener> listeners = new ArrayList<>();
    public SurfaceTexture texture;
    public Surface surface;

    public static final class Listener {
        /**
         * Each listener owns one output, created along with it and never replaced.
         */
        public final Output target = new Output();
    }

    public static final class Output {
        public Surface surface;

        public void setSurface(Surface surface) {
            // Replaces the previous surface, and null is stored as it is.
            this.surface = surface;
        }
    }
}
