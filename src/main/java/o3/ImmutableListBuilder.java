package o3;

import java.util.ArrayList;

/** Collects items for an immutable list. */
public class ImmutableListBuilder extends ArrayList {
    /**
     * Returns this, so calls can be chained.
     */
    public ImmutableListBuilder c(Object item) {
        add(item);
        return this;
    }

    public b0_2 g() {
        // Copies the current items, so later adds don't reach the built list.
        return new collect.ArrayFixedList(toArray());
    }
}
