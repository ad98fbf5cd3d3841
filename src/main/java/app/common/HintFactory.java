package app.common;

import io.sentry.Hint;

public final class HintFactory {
    /** A hint carrying the given object as its type-check hint. */
    public static Hint create(Object typeCheckHint) {
        // A new hint on each call, so callers can add data without sharing it.
        Hint hint = new Hint();
        hint.data.put("typeCheckHint", typeCheckHint);
        return hint;
    }
}
