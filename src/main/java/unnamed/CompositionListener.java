/*
 * Receives a loaded Lottie composition, casts it, and hands it to the host binding's animation
 * view, where it is set to loop.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CompositionListener implements LottieListener {
  public final DataBindingBase host;

  @Override
  public final void onResult(Object composition) {
    DataBindingBase dataBindingBase = host;
    LottieComposition newComposition = (LottieComposition) composition;
    dataBindingBase.animationView.setComposition(newComposition);
    // INFINITE makes the animation view repeat the composition without end rather than play it
    // once.
    dataBindingBase.animationView.setRepeatCount(ValueAnimator.INFINITE);
  }

  public CompositionListener(DataBindingBase dataBindingBase) {
    this.host = dataBindingBase;
  }
}
