// Stand-in for Sentry's JSON serializer: reads JSON into plain values, lists, maps and replay recordings.
package io.sentry;

import io.sentry.rrweb.RRWebEvent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonSerializer {
    private final SentryOptions options;

    public JsonSerializer(SentryOptions options) {
        this.options = options;
    }

    /** The value read as the given type, or null (logged) when it can't be read as one. */
    public <T> T deserialize(Reader reader, Class<T> type) {
        try {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
            Object value = toJava(new JSONTokener(text.toString()).nextValue());
            if (type == ReplayRecording.class) {
                Map<String, Object> json = (Map<String, Object>) value;
                ReplayRecording recording = new ReplayRecording();
                recording.segmentId = (Integer) json.get("segment_id");
                List<Object> payload = (List<Object>) json.get("payload");
                if (payload != null) {
                    recording.payload = new ArrayList<>();
                    for (Object event : payload) {
                        Map<String, Object> data = (Map<String, Object>) event;
                        recording.payload.add(new RRWebEvent(((Number) data.get("timestamp")).longValue(), data));
                    }
                }
                value = recording;
            }
            return type.cast(value);
        } catch (Exception e) {
            options.getLogger().log(SentryLevel.ERROR, "Could not read the JSON value", e);
            return null;
        }
    }

    /** Writes the value as JSON; failures reach the caller. */
    public void serialize(Object value, Writer writer) throws Exception {
        Object json = toJson(value);
        writer.write(json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
        writer.flush();
    }

    /**
     * Maps, collections, strings, numbers and booleans as they are; any other object as an object
     * of its public fields, or as its string form when it has none.
     */
    private static Object toJson(Object value) throws Exception {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJson(item));
            }
            return array;
        }
        JSONObject object = new JSONObject();
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                object.put(field.getName(), toJson(field.get(value)));
            }
        }
        return object.length() == 0 ? value.toString() : object;
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
