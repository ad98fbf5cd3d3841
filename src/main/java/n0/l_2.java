package n0;

/** An output that takes no samples. */
public final class l_2 implements C_2 {
}
