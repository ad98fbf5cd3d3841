/*
 * Declares a timestamp search over extractor input and a no-argument call i.
 */
package Q1;

public interface TimestampSeeker {
    TimestampSearchResult l(ExtractorInput input, long targetTimestamp);

    void i();
}
