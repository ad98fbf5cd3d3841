// Stand-in for Sentry's NetworkBreadcrumbsIntegration: the network callback it registered and what
// it needs to unregister it.
package io.sentry.android.core;

import android.content.Context;
import android.net.ConnectivityManager;

import io.sentry.ILogger;

public final class NetworkBreadcrumbsIntegration {
    public final Context m;
    public final ILogger o;
    /** Guards s. */
    public final Object p = new Object();
    public ConnectivityManager.NetworkCallback s;

    public NetworkBreadcrumbsIntegration(Context context, ILogger logger) {
        this.m = context;
        this.o = logger;
    }
}
