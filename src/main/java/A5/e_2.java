package A5;

/** A value target. */
public class e_2 {
}
