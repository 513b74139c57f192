/*
 * Animator listener that, when the animation ends, reports the bar's view as hidden with the event
 * code given at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissListener extends AnimatorListenerAdapter {
   public final BaseTransientBottomBar bar;
   public final int event;

   public SnackbarDismissListener(BaseTransientBottomBar bar, int event) {
      super();
      this.bar = bar;
      this.event = event;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Also runs after a cancel, since Android calls onAnimationEnd after onAnimationCancel.
      this.bar.onViewHidden(this.event);
   }
}
