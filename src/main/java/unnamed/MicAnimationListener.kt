package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.elrefen.assistant.ui.assistantbar.AssistantBar

/**
 * Once the microphone's listening animation has played, shows the microphone's background pulse
 * for the voice levels that follow.
 */
class MicAnimationListener(private val bar: AssistantBar) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        bar.microphoneBackground.visibility = android.view.View.VISIBLE
    }
}
