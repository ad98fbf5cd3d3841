package W;

/** Creates playlist parsers. */
public interface q_2 {
    j0.m_2 h();

    j0.m_2 u(l_2 multivariantPlaylist, i_2 previousMediaPlaylist);
}
