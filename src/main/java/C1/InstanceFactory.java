/*
 * A provider that returns the one object it was built with on every call, null included.
 */
package C1;

/** Provides the instance m. */
public final class InstanceFactory implements Provider {
    public final Object m;

    public InstanceFactory(Object m) {
        this.m = m;
    }

    @Override
    public Object get() {
        return m;
    }
}
