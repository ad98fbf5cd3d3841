package lists;

import java.util.Collection;

/** A BackedList made as a copy of another collection. */
public final class FrozenList extends BackedList {
    private FrozenList(Object[] items) {
        super(items);
    }

    public static FrozenList copyOf(Collection<?> items) {
        // toArray gives a separate array, so later changes to items don't show.
        return new FrozenList(items.toArray());
    }
}
