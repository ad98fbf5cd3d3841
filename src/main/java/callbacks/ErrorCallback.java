package callbacks;

import app.channel.MainThreadResult;

/** Delivers an error reply to the wrapped result on the thread that runs it. */
public final class ErrorCallback implements Runnable {
    public final MainThreadResult result;
    public final String code;
    public final String message;
    public final Object details;

    public ErrorCallback(MainThreadResult result, String code, String message, Object details) {
        this.result = result;
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override
    public void run() {
        // Runs on whatever thread runs this callback, and the three values pass through unchanged.
        result.delegate.error(code, message, details);
    }
}
