package B3;

/** A primitive type. */
public interface h_2 {
}
