package lists;

import java.util.AbstractList;

/** A list that can't be changed, backed by its own array. */
public class BackedList extends AbstractList<Object> {
    private final Object[] items;

    /**
     * Package-private; the array is kept, not copied, so writes to it would show through.
     */
    BackedList(Object[] items) {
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
}
