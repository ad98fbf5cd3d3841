// Stand-in for Sentry's LazyEvaluator: a value built on first use.
package io.sentry.util;

import java.util.function.Supplier;

public final class LazyEvaluator<T> {
    private final Supplier<T> evaluator;
    private T value;

    public LazyEvaluator(Supplier<T> evaluator) {
        this.evaluator = evaluator;
    }

    public synchronized T a() {
        if (value == null) {
            value = evaluator.get();
        }
        return value;
    }
}
