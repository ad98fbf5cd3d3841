package Q2;

/** A services client. */
public class q_2 {
}
