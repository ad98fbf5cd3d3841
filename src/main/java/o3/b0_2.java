package o3;

/** Immutable list built from an array. */
public abstract class b0_2 extends collect.FixedList {
    protected b0_2(Object[] items) {
        // The array goes to FixedList unchanged.
        super(items);
    }
}
