// Stand-in for Sentry's SentryOptions: the SDK settings its classes read.
package io.sentry;

import io.sentry.android.core.AndroidLogger;
import io.sentry.cache.PersistingScopeObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SentryOptions {
    public final List<Object> scopeObservers = new CopyOnWriteArrayList<>();
    private final JsonSerializer serializer = new JsonSerializer(this);
    /**
     * Defaults to an Android logger, where Sentry's defaults to a no-op logger.
     */
    private ILogger logger = new AndroidLogger();
    private String cacheDirPath;
    public boolean debug;
    public SentryLevel diagnosticLevel = SentryLevel.DEBUG;

    public boolean isDebug() {
        return debug;
    }

    public SentryLevel getDiagnosticLevel() {
        return diagnosticLevel;
    }

    public ILogger getLogger() {
        return logger;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public void setCacheDirPath(String cacheDirPath) {
        this.cacheDirPath = cacheDirPath;
    }

    public JsonSerializer getSerializer() {
        return serializer;
    }

    public PersistingScopeObserver findPersistingScopeObserver() {
        for (Object observer : scopeObservers) {
            if (observer instanceof PersistingScopeObserver) {
                return (PersistingScopeObserver) observer;
            }
        }
        return null;
    }
}
