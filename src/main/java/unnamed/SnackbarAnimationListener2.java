/*
 * Tells a snackbar its view is shown once the show animation ends, by calling back into the bottom
 * bar passed at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimationListener2 extends AnimatorListenerAdapter {

  public SnackbarAnimationListener2(BaseTransientBottomBar bottomBar) {
    super();
    this.bottomBar = bottomBar;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    this.bottomBar.onViewShown();
  }

  public final BaseTransientBottomBar bottomBar;
}
