// Stand-in for Sentry's SentryId: an event id.
package io.sentry.protocol;

public final class t_2 {
}
