package analytics;

import tracking.AnalyticsCollector;

/** Hears player changes on behalf of an analytics collector. */
public final class AnalyticsListener {
    public final AnalyticsCollector collector;

    /**
     * The collector is stored as given; null is not rejected.
     */
    public AnalyticsListener(AnalyticsCollector collector) {
        this.collector = collector;
    }
}
