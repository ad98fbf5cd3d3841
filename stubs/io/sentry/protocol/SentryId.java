// Stand-in for Sentry's SentryId: a 32-digit hex id, dashes dropped.
package io.sentry.protocol;

import java.util.Locale;

public final class SentryId {
    public static final SentryId EMPTY_ID = new SentryId("00000000-0000-0000-0000-000000000000");

    private final String value;

    /**
     * No length check; Sentry's own throws unless given 32 or 36 characters.
     */
    public SentryId(String value) {
        this.value = value.replace("-", "").toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SentryId && value.equals(((SentryId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
