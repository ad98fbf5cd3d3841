/*
 * Reads all bytes at a URI through java.net.URL and keeps either the bytes or the failure; release
 * marks the worker released and can also drop the bytes.
 */
package worker;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Loads the bytes at a URI; release drops them. */
public final class Worker {
    public boolean pending;
    public boolean released;
    public byte[] data;
    public IOException error;

    public void load(Uri uri) {
        try (InputStream in = new URL(uri.toString()).openStream()) {
            data = in.readAllBytes();
            error = null;
        } catch (IOException e) {
            // On failure, data still holds whatever an earlier successful load left.
            error = e;
        }
    }

    public void release(boolean dropData) {
        released = true;
        if (dropData) {
            data = null;
        }
    }
}
