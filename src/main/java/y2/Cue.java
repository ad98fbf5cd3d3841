package y2;

/** Text a placed at line b, position c and size d (fractions, or unset), aligned by e. */
public final class Cue {
    /**
     * -3.4028235E38f equals -Float.MAX_VALUE and is used for both line and position. Text is
     * empty, size is 1 and there is no alignment.
     */
    public static final Cue D = new Cue("", -3.4028235E38f, -3.4028235E38f, 1f, null);
    public final CharSequence a;
    public final float b;
    public final float c;
    public final float d;
    public final String e;

    public Cue(CharSequence text, float line, float position, float size, String align) {
        a = text;
        b = line;
        c = position;
        d = size;
        e = align;
    }
}
