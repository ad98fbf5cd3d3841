// Stand-in for Sentry's persisting scope observer: scope values kept as JSON files in the options'
// cache directory, under ".scope-cache".
package io.sentry.cache;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.cache.tape.QueueFile;
import io.sentry.util.LazyEvaluator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class PersistingScopeObserver {
    public final SentryOptions a;
    /** The breadcrumbs queue. */
    public final LazyEvaluator<QueueFile> b;

    public PersistingScopeObserver(SentryOptions options) {
        this.a = options;
        this.b = new LazyEvaluator<>(() -> new QueueFile(file(options, "breadcrumbs.json")));
    }

    private static File file(SentryOptions options, String fileName) {
        return new File(new File(options.getCacheDirPath(), ".scope-cache"), fileName);
    }

    /** The persisted value read as the type, or null when absent or unreadable. */
    public <T> T o(SentryOptions options, String fileName, Class<T> type) {
        if (options.getCacheDirPath() == null) {
            return null;
        }
        File file = file(options, fileName);
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return options.getSerializer().deserialize(reader, type);
        } catch (Exception e) {
            options.getLogger().log(SentryLevel.ERROR, e, "Could not read %s from the scope cache", fileName);
            return null;
        }
    }

    /** Writes the value as JSON to the named file in the scope cache, if any; a failure is logged. */
    public void q(String fileName, Object value) {
        if (a.getCacheDirPath() == null) {
            return;
        }
        File file = file(a, fileName);
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            a.getSerializer().serialize(value, writer);
        } catch (Exception e) {
            a.getLogger().log(SentryLevel.ERROR, e, "Could not write %s to the scope cache", fileName);
        }
    }
}
