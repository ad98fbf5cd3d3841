package app.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its views to refresh from the bridge. */
public final class BridgeController {
    /**
     * Copy-on-write lets a listener add or remove listeners during refresh; ones added then wait
     * for the next pass.
     */
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void refresh() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
