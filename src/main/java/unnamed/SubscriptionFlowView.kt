package unnamed

import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.ActionBar
import com.elrefen.loyalty.R

/**
 * The loyalty subscription flow screen's view: the presenter's dependencies and the presenter,
 * and how the content and feedback states show. The voucher form and the experience form's
 * personal-data step show their fields through their bindings; the experience's prize selection
 * step is not in the tree. Other content shows its primary button, which hands the flow on.
 */
class SubscriptionFlowView(
    val dependencies: SubscriptionFlowPresenter.Dependencies,
    val stringProvider: ResourceProvider
) {
    lateinit var viewModel: SubscriptionFlowPresenter

    fun showContent(state: SubscriptionFlowPresenter.SubscriptionFlowState.ContentState, container: ViewGroup) {
        val content = state.viewModel
        if (content is VoucherSubscriptionFlowViewModel) {
            container.inflateBinding<LoyaltySubscriptionVoucherBinding>(R.layout.loyalty_subscription_flow_voucher).setViewModel(content)
            return
        }
        if (content is LoyaltyPromoViewModel) {
            container.inflateBinding<AccountFormBinding>(R.layout.loyalty_subscription_flow_experience_personal_data_step).setViewModel(content)
            return
        }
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
