/*
 * Passes the list of supported methods straight to its base class.
 */
package rtsp;

import collect.FixedList;

/** A parsed OPTIONS reply. */
public final class OptionsResponse extends b0.E_2 {
    public OptionsResponse(int unused, FixedList supportedMethods) {
        super(supportedMethods);
    }
}
