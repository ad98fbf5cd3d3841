/*
 * Empty final class with no state, passed to section payload readers' setup.
 */
package T0;

public final class TrackIdGenerator {
}
