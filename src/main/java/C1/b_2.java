package C1;

/** Provides an object. */
public interface b_2 {
    Object get();
}
