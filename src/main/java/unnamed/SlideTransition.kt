package unnamed

import androidx.transition.Transition
import androidx.transition.TransitionValues

/** The slide of views that appear or disappear in a delayed transition; mode tells which (1 in, 2 out, 3 both). */
class SlideTransition : Transition() {
    var mode: Int = 3

    override fun captureStartValues(transitionValues: TransitionValues) {}

    override fun captureEndValues(transitionValues: TransitionValues) {}
}
