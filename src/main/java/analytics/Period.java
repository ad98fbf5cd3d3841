package analytics;

/** Scratch period that a lookup fills with the uid it is matching. */
public class Period {
    /**
     * Public and mutable, so one instance can be refilled for each lookup.
     */
    public Object uid;
}
