// Stand-in for the library's default playlist parser factory: hands out the plain playlist parser.
package io.sentry.hints;

public final class DefaultPlaylistParserFactory {
    public j0.LoadableParser h() {
        return new W.HlsPlaylistParser(null, null);
    }
}
