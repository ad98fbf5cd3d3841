// Stand-in for a Firebase Messaging merged helper class: system service lookup.
package com.google.firebase.messaging;

import android.content.Context;
import android.net.ConnectivityManager;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class ConnectivityLookup {
    /** The connectivity manager, or null (logged) when the context gives none. */
    public static ConnectivityManager I(Context context, ILogger logger) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            logger.log(SentryLevel.INFO, "No ConnectivityManager from the context");
        }
        return manager;
    }
}
