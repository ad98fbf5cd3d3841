// Stand-in for Firebase's topics subscriber: topic operations waiting for a sync.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public final class TopicsSubscriber {
    public final FirebaseMessaging e;
    public final ArrayDeque<String> pending = new ArrayDeque<>();

    public TopicsSubscriber(FirebaseMessaging messaging) {
        this.e = messaging;
    }

    /** A sync is due when operations wait and none is running. */
    public boolean b() {
        synchronized (FirebaseMessaging.l) {
            return !pending.isEmpty() && !e.syncing;
        }
    }
}
