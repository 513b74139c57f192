package com.elrefen.support.ticketing.ui.animations

import android.provider.Settings
import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import com.elrefen.support.ticketing.R
import unnamed.ViewAnimationRunnable

/**
 * Animates views in and out along the transitions of the flow.
 */
class SupportFlowAnimator {

  /**
   * onAnimationEnd runs in both branches, so callers can rely on it to set the final state.
   * Without system animations the view takes visibilityWhenDisabled at once.
   */
  fun animateView(
    view: View,
    @AnimatorRes @AnimRes animation: Int,
    delay: Long,
    visibilityWhenDisabled: Int = View.VISIBLE,
    onAnimationEnd: () -> Unit
  ) {
    val context = view.context
    val animatorDurationScale = Settings
      .System
      .getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    val transitionAnimationScale = Settings
      .System
      .getFloat(context.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)
    // Animations disabled by the system: the view is shown, or hidden, right away
    if (animatorDurationScale == 0f || transitionAnimationScale == 0f) {
      view.visibility = visibilityWhenDisabled
      onAnimationEnd()
    } else {
      // Posting waits until the view's UI thread runs it, after any pending layout.
      view.post(ViewAnimationRunnable(view, animation, delay, onAnimationEnd))
    }
  }

  fun animateViewIn(
    view: View,
    delay: Long = 0,
    @AnimatorRes @AnimRes animation: Int = R.anim.fade_in_with_up_translation,
    onAnimationEnd: () -> Unit = {}
  ) = animateView(view, animation, delay, View.VISIBLE, onAnimationEnd)

  fun animateViewOut(
    view: View,
    delay: Long = 0,
    @AnimatorRes @AnimRes animation: Int = R.anim.fade_out_with_down_translation,
    onAnimationEnd: () -> Unit = {}
  ) = animateView(view, animation, delay, View.INVISIBLE, onAnimationEnd)

  /**
   * The view becomes visible only in the end callback, after the slide finishes.
   */
  fun animateViewInWhenKeyboardDisappears(view: View) = animateView(
    view,
    R.anim.slide_in_from_top,
    0
  ) {
    view.visibility = View.VISIBLE
  }

  /**
   * GONE is set only once the slide-out ends, so the animation plays out in full.
   */
  fun animateViewOutWhenKeyboardShows(view: View) = animateView(
    view,
    R.anim.slide_out_to_top,
    0
  ) {
    view.visibility = View.GONE
  }
}
