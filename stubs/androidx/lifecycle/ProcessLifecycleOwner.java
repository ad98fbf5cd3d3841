// Stand-in for AndroidX's ProcessLifecycleOwner: the app's lifecycle, from counts of started and resumed activities.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    /** Started activities. */
    public int m;
    /** Resumed activities. */
    public int n;
    /** Pause was sent. */
    public boolean o = true;
    /** Stop was sent. */
    public boolean p = true;
    public final LifecycleRegistry r = new LifecycleRegistry(this);
}
