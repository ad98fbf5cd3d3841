// Stand-in for Firebase Messaging's intent task: the intent being handled and the source to complete.
package com.google.firebase.messaging;

import android.content.Intent;

import app.completion.CompletionSource;

public final class I_2 {
    public final Intent a;
    public final CompletionSource b = new CompletionSource();

    public I_2(Intent intent) {
        this.a = intent;
    }
}
