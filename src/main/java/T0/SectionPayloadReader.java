package T0;

public interface SectionPayloadReader {
    void b(L.TimestampAdjuster timestampAdjuster, n0.o_2 extractorOutput, TrackIdGenerator idGenerator);

    void h(L.ParsableByteArray section);
}
