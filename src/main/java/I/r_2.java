package I;

/** A track format with sample MIME type m. */
public final class r_2 {
    public String m;
}
