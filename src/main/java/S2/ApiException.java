package S2;

import com.google.android.gms.common.api.Status;

/** Fails a task with a status. */
public class ApiException extends Exception {
    public final Status a;

    /**
     * The status is kept in a; a null status throws while the message is built.
     */
    public ApiException(Status a) {
        super("status " + a.a);
        this.a = a;
    }
}
