// Stand-in for Flutter's MethodChannel: the host engine is not here, so invokeMethod hands the call
// to a handler that the host (or a test) sets, in place of the Dart side.
package io.flutter.plugin.common;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface Handler {
        void onMethodCall(String method, Object arguments);
    }

    public Handler handler;

    public void invokeMethod(String method, Object arguments) {
        // With no handler set, the call is dropped.
        if (handler != null) {
            handler.onMethodCall(method, arguments);
        }
    }
}
