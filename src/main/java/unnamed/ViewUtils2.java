/*
 * A data-binding adapter that fades a view in or out when its bound boolean changes, doing nothing
 * when the view is already at or heading to the requested visibility.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.databinding.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils2 {
	@BindingAdapter("goneUnlessWithAnimation")
	public static final void setGoneUnlessWithAnimation(View view, boolean shown) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		int finalVisibility = shown ? View.VISIBLE : View.GONE;
		// A tag stored under finalVisibility is treated as the target of a fade that is still
		// running. Comparing against it keeps a repeated call with the same value from restarting
		// the animation.
		Integer finalVisibilityTag = (Integer) view.getTag(R.id.finalVisibility);
		int currentVisibility = finalVisibilityTag != null ? finalVisibilityTag : view.getVisibility();
		if(currentVisibility != finalVisibility) {
			boolean currentShown = currentVisibility == View.VISIBLE ? true : false;
			boolean finalShown = finalVisibility == View.VISIBLE ? true : false;
			// The view is made visible before animating so that the fade can be seen in both
			// directions. The listener is given finalVisibility to apply.
			view.setVisibility(View.VISIBLE);
			float startAlpha;
			// During a running fade, the new fade starts from the current alpha so there is no
			// jump. For example, a view fading out that has reached 0.4 and is then shown again
			// animates from 0.4 to 1.
			if(finalVisibilityTag != null) {
				startAlpha = view.getAlpha();
			} else {
				startAlpha = currentShown ? 1.0f : 0.0f;
			}
			float endAlpha = finalShown ? 1.0f : 0.0f;
			ObjectAnimator animator = ObjectAnimator.ofFloat(
				view,
				View.ALPHA,
				new float[]{startAlpha, endAlpha}
			);
			animator.addListener(new VisibilityAnimatorListener(view, finalVisibility));
			animator.start();
		}
	}
}
