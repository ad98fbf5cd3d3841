package app.util;

import android.view.View;
import android.view.Window;

import java.io.File;
import java.lang.reflect.Field;

public final class ReplayHelpers {
    /** Deletes the directory and everything under it; null does nothing. */
    public static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null for a plain file or on an I/O error, and then only the entry
        // itself is deleted.
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Children are deleted first, because a directory that still has entries cannot be
        // deleted; a failed delete is ignored.
        dir.delete();
    }

    /** The window whose decor view is the view's root, or null when the root is no window's. */
    public static Window findWindow(View view) {
        View root = view.getRootView();
        try {
            // getDeclaredField searches only the root's own class, so a root whose class lacks the
            // field yields null.
            Field field = root.getClass().getDeclaredField("mWindow");
            field.setAccessible(true);
            return (Window) field.get(root);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
