package decoder;

/** A decoder's counters; reports lock it while they are read. */
public final class Counters {
}
