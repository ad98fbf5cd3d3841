/*
 * Reads a playlist stream line by line after checking its #EXTM3U header, trimming each line and
 * resolving each non-empty line that is not a tag or comment against the playlist URI. The result
 * is a multivariant playlist if any line starts with #EXT-X-STREAM-INF, otherwise a media
 * playlist, holding the resolved URIs in file order.
 */
package W;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;

/**
 * Parses a playlist: one with "#EXT-X-STREAM-INF" tags is multivariant, any other is a media
 * playlist.
 */
public final class HlsPlaylistParser implements j0.LoadableParser {
    public HlsPlaylistParser(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist previousMediaPlaylist) {
    }

    @Override
    public Object r(Uri uri, K2.DataSourceInputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, n3.Charsets.c));
        String line = reader.readLine();
        // Trimming lets a header with surrounding spaces pass; an empty stream fails here.
        if (line == null || !line.trim().equals("#EXTM3U")) {
            throw new I.J_2("Missing #EXTM3U header");
        }
        ArrayList<String> uris = new ArrayList<>();
        boolean multivariant = false;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            // Once set it is never cleared, so the tag may appear anywhere in the file.
            multivariant |= line.startsWith("#EXT-X-STREAM-INF");
            if (!line.isEmpty() && !line.startsWith("#")) {
                // For uri a/list.m3u8, line seg1.ts resolves to a/seg1.ts; a malformed URI makes
                // URI.create throw IllegalArgumentException.
                uris.add(URI.create(uri.toString()).resolve(line).toString());
            }
        }
        return multivariant ? new HlsMultivariantPlaylist(uris) : new HlsMediaPlaylist(uris);
    }
}
