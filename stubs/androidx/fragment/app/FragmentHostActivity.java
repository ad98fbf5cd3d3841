// Stand-in for AndroidX's fragment host activity: the back callbacks observing it.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

import activity.BackCallback;

public class FragmentHostActivity {
    public final List<BackCallback> backObservers = new ArrayList<>();
}
