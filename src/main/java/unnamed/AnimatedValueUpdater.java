/*
 * Forwards each frame of a ValueAnimator to a progress value: the current animated Integer is
 * written into the page state of the view model held by the web chrome client's activity.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedValueUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final OpenIdWebChromeClient client;

   public AnimatedValueUpdater(OpenIdWebChromeClient client) {
      super();
      this.client = client;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      OpenIdWebChromeClient chromeClient = this.client;
      // getClass() here only forces a null check: a null client throws NullPointerException before
      // the animator is read.
      chromeClient.getClass();
      Object animatedValue = animator.getAnimatedValue();
      ContentModel contentModel = chromeClient.activity.viewModel;
      // A null animated value is written as 0; a non-null one must be an Integer or the cast
      // fails.
      int value = 0;
      if (animatedValue != null) {
         value = ((Integer)animatedValue).intValue();
      }

      contentModel.pageState.progress.set(value);
   }
}
