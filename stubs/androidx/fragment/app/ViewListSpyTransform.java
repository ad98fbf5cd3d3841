// Stand-in for a merged function class of the fragment library; kind 2 wraps a window manager's view
// list so that the window spy (payload) hears of each root view added or removed.
package androidx.fragment.app;

import android.view.View;

import io.sentry.android.replay.RootViewsSpy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewListSpyTransform implements Function1<Object, Object> {
    public final Object n;

    /**
     * kind is ignored, so every instance behaves as kind 2.
     */
    public ViewListSpyTransform(int kind, Object payload) {
        this.n = payload;
    }

    @Override
    public Object invoke(Object views) {
        RootViewsSpy spy = (RootViewsSpy) n;
        return new ArrayList<View>((List<View>) views) {
            @Override
            public boolean add(View view) {
                boolean added = super.add(view);
                spy.a(view, true);
                return added;
            }

            @Override
            public View remove(int index) {
                View view = super.remove(index);
                spy.a(view, false);
                return view;
            }
        };
    }
}
