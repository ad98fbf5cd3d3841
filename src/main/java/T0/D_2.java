package T0;

public interface D_2 {
    void b(L.TimestampAdjuster timestampAdjuster, n0.o_2 extractorOutput, I_2 idGenerator);

    void h(L.ParsableByteArray section);
}
