package profile;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the profile file: the time the installed package was last updated, so a later run can
 * tell whether the profile belongs to this install. A failure leaves error set.
 */
public final class DelayedWrite implements Runnable {
    public final Context context;
    public Exception error;

    public DelayedWrite(Context context, int type) {
        this.context = context;
    }

    @Override
    public void run() {
        // Opening truncates any existing file; a failure after this can leave it empty.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "profile"))) {
            // Flags 0 ask for no extras; only lastUpdateTime is read.
            long updated = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            out.write(Long.toString(updated).getBytes());
        } catch (IOException | PackageManager.NameNotFoundException e) {
            // Kept, not rethrown; callers must check error after run returns.
            error = e;
        }
    }
}
