package C1;

/** Provides the instance m. */
public final class c_2 implements b_2 {
    public final Object m;

    public c_2(Object m) {
        this.m = m;
    }

    @Override
    public Object get() {
        return m;
    }
}
