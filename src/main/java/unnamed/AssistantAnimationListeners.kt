package unnamed

import android.view.View
import android.view.animation.Animation

/**
 * Shows [view] as its animation starts: the assistant's state screens keep the views they animate
 * in hidden until then. [onEnd] runs once the animation has finished.
 */
class ViewStartAnimationListener @JvmOverloads constructor(private val view: View?, private val onEnd: () -> Unit = {}) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}

/** Hides [view] once its exit animation ends, then calls [onEnd]. */
class ViewEndAnimationListener(private val view: View?, private val onEnd: () -> Unit) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        view?.visibility = View.INVISIBLE
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
