/*
 * Represents an animatable point whose x and y come from two separate float animatables, so each
 * axis keeps its own keyframes. It yields one combined animation but has no single keyframe list
 * of its own.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitPathValue implements Keyframes<PointF, PointF> {
    public final AnimatableFloat xAnimatable;
    public final AnimatableFloat yAnimatable;

    public AnimatableSplitPathValue(AnimatableFloat animatableValue, AnimatableFloat animatableValue2) {
        this.xAnimatable = animatableValue;
        this.yAnimatable = animatableValue2;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> getKeyframeData() {
        return new SplitPointAnimation(this.xAnimatable.createAnimation(), this.yAnimatable.createAnimation());
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isEmpty() {
        // Empty only when both axes are empty, so one animated axis is enough to count as
        // non-empty.
        return this.xAnimatable.isEmpty() && this.yAnimatable.isEmpty();
    }
}
