package unnamed

import android.view.View
import android.view.animation.Animation

/** Shows a container as its entry animation starts, and runs onEnd once the animation has finished. */
class ContainerEnterListener(private val view: View?, private val onEnd: () -> Unit) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
