// Stand-in for AndroidX's Fragment: the enter-transition callback that transitions ask it for.
package androidx.fragment.app;

public class Fragment {
    public Object enterTransitionCallback;

    public Object getEnterTransitionCallback() {
        return enterTransitionCallback;
    }
}
