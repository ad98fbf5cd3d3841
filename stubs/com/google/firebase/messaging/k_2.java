// Stand-in for Firebase's messaging intent handler: hands each intent to the messaging service.
package com.google.firebase.messaging;

import android.content.Intent;

public class k_2 {
    public final g_2 service;

    public k_2(g_2 service) {
        this.service = service;
    }

    public void a(Intent intent) {
        service.handleIntent(intent);
    }
}
