package collect;

/** Collects items with add for an immutable list. */
public final class FixedListBuilder extends o3.ImmutableListBuilder {
    public ArrayFixedList build() {
        // Throws ClassCastException unless g's result is an ArrayFixedList.
        return (ArrayFixedList) g();
    }
}
