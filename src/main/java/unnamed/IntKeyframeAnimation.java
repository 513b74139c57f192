/*
 * Computes the integer value of a keyframe segment at a given fraction. It uses the inherited
 * valueEvaluator when that yields a value and falls back to linear interpolation otherwise. The
 * keyframe's boxed start and end are unboxed into its cached int fields the first time they are
 * needed.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class IntKeyframeAnimation extends KeyframeAnimationBase {
   @Override
   public final Object getValue(KeyframeData keyframe, float fraction) {
      Object startValue = keyframe.startValue;
      if (startValue == null) {
         throw new IllegalStateException("Missing values for keyframe.");
      }
      Object endValue = keyframe.endValue;
      // When the keyframe has no end value, the start is used as the end, so the segment holds a
      // steady value.
      int end;
      // 784923401 marks a cached int that has not been filled in yet
      if (endValue == null) {
         if (keyframe.cachedStartInt == 784923401) {
            keyframe.cachedStartInt = (Integer) startValue;
         }
         end = keyframe.cachedStartInt;
      } else {
         if (keyframe.cachedEndInt == 784923401) {
            keyframe.cachedEndInt = (Integer) endValue;
         }
         end = keyframe.cachedEndInt;
      }
      KeyframeValueEvaluator evaluator = this.valueEvaluator;
      Integer evaluated;
      int value;
      // A null result from the evaluator falls through to the linear branch.
      if (evaluator != null && (evaluated = (Integer) evaluator.evaluate(keyframe.startFrame, keyframe.endFrame, (Integer) startValue, end, fraction, this.getInterpolatedProgress(), this.progress)) != null) {
         value = evaluated;
      } else {
         if (keyframe.cachedStartInt == 784923401) {
            keyframe.cachedStartInt = (Integer) startValue;
         }
         int start = keyframe.cachedStartInt;
         PointF point = PointFUtils.sharedPoint;
         // The int cast truncates toward zero: start 10, end 20 and fraction 0.25 give 12.5, which
         // returns 12; start 0, end -3 and fraction 0.5 give -1.5, which returns -1.
         value = (int) ((end - start) * fraction + start);
      }
      return value;
   }

   public IntKeyframeAnimation(List keyframes) {
      super(keyframes);
   }
}
