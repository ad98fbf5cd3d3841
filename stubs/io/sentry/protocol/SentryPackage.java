// Stand-in for Sentry's SentryPackage: a package name and version the SDK reports.
package io.sentry.protocol;

public final class SentryPackage {
    public final String name;
    public final String version;

    public SentryPackage(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
