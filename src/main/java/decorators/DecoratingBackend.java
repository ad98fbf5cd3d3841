package decorators;

import backends.Backend;
import common.Event;

import java.util.HashMap;
import java.util.Map;

/** A backend that adds its own metadata to each event before it is scheduled. */
public class DecoratingBackend implements Backend {
    public final Map<String, String> extras;

    public DecoratingBackend(Map<String, String> extras) {
        this.extras = extras;
    }

    /** A copy of the event with this backend's metadata added; the event's own values win. */
    public Event decorate(Event event) {
        // Starts from the extras, then puts the event's entries over them, so the event's values
        // win.
        Map<String, String> metadata = new HashMap<>(extras);
        metadata.putAll(event.metadata);
        // Neither the event nor the extras map is changed.
        return new Event(event.name, metadata);
    }
}
