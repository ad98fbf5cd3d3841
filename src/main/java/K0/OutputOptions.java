package K0;

/** Options for the cues a parser hands out. */
public final class OutputOptions {
}
