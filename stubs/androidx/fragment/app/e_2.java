// Stand-in for AndroidX's fragment animation info: an effect of an operation, pending until completed.
package androidx.fragment.app;

public class e_2 {
    public final Info c;

    public e_2(D0_2 operation) {
        this.c = new Info(operation);
        operation.effects.add(this);
    }

    /** The effect's info: the operation it belongs to. */
    public static final class Info {
        public final D0_2 a;

        Info(D0_2 operation) {
            this.a = operation;
        }
    }
}
