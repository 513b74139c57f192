/*
 * Gives an Integer value for a keyframe at a progress f. evaluate boxes the result of evaluateInt,
 * which lets an installed value callback supply the value and otherwise hands the clamped progress
 * and both end values to InterpolationUtils.evaluate.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeEvaluator extends BaseKeyframeAnimation {
    public IntegerKeyframeEvaluator(List list) {
        super(list);
    }

    @Override // unnamed.BaseKeyframeAnimation
    public final Object evaluate(Keyframe keyframe, float f) {
        return Integer.valueOf(evaluateInt(keyframe, f));
    }

    public final int evaluateInt(Keyframe<Integer> keyframe, float f) {
        Integer num;
        Integer num2 = keyframe.startValue;
        Integer num3 = keyframe.endValue;
        if (num2 != null && num3 != null) {
            TextKeyframeAnimation textKeyframeAnimation = this.valueCallback;
            Float f2 = keyframe.endFrame;
            // The callback is asked only when one is set and the keyframe has an end frame, and a
            // null answer falls through to the default path.
            if (textKeyframeAnimation != null && f2 != null && (num = (Integer) textKeyframeAnimation.getValue(keyframe.startFrame, f2, num2, num3, f, getLinearProgress(), progress)) != null) {
                return num.intValue();
            }
            // Progress is clamped first, so 1.3 is passed as 1.0 and -0.2 as 0.0.
            return InterpolationUtils.evaluate(PointFUtils.clamp(f, 0.0f, 1.0f), num2.intValue(), num3.intValue());
        }
        // Reached whenever the start or end value is null.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
