// Stand-in for the transport library's CctBackendFactory: made by name from the manifest.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
