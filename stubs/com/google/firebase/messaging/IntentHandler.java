// Stand-in for Firebase's messaging intent handler: hands each intent to the messaging service.
package com.google.firebase.messaging;

import android.content.Intent;

public class IntentHandler {
    public final FirebaseMessagingService service;

    public IntentHandler(FirebaseMessagingService service) {
        this.service = service;
    }

    public void a(Intent intent) {
        service.handleIntent(intent);
    }
}
