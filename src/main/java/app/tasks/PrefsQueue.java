package app.tasks;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** A deque of strings stored under one preferences key, each followed by the separator. */
public final class PrefsQueue {
    public final ArrayDeque<String> entries = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key;
    /**
     * Entries must not contain the separator, or the stored string cannot be split back into the
     * same entries.
     */
    public final String separator;

    public PrefsQueue(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
