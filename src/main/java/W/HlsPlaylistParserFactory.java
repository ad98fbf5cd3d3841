package W;

/** Creates playlist parsers. */
public interface HlsPlaylistParserFactory {
    j0.m_2 h();

    j0.m_2 u(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist previousMediaPlaylist);
}
