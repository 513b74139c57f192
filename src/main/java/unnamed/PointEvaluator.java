/*
 * Keyframe animation for a two-component value stored as width and height. A value callback, when
 * set, overrides interpolation if it returns non-null. Otherwise both components are linearly
 * interpolated by keyframe progress.
 */
package unnamed;

import java.util.List;

public final class PointEvaluator extends BaseKeyframeAnimation {
  /**
   * Reused for every result, so callers get the same mutable object each frame and must copy it to
   * keep a value.
   */
  public final Dimensions3 scratchPoint = new Dimensions3();

  public PointEvaluator(List keyframes) {
    super(keyframes);
  }

  @Override
  public final Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    Dimensions3 startValue = (Dimensions3) keyframe.startValue;
    Dimensions3 endValue = (Dimensions3) keyframe.endValue;
    if (valueCallback != null) {
      Dimensions3 value = (Dimensions3) valueCallback.evaluate(
          keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress,
          getInterpolatedProgress(), progress);
      if (value != null) {
        return value;
      }
    }

    // Example: start width 0, end width 10 and progress 0.25 give 2.5.
    float x = MathUtils.lerp(startValue.width, endValue.width, keyframeProgress);
    float y = MathUtils.lerp(startValue.height, endValue.height, keyframeProgress);

    scratchPoint.width = x;
    scratchPoint.height = y;
    return scratchPoint;
  }
}
