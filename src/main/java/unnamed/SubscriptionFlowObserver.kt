/*
 * Handles each new state value of the subscription flow by emptying both containers and then
 * drawing either a content state or a feedback state. Any other value leaves both containers
 * empty.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import com.elrefen.loyalty.R
import unnamed.SubscriptionFlowPresenter.SubscriptionFlowState.ContentState
import unnamed.SubscriptionFlowPresenter.SubscriptionFlowState.FeedbackState

/**
 * Renders each later state of the loyalty subscription flow as the screen renders the first: the
 * content or the feedback, in containers cleared on every state.
 */
class SubscriptionFlowObserver(
    private val view: SubscriptionFlowView,
    private val contentContainer: ViewGroup,
    private val feedbackContainer: ViewGroup,
    private val toolbar: ActionBar?
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        view.viewModel.emitScreen()
        // Both containers are cleared first so that views of an earlier state never stay beside
        // the new one.
        contentContainer.removeAllViews()
        feedbackContainer.removeAllViews()
        when (value) {
            is ContentState -> {
                view.showContent(value, contentContainer)
                // With no action bar, the toolbar setup is skipped, but the content is still
                // shown.
                toolbar?.apply {
                    title = view.stringProvider.getString(R.string.loyalty_title)
                    setDisplayHomeAsUpEnabled(true)
                }
                view.onContentShown(value)
            }
            is FeedbackState -> {
                // The feedback layout is inflated into its container and bound to the state's view
                // model.
                val binding = feedbackContainer.inflateBinding<LoyaltySubscriptionFlowFeedbackItemBinding>(R.layout.loyalty_subscription_flow_feedback_item)
                binding.model = value.viewModel
                toolbar?.let { view.setupFeedbackToolbar(it, value) }
            }
        }
    }
}
