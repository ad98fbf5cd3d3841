// Stand-in for the Flutter Sentry replay recorder: asks the Dart side, over its channel, to record.
package io.sentry.flutter;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.android.replay.ScreenshotRecorderConfig;

import java.util.HashMap;
import java.util.Map;

public class SentryFlutterReplayRecorder {
    public final MethodChannel channel;

    public SentryFlutterReplayRecorder(MethodChannel channel) {
        this.channel = channel;
    }

    /** Asks for a recording under the name, with the config's size, frame rate and bit rate. */
    public static void d(SentryFlutterReplayRecorder recorder, String name, ScreenshotRecorderConfig config) {
        Map<String, Object> args = new HashMap<>();
        args.put("name", name);
        args.put("width", config.a);
        args.put("height", config.b);
        args.put("frameRate", config.e);
        args.put("bitRate", config.f);
        recorder.channel.invokeMethod("start", args);
    }
}
