// Stand-in for Sentry's SentryLevel: severity levels, lowest first.
package io.sentry;

public enum SentryLevel {
    DEBUG,
    INFO,
    WARNING,
    /**
     * There is no FATAL level, unlike Sentry's.
     */
    ERROR
}
