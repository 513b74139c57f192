package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.elrefen.messenger.web.animation.WebTransitionAnimator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ends a web screen's view transition when its fade-in animation finishes: the view faded in
 * stays shown and focused, the one it replaced is hidden.
 */
public final class TransitionAnimationListener implements Animation.AnimationListener {
    public final View incomingView;
    public final WebTransitionAnimator animator;

    public TransitionAnimationListener(View incomingView, WebTransitionAnimator animator) {
        Intrinsics.checkNotNullParameter(incomingView, "incomingView");
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.incomingView = incomingView;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        incomingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animator.endCurrentAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
