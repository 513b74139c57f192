/*
 * Wraps a single target whose type depends on the constructor used. It may be a main-looper
 * handler, a deep link handler, a drag event, a permissions object, or a float animation spec
 * built from spring parameters. The animation methods cast the target to FloatVectorAnimationSpec
 * and delegate to it, while the handler methods cast it to Handler. Each method therefore works
 * only on instances built by the matching constructor; any other pairing throws
 * ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import kotlin.jvm.internal.Intrinsics;

public final class MotionDelegate implements VectorAnimationSpec {
    public final Object target;

    public MotionDelegate() {
        this.target = HandlerFactory.create(Looper.getMainLooper());
    }

    /**
     * The event bus argument is not stored; only the deep link handler is kept.
     */
    public MotionDelegate(DeepLinkHandler3 deepLinkHandler3, EventBus2 eventBus2) {
        this.target = deepLinkHandler3;
    }

    public MotionDelegate(DragEvent dragEvent) {
        this.target = dragEvent;
    }

    public MotionDelegate(InitialPermissionsBL initialPermissionsBL) {
        Intrinsics.checkNotNullParameter(initialPermissionsBL, "initialPermissionsBL");
        this.target = initialPermissionsBL;
    }

    public MotionDelegate(float f, float f2, AnimVector animVector) {
        int[] mappings = AnimationMappings.ordinals;
        // A non-null vector selects the thresholded spring spec, otherwise the simple one; both
        // take the same two floats.
        FloatAnimSpec floatAnimSpec = animVector != null ? new ThresholdSpringSpec(f, f2, animVector) : new SimpleSpringSpec(f, f2);
        this.target = new FloatVectorAnimationSpec<>(floatAnimSpec);
    }

    @Override
    public boolean isInfinite() {
        ((FloatVectorAnimationSpec) this.target).getClass();
        return false;
    }

    @Override
    public long getDuration(AnimVector animVector, AnimVector animVector2, AnimVector animVector3) {
        return ((FloatVectorAnimationSpec) this.target).getDuration(animVector, animVector2, animVector3);
    }

    @Override
    public AnimVector getValueAt(long j, AnimVector animVector, AnimVector animVector2, AnimVector animVector3) {
        return ((FloatVectorAnimationSpec) this.target).getValueAt(j, animVector, animVector2, animVector3);
    }

    @Override
    public AnimVector getVelocityAt(long j, AnimVector animVector, AnimVector animVector2, AnimVector animVector3) {
        return ((FloatVectorAnimationSpec) this.target).getVelocityAt(j, animVector, animVector2, animVector3);
    }

    @Override
    public AnimVector getEndVelocity(AnimVector animVector, AnimVector animVector2, AnimVector animVector3) {
        return ((FloatVectorAnimationSpec) this.target).getEndVelocity(animVector, animVector2, animVector3);
    }

    public void removeCallbacks(Runnable runnable) {
        ((Handler) this.target).removeCallbacks(runnable);
    }

    public void postDelayed(Runnable runnable, long j) {
        ((Handler) this.target).postDelayed(runnable, j);
    }
}
