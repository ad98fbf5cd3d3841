// Stand-in for a Firebase Messaging merged class: the key of a posted sync check, holding the subscriber.
package com.google.firebase.messaging;

public final class p_2 {
    public final TopicsSubscriber a;

    public p_2(TopicsSubscriber subscriber) {
        this.a = subscriber;
    }
}
