package H1;

/** Default settings. */
public final class a_2 {
    /**
     * One shared instance; the class holds no state.
     */
    public static final a_2 f = new a_2();
}
