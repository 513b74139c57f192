/*
 * Animator listener bound to one BottomAppBar that overrides only the start callback; the other
 * callbacks keep AnimatorListenerAdapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {
    /**
     * Set only by the constructor and read in onAnimationStart.
     */
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener2(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.bottomAppBar.getClass();
        throw null;
    }
}
