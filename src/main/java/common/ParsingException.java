/*
 * Made only through createMalformed, since the constructor is private; the message and cause go to
 * the superclass.
 */
package common;

/** Malformed input. */
public final class ParsingException extends I.J_2 {
    private ParsingException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParsingException createMalformed(String message, Throwable cause) {
        return new ParsingException(message, cause);
    }
}
