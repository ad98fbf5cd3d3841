/*
 * last returns the final element; an empty list throws IndexOutOfBoundsException.
 */
package app.collect;

import java.util.List;

public final class Items {
    public static Object last(List<?> items) {
        return items.get(items.size() - 1);
    }
}
