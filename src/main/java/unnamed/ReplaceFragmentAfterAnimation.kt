package unnamed

import androidx.fragment.app.Fragment
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity

/**
 * Once the leaving state screen has played its end animation, moves to the thinking screen (with
 * the request's text as a shared element) and lets the assistant screen replay a state that came in
 * meanwhile.
 */
class ReplaceFragmentAfterAnimation(
    private val activity: AssistantMainActivity,
    private val thinkingStateFragment: BaseFragment,
    private val currentFragment: Fragment?
) : AnimationEndListener {

    override fun onAnimationEnd() {
        activity.replaceWithSharedElement(thinkingStateFragment, currentFragment)
        AssistantMainActivity.onAnimationFinished(activity)
    }
}
