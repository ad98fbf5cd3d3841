package periods;

import results.Callback;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** Sends a payload to the handler registered for its code; the handler's reply goes to the callback. */
public class ItemDispatcher {
    public final Map<Integer, Function<Object, Object>> handlers = new HashMap<>();

    /** With no handler for the code, the callback gets null. */
    public void send(int code, Object payload, Callback callback) {
        Function<Object, Object> handler = handlers.get(code);
        // The handler runs on the caller's thread; a null reply looks the same as having no
        // handler.
        callback.onReply(handler == null ? null : handler.apply(payload));
    }
}
