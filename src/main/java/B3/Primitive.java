package B3;

/** A primitive type. */
public interface Primitive {
}
