/*
 * Joins the string forms of items in iteration order, with the separator placed only between
 * neighbours.
 */
package text;

/** Joins items' string forms with a separator. */
public final class Joiner {
    private final String separator;

    public Joiner(String separator) {
        this.separator = separator;
    }

    public String join(Iterable items) {
        StringBuilder out = new StringBuilder();
        String before = "";
        for (Object item : items) {
            out.append(before).append(item);
            // Only set after the first append, so "a", "b", "c" joined with ", " give "a, b, c",
            // and no items give "".
            before = separator;
        }
        return out.toString();
    }
}
