// Stand-in for AndroidX's fragment transition helper: holds the default transition implementation.
package androidx.fragment.app;

public final class FragmentTransition {
    public static final FragmentTransitionCompat21 a = new FragmentTransitionCompat21();
}
