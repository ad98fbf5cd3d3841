// Stand-in for the Flutter Firebase messaging plugin: keeps the topics subscribed to.
package io.flutter.plugins.firebase.messaging;

import async.ResultSource;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FlutterFirebaseMessagingPlugin {
    public final Set<String> topics = new LinkedHashSet<>();

    /** Subscribes to the arguments' "topic"; without one the result fails. */
    public static void m(FlutterFirebaseMessagingPlugin plugin, Map arguments, ResultSource result) {
        Object topic = arguments.get("topic");
        if (topic == null) {
            result.setException(new IllegalArgumentException("topic is required"));
            return;
        }
        plugin.topics.add((String) topic);
        result.setResult(null);
    }
}
