package common;

/** The transport an event was sent through; the scheduler does not keep it. */
public final class EventTransport {
}
