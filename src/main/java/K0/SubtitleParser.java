/*
 * Parses bytes into cues passed to a consumer, or into one subtitle.
 */
package K0;

public interface SubtitleParser {
    void n(byte[] bytes, int offset, int length, OutputOptions outputOptions, L.Consumer output);

    Subtitle t(byte[] bytes, int offset, int length);

    int z();

    void b();
}
