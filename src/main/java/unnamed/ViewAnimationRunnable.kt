/*
 * Each run loads the animation anew and delays its start by delay milliseconds. The view becomes
 * visible when the animation begins, and the callback runs when it ends.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/** Plays an animation resource on a view after a delay, showing the view, then runs onAnimationEnd. */
class ViewAnimationRunnable(
    private val view: View,
    private val animation: Int,
    private val delay: Long,
    private val onAnimationEnd: () -> Unit
) : Runnable {
    override fun run() {
        val loaded = AnimationUtils.loadAnimation(view.context, animation)
        loaded.startOffset = delay
        loaded.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Showing the view here, not in run, keeps it as it was during the delay.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(loaded)
    }
}
