package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import player.ComponentListener;

/** The surface made from the current texture, and the players that render to it. */
public final class TextureSurface {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    /**
     * Copy-on-write, so players can be added or removed while it is iterated.
     */
    public final List<ComponentListener> listeners = new CopyOnWriteArrayList<>();
}
