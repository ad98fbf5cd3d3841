package B1;

/** Creates backend contexts. */
public class d_2 {
}
