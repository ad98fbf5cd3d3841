package A3;

/** Builds primitives from keys of class a. */
public final class m_2 {
    public final Class a;

    public m_2(Class a) {
        this.a = a;
    }
}
