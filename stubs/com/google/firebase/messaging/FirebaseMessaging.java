// Stand-in for Firebase's FirebaseMessaging: the messaging service is not here, so a started topic
// sync is recorded for the host to carry out.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    /** Guards the sync state. */
    public static final Object l = new Object();

    public boolean syncing;

    /** Starts a topic sync. */
    public void l() {
        synchronized (l) {
            syncing = true;
        }
    }
}
