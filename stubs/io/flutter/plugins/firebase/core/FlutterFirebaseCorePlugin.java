// Stand-in for the Flutter Firebase core plugin: keeps the apps it has initialised, by name.
package io.flutter.plugins.firebase.core;

import async.ResultSource;
import config.PluginOptions;

import java.util.HashMap;
import java.util.Map;

public class FlutterFirebaseCorePlugin {
    /** The options of each initialised app, by app name. */
    public static final Map<String, PluginOptions> apps = new HashMap<>();

    /** Initialises the app the options name; the result is the app's name and options, or why not. */
    public static void d(FlutterFirebaseCorePlugin plugin, PluginOptions options, ResultSource result) {
        synchronized (apps) {
            if (apps.containsKey(options.appName)) {
                result.setException(new IllegalStateException("App " + options.appName + " already exists"));
                return;
            }
            apps.put(options.appName, options);
        }
        Map<String, Object> app = new HashMap<>();
        app.put("name", options.appName);
        app.put("apiKey", options.apiKey);
        app.put("appId", options.appId);
        app.put("projectId", options.projectId);
        result.setResult(app);
    }

    /** Deletes the named app; an unknown name is an error. */
    public static void e(String appName, ResultSource completion) {
        synchronized (apps) {
            if (apps.remove(appName) == null) {
                completion.setException(new IllegalStateException("No app named " + appName));
                return;
            }
        }
        completion.setResult(null);
    }
}
