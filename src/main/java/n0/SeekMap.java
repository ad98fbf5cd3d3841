/*
 * A marker interface with no methods; an extractor output's B receives one.
 */
package n0;

public interface SeekMap {
}
