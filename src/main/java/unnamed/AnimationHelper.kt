package unnamed

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.elrefen.assistant.R

/**
 * Builds the assistant bar's animations.
 */
class AnimationHelper(private val context: Context) {

    /** The bar's exit: [view] slides down, stays hidden once it has gone, then [onEnd] runs. */
    fun makeAssistantBarEndAnimation(view: View, onEnd: () -> Unit): Animation =
        AnimationUtils.loadAnimation(context, R.anim.assistant_bar_end).apply {
            setAnimationListener(ViewEndAnimationListener(view, onEnd))
        }
}
