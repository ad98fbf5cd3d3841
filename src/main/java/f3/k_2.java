package f3;

/** A listener registration. */
public final class k_2 extends b_2 {
    public k_2(int type, h_2 previous, h_2 transport, Object callback, String listenerId) {
        super(type, previous, transport, callback, listenerId);
    }
}
