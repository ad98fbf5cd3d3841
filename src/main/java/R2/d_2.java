package R2;

/** Service availability checks. */
public class d_2 {
    public static final d_2 c = new d_2();
}
