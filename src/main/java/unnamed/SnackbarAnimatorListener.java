/*
 * Listens to a bottom bar's show animation. When it starts, it fades the content views in using
 * the bar's timing, and when it ends, it tells the bar its view is shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarAnimatorListener(BaseTransientBottomBar bar) {
        super();
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.onViewShown();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout contentView = (SnackbarContentLayout) bar.j;
        int duration = bar.c;
        int animationDuration = bar.a;

        // The fade waits c minus a and then runs for a, so it finishes c after start. For example,
        // c 250 and a 180 give a 70 ms delay, a 180 ms fade and an end at 250 ms.
        contentView.a.setAlpha(0.0f);
        contentView.a.animate()
                .alpha(1.0f)
                .setDuration(animationDuration)
                .setInterpolator(contentView.g)
                .setStartDelay(duration - animationDuration)
                .start();

        // This view is faded only when visible, so a hidden one keeps its alpha and is not
        // animated.
        if (contentView.d.getVisibility() == View.VISIBLE) {
            contentView.d.setAlpha(0.0f);
            contentView.d.animate()
                    .alpha(1.0f)
                    .setDuration(animationDuration)
                    .setInterpolator(contentView.g)
                    .setStartDelay(duration - animationDuration)
                    .start();
        }
    }
}
