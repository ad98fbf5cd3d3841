/*
 * Exposes one shared instance, c, created when the class loads.
 */
package R2;

/** Service availability checks. */
public class GoogleApiAvailabilityLight {
    public static final GoogleApiAvailabilityLight c = new GoogleApiAvailabilityLight();
}
