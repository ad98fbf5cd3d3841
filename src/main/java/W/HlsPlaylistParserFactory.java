/*
 * h takes no context; u takes the multivariant and previous media playlists.
 */
package W;

/** Creates playlist parsers. */
public interface HlsPlaylistParserFactory {
    j0.LoadableParser h();

    j0.LoadableParser u(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist previousMediaPlaylist);
}
