/*
 * An argument check plus wrappers for Android trace sections; each d must be paired with r on the
 * same thread.
 */
package L2;

import android.os.Trace;

public final class a_2 {
    public static void h(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void d(String section) {
        Trace.beginSection(section);
    }

    public static void r() {
        Trace.endSection();
    }
}
