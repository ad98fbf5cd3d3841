package o3;

import java.util.AbstractList;
import java.util.Collection;

/** Immutable list over an array. */
public abstract class I_2 extends AbstractList {
    private final Object[] items;

    /**
     * The array is kept, not copied, so nothing may change it later.
     */
    protected I_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    /** An immutable copy of items; an immutable list is returned as it is. */
    public static I_2 q(Collection items) {
        // An I_2 is returned as is and shared; anything else is copied through toArray.
        return items instanceof I_2 ? (I_2) items : new collect.ArrayFixedList(items.toArray());
    }
}
