// Stand-in for the fragment library's E0 helper: enums coded as ints from 1.
package androidx.fragment.app;

public final class EnumCodes {
    /** The ordinal of code. */
    public static int d(int code) {
        return code - 1;
    }

    /** The codes of an enum of count values, by ordinal. */
    public static int[] g(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
