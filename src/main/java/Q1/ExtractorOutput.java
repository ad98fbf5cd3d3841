/*
 * An interface with no members, so any class can implement it.
 */
package Q1;

public interface ExtractorOutput {
}
