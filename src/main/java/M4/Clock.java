package M4;

/** A clock. */
public class Clock {
}
