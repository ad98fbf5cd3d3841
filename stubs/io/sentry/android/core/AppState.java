// Stand-in for a Sentry Android merged class: the app state, told when the app goes to the background.
package io.sentry.android.core;

public final class AppState {
    public Boolean inBackground;

    public void a(Object source, boolean inBackground) {
        this.inBackground = inBackground;
    }
}
