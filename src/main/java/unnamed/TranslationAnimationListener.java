/*
 * When its animation ends, snaps the back-progress view's horizontal translation to zero and
 * finishes the animator with 0, the stored index and the stored enabled flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationAnimationListener extends AnimatorListenerAdapter {
    public final BackProgressAnimator animator;
    public final boolean enabled;
    public final int index;

    public TranslationAnimationListener(BackProgressAnimator animator, boolean enabled, int index) {
        this.animator = animator;
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BackProgressAnimator backAnimator = this.animator;
        // The translation is reset before finish, so the view is already at its resting position
        // when finish runs.
        backAnimator.view.setTranslationX(0.0f);
        backAnimator.finish(0.0f, this.index, this.enabled);
    }
}
