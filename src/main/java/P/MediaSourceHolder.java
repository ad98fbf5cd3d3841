package P;

import java.util.ArrayList;

/** A child source in the list: uid b, its active periods c and its first window index d. */
public final class MediaSourceHolder {
    /**
     * A fresh Object per holder, so uids differ by identity.
     */
    public final Object b = new Object();
    public final ArrayList c = new ArrayList<>();
    public int d;
}
