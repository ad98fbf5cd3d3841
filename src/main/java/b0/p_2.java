package b0;

/** Headers of an RTSP message. */
public abstract class p_2 {
    /** The last value of the header name, or null. */
    public abstract String get(String name);
}
