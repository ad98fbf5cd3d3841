/*
 * Marker interface that adds no members to the subtitle type it extends.
 */
package y2;

public interface LegacySubtitle extends K0.Subtitle {
}
