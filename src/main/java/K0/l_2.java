package K0;

public interface l_2 {
    void n(byte[] bytes, int offset, int length, k_2 outputOptions, L.d_2 output);

    d_2 t(byte[] bytes, int offset, int length);

    int z();

    void b();
}
