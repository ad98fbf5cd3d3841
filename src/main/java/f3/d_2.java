package f3;

/** Status callback whose task source gets the transport. */
public final class d_2 extends f_2 {
    public d_2(m3.i_2 source, h_2 transport) {
        super(transport, source);
    }
}
