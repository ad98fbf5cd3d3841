/*
 * Declares an empty interface; implementing it adds no methods.
 */
package U;

public interface e_2 {
}
