// Stand-in for Sentry's SentryEnvelopeItem: one item of an envelope.
package io.sentry;

/**
 * Empty here, unlike Sentry's, which holds a header and data.
 */
public final class SentryEnvelopeItem {
}
