/*
 * Animator listener for the bottom app bar that clears the bar's d0 field when an animation ends
 * and does nothing when one starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = BottomAppBar.m0;
        // onAnimationEnd also runs after a cancel, so d0 is cleared whether the animation finished
        // or was cancelled.
        this.bottomAppBar.d0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
