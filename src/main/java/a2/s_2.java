package a2;

public interface s_2 {
    void c(L2.TimestampAdjuster timestampAdjuster, Q1.n_2 extractorOutput, T0.I_2 idGenerator);

    void f(H0.h_2 section);
}
