package Y0;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Shared holder whose role is set by its maker. As a JSON serializer, m is the deepest nesting
 * written. As an RTSP listener, n is the media period or source it reports to. As an indexed
 * value, m is the index and n the value.
 */
public class j {
    public final int m;
    public final Object n;

    /**
     * Serializer role: n stays null.
     */
    public j(int maxDepth) {
        m = maxDepth;
        n = null;
    }

    /**
     * Indexed-value role; the listener role also comes from here, as X casts n.
     */
    public j(int index, Object value) {
        m = index;
        n = value;
    }

    /** Listener role: keeps the failure on the period in n. */
    public void X(String message, Throwable cause) {
        ((b0.RtspMediaPeriod) n).error = new IOException(message, cause);
    }

    /**
     * Writes object as JSON: strings, numbers, booleans, maps, collections, arrays and null; any
     * other object as its string form. Values nested deeper than m are logged and written as null.
     */
    public void a0(ObjectWriter writer, ILogger logger, Object object) {
        write(writer, logger, object, 0);
    }

    private void write(ObjectWriter writer, ILogger logger, Object value, int depth) {
        // The top value is depth 0, so with m = 1, {"a":{"b":1}} is written as {"a":{"b":null}}.
        if (depth > m) {
            logger.log(SentryLevel.ERROR, "Max depth exceeded: %d", m);
            // The too-deep value still fills its slot, so map keys stay paired with values.
            writer.s(null);
        } else if (value == null || value instanceof String) {
            // A null value takes this branch, since casting null to String succeeds.
            writer.s((String) value);
        } else if (value instanceof Number) {
            writer.m((Number) value);
        } else if (value instanceof Boolean) {
            writer.y((Boolean) value);
        } else if (value instanceof Map) {
            writer.v();
            // Keys go through String.valueOf, so a null key is written as "null".
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                writer.A(String.valueOf(entry.getKey()));
                write(writer, logger, entry.getValue(), depth + 1);
            }
            writer.F();
        } else if (value instanceof Collection || value.getClass().isArray()) {
            // The writer interface has no array calls, so the stream writer underneath is used.
            io.sentry.vendor.gson.stream.JsonWriter json = (io.sentry.vendor.gson.stream.JsonWriter) ((io.sentry.j1_2) writer).n;
            // Collections become arrays so one Array.get loop covers both, primitive arrays
            // included.
            Object items = value instanceof Collection ? ((Collection) value).toArray() : value;
            json.b();
            for (int i = 0; i < Array.getLength(items); i++) {
                write(writer, logger, Array.get(items, i), depth + 1);
            }
            json.c();
        } else {
            // Any other type, such as an enum, is written as its toString() text.
            writer.s(value.toString());
        }
    }
}
