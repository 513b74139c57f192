/*
 * setProgress drives both child float animations, records their values in currentPoint, then
 * notifies listeners. getValue reads through computeValue, where optional per-axis callbacks can
 * replace either coordinate. The same resultPoint instance is returned every time, so a holder of
 * an earlier result sees it change.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A {@link KeyframeAnimation} implementation that animates x and y values in separate ways but maintains them as a single value in Java for
 * convenient setting.
 */
public final class SplitPointAnimation extends KeyframeAnimation {

	/**
	 * When set, the x coordinate is replaced by what resolveValue computes from the x animation's
	 * current keyframe; when null, the plain animated x is kept.
	 */
	public TextKeyframeAnimation xCallback;
	public TextKeyframeAnimation yCallback;
	/**
	 * Last values read from the two child animations, refreshed only by setProgress.
	 */
	public final PointF currentPoint = new PointF();
	/**
	 * Reused for every result, so a caller that needs a stable point must copy it.
	 */
	public final PointF resultPoint = new PointF();
	public final FloatKeyframeAnimation xAnimation;
	public final FloatKeyframeAnimation yAnimation;

	public SplitPointAnimation(
			FloatKeyframeAnimation xAnimation,
			FloatKeyframeAnimation yAnimation) {
		// No keyframes of its own; all values come from the two child animations.
		super(Collections.EMPTY_LIST);
		this.xAnimation = xAnimation;
		this.yAnimation = yAnimation;
		// Must come after both fields are assigned, since setProgress reads them; it syncs the
		// children to the inherited progress and fills currentPoint.
		setProgress(progress);
	}

	@Override
	public final Object getValue() {
		return computeValue();
	}

	@Override
	public final Object getValue(Keyframe keyframe, float keyframeProgress) {
		return computeValue();
	}

	@Override
	public final void setProgress(float progress) {
		KeyframeAnimation xAnimation = this.xAnimation;
		xAnimation.setProgress(progress);
		KeyframeAnimation yAnimation = this.yAnimation;
		yAnimation.setProgress(progress);
		float xValue = (Float) xAnimation.getValue();
		float yValue = (Float) yAnimation.getValue();
		currentPoint.set(xValue, yValue);
		for (int i = 0; i < listeners.size(); i++) {
			((KeyframeAnimation.AnimationListener)listeners.get(i)).onValueChanged();
		}
	}

	public final PointF computeValue() {
		Float x = null;
		if (xCallback != null) {
			KeyframeAnimation xAnimation = this.xAnimation;
			Keyframe xKeyframe = xAnimation.getCurrentKeyframe();
			// With no current keyframe, the callback is skipped and x falls back to currentPoint.
			if (xKeyframe != null) {
				Float xEndFrame = xKeyframe.endFrame;
				float xStartFrame = xKeyframe.startFrame;
				x =
						(Float)
								xCallback.resolveValue(
										xStartFrame,
										xEndFrame == null ? xStartFrame : xEndFrame.floatValue(),
										(Float) xKeyframe.startValue,
										(Float) xKeyframe.endValue,
										xAnimation.getLinearKeyframeProgress(),
										xAnimation.getInterpolatedKeyframeProgress(),
										xAnimation.progress);
			}
		}
		Float y = null;
		if (yCallback != null) {
			KeyframeAnimation yAnimation = this.yAnimation;
			Keyframe yKeyframe = yAnimation.getCurrentKeyframe();
			if (yKeyframe != null) {
				Float yEndFrame = yKeyframe.endFrame;
				float yStartFrame = yKeyframe.startFrame;
				y =
						(Float)
								yCallback.resolveValue(
										yStartFrame,
										yEndFrame == null ? yStartFrame : yEndFrame.floatValue(),
										(Float) yKeyframe.startValue,
										(Float) yKeyframe.endValue,
										yAnimation.getLinearKeyframeProgress(),
										yAnimation.getInterpolatedKeyframeProgress(),
										yAnimation.progress);
			}
		}

		// x is set first with y zeroed, then y is set keeping that x; with currentPoint (5,7), an
		// x callback giving 9 and no y callback, the result is (9,7).
		if (x == null) {
			resultPoint.set(currentPoint.x, 0.0f);
		} else {
			resultPoint.set(x.floatValue(), 0.0f);
		}
		if (y == null) {
			resultPoint.set(resultPoint.x, currentPoint.y);
		} else {
			resultPoint.set(resultPoint.x, y.floatValue());
		}
		return resultPoint;
	}
}
