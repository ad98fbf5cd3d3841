/*
 * Groups five parts, each set once by the constructor and exposed as a final field.
 */
package H1;

/** Built from its five parts. */
public final class h_2 {
    public final R2.g_2 a;
    public final q1.e_2 b;
    public final a_2 c;
    public final EventStore d;
    public final M4.Clock e;

    public h_2(R2.g_2 a, q1.e_2 b, a_2 c, EventStore d, M4.Clock e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
