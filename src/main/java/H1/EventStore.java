package H1;

/** An event store. */
public class EventStore {
}
