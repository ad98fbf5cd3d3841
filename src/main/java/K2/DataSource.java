package K2;

/** A source of media data. */
public class DataSource {
}
