package I3;

import android.content.Context;

/** An app: its context and name. */
public final class FirebaseApp {
    public final Context a;
    final String b;

    public FirebaseApp(Context a, String b) {
        this.a = a;
        this.b = b;
    }

    /** Checks the app has a context. */
    public void a() {
        U2.Preconditions.f(a);
    }

    /** The key that names the app's persisted files. */
    public String f() {
        // Example: name "main" in package "p.q" gives "main+p.q"; a must not be null.
        return b + "+" + a.getPackageName();
    }
}
