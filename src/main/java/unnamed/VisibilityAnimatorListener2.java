/*
 * Ties a view's visibility to a fade: contentView is made VISIBLE when a fade towards exactly 1
 * starts and GONE when a fade towards exactly 0 ends, and any other target leaves visibility
 * alone.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener2 implements Animator.AnimatorListener {
    public final AnimatedViewHolder view;
    public final float targetAlpha;

    public VisibilityAnimatorListener2(AnimatedViewHolder animatedViewHolder, float f) {
        this.view = animatedViewHolder;
        this.targetAlpha = f;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled fade to 0 still hides the
     * view.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only a target of exactly 0 hides the view when the animation ends.
        if (this.targetAlpha == 0.0f) {
            this.view.contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.targetAlpha == 1.0f) {
            this.view.contentView.setVisibility(View.VISIBLE);
        }
    }
}
