package f3;

/** A location updates registration. */
public final class m_2 extends b_2 {
    public m_2(int operation, l_2 request, Object a, h_2 transport, Object b, d_2 callback, String listenerId) {
        super(operation, request, a, transport, b, callback, listenerId);
    }
}
