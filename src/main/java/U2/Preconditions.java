package U2;

public final class Preconditions {
    /** Returns value, which must not be null. */
    public static Object f(Object value) {
        // Fails at once with a fixed message, so a null is caught where it is passed.
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
