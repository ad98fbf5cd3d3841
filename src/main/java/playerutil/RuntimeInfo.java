package playerutil;

import android.os.Build;

/** The device's API level. */
public final class RuntimeInfo {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
