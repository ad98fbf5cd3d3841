package t3;

/** Wraps primitives of input class c(). */
public final class m_2 {
    final Class a;

    public m_2(Class a) {
        this.a = a;
    }

    public Class c() {
        return a;
    }
}
