// Stand-in for a Firebase Messaging merged class: the key of a posted sync check, holding the subscriber.
package com.google.firebase.messaging;

public final class TopicsSyncCheck {
    public final TopicsSubscriber a;

    public TopicsSyncCheck(TopicsSubscriber subscriber) {
        this.a = subscriber;
    }
}
