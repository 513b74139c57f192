package unnamed

import com.elrefen.commons.ui.BaseFragment
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity

/**
 * Once the leaving state screen has played its end animation, puts the next one in its place and
 * lets the assistant screen replay a state that came in meanwhile.
 */
class ShowFragmentAfterAnimation(private val activity: AssistantMainActivity, private val newFragment: BaseFragment) : AnimationEndListener {

    override fun onAnimationEnd() {
        activity.replaceActiveFragment(newFragment)
        AssistantMainActivity.onAnimationFinished(activity)
    }
}
