/*
 * Section reader contract: b receives adjuster, output and id generator; h receives a section.
 */
package T0;

public interface SectionPayloadReader {
    void b(L.TimestampAdjuster timestampAdjuster, n0.ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    void h(L.ParsableByteArray section);
}
