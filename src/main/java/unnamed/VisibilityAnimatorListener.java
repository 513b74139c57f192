/*
 * An animator listener that applies a target visibility to a view when its animation finishes.
 * While the animation runs, it stores that pending visibility in the view's finalVisibility tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int finalVisibility;
    public boolean cancelled;

    public VisibilityAnimatorListener(View view, int i) {
        this.view = view;
        this.finalVisibility = i;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "anim");
        this.cancelled = true;
    }

    /**
     * The tag is cleared at every end, cancelled or not, but alpha is reset to 1 and the
     * visibility applied only for a run that was not cancelled. Android reports a cancel before
     * the end, so the flag is already set when this runs.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "anim");
        this.view.setTag(R.id.finalVisibility, null);
        if (!this.cancelled) {
            this.view.setAlpha(1.0f);
            this.view.setVisibility(this.finalVisibility);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "anim");
        this.view.setTag(R.id.finalVisibility, Integer.valueOf(this.finalVisibility));
    }
}
