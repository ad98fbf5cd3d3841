package S2;

import com.google.android.gms.common.api.Status;

/** Fails a task with a status. */
public class d_2 extends Exception {
    public final Status a;

    public d_2(Status a) {
        super("status " + a.a);
        this.a = a;
    }
}
