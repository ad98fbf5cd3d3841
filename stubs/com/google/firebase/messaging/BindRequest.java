// Stand-in for Firebase Messaging's intent task: the intent being handled and the source to complete.
package com.google.firebase.messaging;

import android.content.Intent;

import app.completion.CompletionSource;

public final class BindRequest {
    public final Intent a;
    public final CompletionSource b = new CompletionSource();

    public BindRequest(Intent intent) {
        this.a = intent;
    }
}
