/*
 * Animator update listener that passes each animated float from a ValueAnimator into the bottom
 * sheet behavior's MaterialShapeDrawable, if that drawable exists.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetCornerAnimator implements ValueAnimator.AnimatorUpdateListener {
	public final BottomSheetBehavior sheet;

	public BottomSheetCornerAnimator(BottomSheetBehavior sheet) {
		this.sheet = sheet;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		// The cast assumes a float animator; any other value type throws ClassCastException.
		float animatedValue = (Float) animation.getAnimatedValue();

		MaterialShapeDrawable m = sheet.m;
		// The drawable can be null, and then the frame is skipped.
		if (m != null) {
			m.r(animatedValue);
		}
	}
}
