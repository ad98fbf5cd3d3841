// Stand-in for FlutterFire's plugin registry: registered plugins by channel name.
package io.flutter.plugins.firebase.core;

import app.completion.CompletionSource;

import java.util.HashMap;
import java.util.Map;

public final class FlutterFirebasePluginRegistry {
    public static final Map<String, Object> plugins = new HashMap<>();

    /** Completes the source with a copy of the registered plugins. */
    public static void a(CompletionSource source) {
        synchronized (plugins) {
            source.d(new HashMap<>(plugins));
        }
    }
}
