package n0;

public interface o_2 {
    C_2 p(int id, int type);

    void d();

    void B(w_2 seekMap);
}
