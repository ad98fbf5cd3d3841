package events;

import periods.ItemDispatcher;

/** The item dispatcher under the events' name. */
public final class EventDispatcher extends ItemDispatcher {
}
