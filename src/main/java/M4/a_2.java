package M4;

/** A clock. */
public class a_2 {
}
