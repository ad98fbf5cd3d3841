package f0;

/** A queue of the samples of one track. */
public final class V_2 implements n0.C_2 {
}
