// Stand-in for Sentry's SdkVersion: the SDK's name and version.
package io.sentry.protocol;

public final class SdkVersion {
}
