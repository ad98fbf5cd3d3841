package T0;

public interface D_2 {
    void b(L.y_2 timestampAdjuster, n0.o_2 extractorOutput, I_2 idGenerator);

    void h(L.s_2 section);
}
