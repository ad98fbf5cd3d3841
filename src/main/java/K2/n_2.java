package K2;

/** Creates data sources. */
public interface n_2 {
    o_2 c_4();
}
