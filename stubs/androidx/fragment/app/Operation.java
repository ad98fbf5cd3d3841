// Stand-in for AndroidX's fragment special-effects Operation: its fragment and the effects it waits on.
package androidx.fragment.app;

import java.util.HashSet;
import java.util.Set;

public class Operation {
    public final Fragment c;
    public final Set<Object> effects = new HashSet<>();
    public boolean complete;

    public Operation(Fragment fragment) {
        this.c = fragment;
    }

    /** The effect is done; the operation completes once no effect is left. */
    public void c(Object effect) {
        effects.remove(effect);
        complete = effects.isEmpty();
    }
}
