package N;

/** Creates data sources. */
public interface g_2 {
    h_2 c();
}
