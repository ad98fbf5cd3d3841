package engineanalytics;

import analytics.EventCollector;

/** The engine's analytics collector. */
public final class EngineEventCollector extends EventCollector {
}
