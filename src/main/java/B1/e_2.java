package B1;

/** Builds its object once from a provider, then hands back the same one. */
public final class e_2 implements C1.b_2 {
    final C1.b_2 a;
    Object b;

    public e_2(C1.b_2 a) {
        this.a = a;
    }

    @Override
    public synchronized Object get() {
        if (b == null) {
            b = a.get();
        }
        return b;
    }
}
