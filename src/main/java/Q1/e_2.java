package Q1;

public interface e_2 {
    d_2 l(i_2 input, long targetTimestamp);

    void i();
}
