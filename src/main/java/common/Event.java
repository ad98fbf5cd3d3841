package common;

import java.util.Map;

/** An event to send: its name and the metadata that goes with it. */
public final class Event {
    public final String name;
    /**
     * The map is kept as given, not copied, so later changes to it show through.
     */
    public final Map<String, String> metadata;

    public Event(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = metadata;
    }
}
