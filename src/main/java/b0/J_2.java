package b0;

import java.util.ArrayList;
import java.util.HashMap;

/** A session description: session attributes a, media descriptions b (MediaDescription). */
public final class J_2 {
    public final HashMap<String, String> a = new HashMap<>();
    /**
     * A raw list, so readers cast each element to MediaDescription.
     */
    public final ArrayList b = new ArrayList();
}
