/*
 * Immutable list base over an array; empty builds a fresh zero-length list each call.
 */
package collect;

/** Immutable list. */
public abstract class FixedList extends o3.I_2 {
    protected FixedList(Object[] items) {
        super(items);
    }

    public static ArrayFixedList empty() {
        return new ArrayFixedList(new Object[0]);
    }
}
