/*
 * Throws on null arguments or uninitialized properties, with a message naming the value. The
 * helpers differ only in exception type and wording.
 */
package checks;

/** Argument checks; each failure names the value that was missing. */
public final class Checks {
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Throws unconditionally, so the call always ends its caller's path.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
