// Stand-in for Sentry's SentryEnvelopeHeader: the event id and SDK version at the head of an envelope.
package io.sentry;

public final class SentryEnvelopeHeader {
    public final io.sentry.protocol.SentryId eventId;
    public final io.sentry.protocol.SdkVersion sdkVersion;

    /**
     * traceContext is dropped, unlike Sentry's, which keeps it.
     */
    public SentryEnvelopeHeader(io.sentry.protocol.SentryId eventId, io.sentry.protocol.SdkVersion sdkVersion, Object traceContext) {
        this.eventId = eventId;
        this.sdkVersion = sdkVersion;
    }
}
