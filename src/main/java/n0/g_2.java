package n0;

public interface g_2 {
    f_2 s(j input, long targetTimeUs);

    void i();
}
