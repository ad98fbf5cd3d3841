// Stand-in for the Firebase core plugin's posted runnable: kind 20 delivers a success reply.
package io.flutter.plugins.firebase.core;

import app.channel.MainThreadResult;

public final class c_2 implements Runnable {
    public final Object n;
    public final Object o;

    /**
     * m is ignored, so every instance behaves as kind 20.
     */
    public c_2(Object n, int m, Object o) {
        this.n = n;
        this.o = o;
    }

    @Override
    public void run() {
        ((MainThreadResult) n).delegate.success(o);
    }
}
