package activity;

/** A back-press callback that observes an activity. */
public class BackCallback {
}
