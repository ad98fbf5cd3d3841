// Stand-in for AndroidX's fragment animation info: an effect of an operation, pending until completed.
package androidx.fragment.app;

public class AnimationInfo {
    public final Info c;

    public AnimationInfo(Operation operation) {
        this.c = new Info(operation);
        operation.effects.add(this);
    }

    /** The effect's info: the operation it belongs to. */
    public static final class Info {
        public final Operation a;

        Info(Operation operation) {
            this.a = operation;
        }
    }
}
