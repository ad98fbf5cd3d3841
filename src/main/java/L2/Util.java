package L2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Binary searches over sorted times; equal entries count as not after the value. */
public final class Util {
    public static final byte[] f = new byte[0];

    /** Index of the last entry not after value, or -1 (0 when stayInBounds). */
    public static int f(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        // A miss gives one before the insertion point: in {1, 3, 5}, 4 gives 1 and 0 gives -1.
        index = index < 0 ? -(index + 2) : index;
        // binarySearch may land on any duplicate; this moves to the last one.
        while (index + 1 < array.length && array[index + 1] == value) {
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** Index of the first entry after value, which may be the length unless stayInBounds. */
    public static int b(long[] array, long value, boolean stayInBounds) {
        // 5 in {1, 3, 5} gives 3, the length, unless stayInBounds clamps it to 2.
        int index = f(array, value, false) + 1;
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    public static int e(List<Long> list, Long value, boolean stayInBounds) {
        int index = Collections.binarySearch(list, value);
        index = index < 0 ? -(index + 2) : index;
        while (index + 1 < list.size() && list.get(index + 1).equals(value)) {
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
