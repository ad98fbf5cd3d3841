// Stand-in for Firebase's messaging service: takes the token or the message an intent delivers.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseMessagingService {
    public String token;
    public final List<Bundle> messages = new ArrayList<>();

    /** An intent with a "token" extra brings a new token; any other brings a message in its extras. */
    public void handleIntent(Intent intent) {
        String newToken = intent.getStringExtra("token");
        if (newToken != null) {
            token = newToken;
        } else {
            messages.add(intent.getExtras());
        }
    }
}
