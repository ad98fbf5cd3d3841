/*
 * p gives the track output for an id and type; B receives a seek map.
 */
package n0;

public interface ExtractorOutput {
    TrackOutput p(int id, int type);

    void d();

    void B(SeekMap seekMap);
}
