/*
 * Listens to a BaseTransientBottomBar animation. On end it passes the stored event to the bar's
 * onViewHidden. On start it fades the views held in the SnackbarContentLayout's fields a and d
 * from full to zero alpha, using the bar's duration b and no delay.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    public SnackbarAnimationListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
        this.event = i;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.onViewHidden(this.event);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // The content callback must be a SnackbarContentLayout; any other ContentCallback makes
        // the cast below throw.
        ContentCallback contentCallback = this.bar.j;
        int duration = this.bar.b;
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) contentCallback;
        // Alpha is forced to 1 first, so the fade always starts fully opaque whatever value the
        // view held before.
        snackbarContentLayout.a.setAlpha(1.0f);
        // The int duration widens to long for setDuration; both fades share interpolator g and
        // start together.
        long animationDuration = duration;
        long startDelay = 0;
        snackbarContentLayout.a.animate().alpha(0.0f).setDuration(animationDuration).setInterpolator(snackbarContentLayout.g).setStartDelay(startDelay).start();
        // The action fades only if shown.
        if (snackbarContentLayout.d.getVisibility() == View.VISIBLE) {
            snackbarContentLayout.d.setAlpha(1.0f);
            snackbarContentLayout.d.animate().alpha(0.0f).setDuration(animationDuration).setInterpolator(snackbarContentLayout.g).setStartDelay(startDelay).start();
        }
    }
}
