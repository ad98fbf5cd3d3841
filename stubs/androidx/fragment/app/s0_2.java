// Stand-in for AndroidX's fragment transition helper: holds the default transition implementation.
package androidx.fragment.app;

public final class s0_2 {
    public static final x0_2 a = new x0_2();
}
