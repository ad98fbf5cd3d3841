// Stand-in for Firebase's messaging token task: gives the service's current token.
package com.google.firebase.messaging;

import java.io.IOException;

public class TokenTask {
    public final FirebaseMessagingService service;

    public TokenTask(FirebaseMessagingService service) {
        this.service = service;
    }

    /** The token, or IOException while the service has none. */
    public Object a() throws IOException {
        if (service.token == null) {
            throw new IOException("No token yet");
        }
        return service.token;
    }
}
