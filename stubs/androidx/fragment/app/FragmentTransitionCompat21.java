// Stand-in for AndroidX's framework transition implementation, the default one.
package androidx.fragment.app;

public class FragmentTransitionCompat21 {
}
