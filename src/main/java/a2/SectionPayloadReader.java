/*
 * Section reader contract: c receives adjuster, output and id generator; f receives a section.
 */
package a2;

public interface SectionPayloadReader {
    void c(L2.TimestampAdjuster timestampAdjuster, Q1.ExtractorOutput extractorOutput, T0.TrackIdGenerator idGenerator);

    void f(H0.h_2 section);
}
