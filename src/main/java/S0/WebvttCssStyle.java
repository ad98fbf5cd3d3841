package S0;

import java.util.Set;

/**
 * A "::cue" rule. Selector: id a, tag b, classes c, voice d. Declarations: font family e, color f
 * (set when g), background h (set when i), underline j, bold k, italic l (1 when set), font size n
 * in unit m (1 px, 2 em, 3 percent), ruby position o, text-combine-upright p.
 */
public final class WebvttCssStyle {
    /**
     * a, b, c and d must not be null: WebvttCueParser.s calls isEmpty on them, and empty means
     * unconstrained.
     */
    public String a;
    public String b;
    public Set c;
    public String d;
    public String e;
    public int f;
    public boolean g;
    public int h;
    public boolean i;
    public int j;
    public int k;
    public int l;
    public int m;
    public float n;
    public int o;
    public boolean p;
}
