/*
 * A marker interface with no methods; an extractor output's p returns one.
 */
package n0;

public interface TrackOutput {
}
