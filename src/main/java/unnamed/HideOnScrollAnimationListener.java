/*
 * Animator listener that sets the behavior's p field to null when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollAnimationListener extends AnimatorListenerAdapter {
    public final HideViewOnScrollBehavior behavior;

    public HideOnScrollAnimationListener(HideViewOnScrollBehavior hideViewOnScrollBehavior) {
        this.behavior = hideViewOnScrollBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Also runs for a cancelled animation, because Android calls onAnimationEnd after
        // onAnimationCancel.
        this.behavior.p = null;
    }
}
