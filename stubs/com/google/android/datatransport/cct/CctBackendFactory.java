// Stand-in for the transport library's CctBackendFactory: made by name from the manifest.
package com.google.android.datatransport.cct;

import android.os.Build;
import decorators.DecoratingBackend;

import java.util.HashMap;
import java.util.Map;

public class CctBackendFactory {
    /** A backend that tags each event with facts of this device, read now. */
    public DecoratingBackend create() {
        Map<String, String> extras = new HashMap<>();
        extras.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        extras.put("model", Build.MODEL);
        extras.put("manufacturer", Build.MANUFACTURER);
        return new DecoratingBackend(extras);
    }
}
