package collect;

/** Immutable list holding the given array. */
public final class ArrayFixedList extends o3.b0_2 {
    public ArrayFixedList(Object[] items) {
        // The given array is held, so callers must not change it afterwards.
        super(items);
    }
}
