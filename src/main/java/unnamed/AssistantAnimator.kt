package unnamed

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.elrefen.assistant.R

/**
 * Plays the assistant's state screens' animations; [context] loads their animation resources.
 */
open class AssistantAnimator(val context: Context) {

    /**
     * Plays [animation] on [view], hides the view when it ends and then calls [onEnd]; with no view
     * there is nothing to animate, so [onEnd] runs at once.
     */
    fun playEnd(view: View?, animation: Int, onEnd: () -> Unit) {
        if (view == null) {
            onEnd()
            return
        }
        val loaded = AnimationUtils.loadAnimation(context, animation)
        loaded.setAnimationListener(ViewEndAnimationListener(view, onEnd))
        view.startAnimation(loaded)
    }
}

/** Plays the initial state screen's exit. */
class InitialStateAnimator(context: Context) : AssistantAnimator(context) {

    fun executeEndAnimation(view: View?, onEnd: () -> Unit) {
        // Posted, so it queues behind the screen's posted entry animation instead of being
        // replaced by it (the end listener would then never be told).
        view?.post { playEnd(view, R.anim.initial_state_end, onEnd) } ?: onEnd()
    }
}

/** Plays the listening state screen's exit on its listening message. */
class ListeningStateAnimator(context: Context) : AssistantAnimator(context) {

    fun executeEndAnimation(view: View, onEnd: () -> Unit) =
        playEnd(view, R.anim.listening_state_end, onEnd)
}

/** Plays the response state screen's exits: the whole screen, or only its question and answers. */
class ResponseStateAnimator(context: Context) : AssistantAnimator(context) {

    fun animateEnd(container: View, onEnd: () -> Unit) =
        playEnd(container, R.anim.response_state_end, onEnd)

    /** The question and the answers leave together; [onEnd] runs once the answers are gone. */
    fun animateResponseEnd(responses: View, question: View, onEnd: () -> Unit) {
        playEnd(question, R.anim.response_state_end) {}
        playEnd(responses, R.anim.response_state_end, onEnd)
    }
}
