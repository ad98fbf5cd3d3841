/*
 * s searches an input for a target time and returns a type, time and offset.
 */
package n0;

public interface TimestampSeeker {
    TimestampSearchResult s(ExtractorInput input, long targetTimeUs);

    void i();
}
