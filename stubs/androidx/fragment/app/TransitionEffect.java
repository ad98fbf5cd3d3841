// Stand-in for AndroidX's fragment transition effect: o is set when the transition runs as a pop.
package androidx.fragment.app;

public class TransitionEffect {
    public boolean o;
}
