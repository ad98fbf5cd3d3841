// Stand-in for Flutter's PlatformViewsController: the engine is not here; view operations queued for
// the next frame are applied when the posted pass runs.
package io.flutter.plugin.platform;

import java.util.ArrayDeque;

public class PlatformViewsController {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public static void c(PlatformViewsController controller) {
        Runnable operation;
        while ((operation = controller.pending.poll()) != null) {
            operation.run();
        }
    }
}
