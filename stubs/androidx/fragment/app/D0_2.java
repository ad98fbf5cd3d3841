// Stand-in for AndroidX's fragment special-effects Operation: its fragment and the effects it waits on.
package androidx.fragment.app;

import java.util.HashSet;
import java.util.Set;

public class D0_2 {
    public final I_2 c;
    public final Set<Object> effects = new HashSet<>();
    public boolean complete;

    public D0_2(I_2 fragment) {
        this.c = fragment;
    }

    /** The effect is done; the operation completes once no effect is left. */
    public void c(Object effect) {
        effects.remove(effect);
        complete = effects.isEmpty();
    }
}
