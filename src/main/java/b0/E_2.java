package b0;

/** An OPTIONS reply: a holds the methods the server supports. */
public class E_2 {
    public final o3.I_2 a;

    public E_2(o3.I_2 supportedMethods) {
        // The reference passed in is kept as a, with no copy made here.
        a = supportedMethods;
    }
}
