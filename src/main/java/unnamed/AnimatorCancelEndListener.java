/*
 * Animator listener that calls end() on cancel, so a cancelled animation jumps to its final values
 * and its end callbacks run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCancelEndListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.end();
    }
}
