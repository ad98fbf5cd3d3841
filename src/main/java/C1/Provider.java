package C1;

/** Provides an object. */
public interface Provider {
    /**
     * DoubleCheck keeps the first non-null result; InstanceFactory always returns its fixed one.
     */
    Object get();
}
