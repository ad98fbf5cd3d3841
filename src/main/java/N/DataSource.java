package N;

/** A source of media data. */
public class DataSource {
}
