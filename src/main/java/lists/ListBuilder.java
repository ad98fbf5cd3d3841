package lists;

import java.util.ArrayList;
import java.util.List;

/** Gathers items, then builds a BackedList of them. */
public final class ListBuilder {
    public final List<Object> items = new ArrayList<>();

    public BackedList build() {
        // Items added after build() don't reach the built list.
        return new BackedList(items.toArray());
    }
}
