package unnamed

import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.ActionBar

/**
 * The loyalty subscription flow screen's view: the presenter's dependencies and the presenter,
 * and how the content and feedback states show. The forms' own field views are not in the tree:
 * the content shows its primary button, which hands the flow on.
 */
class SubscriptionFlowView(
    val dependencies: SubscriptionFlowPresenter.Dependencies,
    val stringProvider: ResourceProvider
) {
    lateinit var viewModel: SubscriptionFlowPresenter

    fun showContent(state: SubscriptionFlowPresenter.SubscriptionFlowState.ContentState, container: ViewGroup) {
        val content = state.viewModel
        container.addView(Button(container.context).apply {
            setText(content.nextButtonTextRes)
            setOnClickListener { content.onPrimaryButtonTapped() }
        })
    }

    fun onContentShown(state: SubscriptionFlowPresenter.SubscriptionFlowState.ContentState) {
    }

    /** The feedback fills the screen: the toolbar shows no title and no up button. */
    fun setupFeedbackToolbar(toolbar: ActionBar, state: SubscriptionFlowPresenter.SubscriptionFlowState.FeedbackState) {
        toolbar.title = ""
        toolbar.setDisplayHomeAsUpEnabled(false)
    }
}
