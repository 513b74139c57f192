package unnamed

import androidx.activity.OnBackPressedCallback
import com.elrefen.loyalty.subscriptionflow.ui.view.LoyaltySubscriptionFlowActivity

/**
 * Back on the loyalty subscription flow: the shown content handles it first (a step back within
 * the form); otherwise the flow closes.
 */
class SubscriptionFlowBackPressedHandler(private val activity: LoyaltySubscriptionFlowActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        val state = activity.view.viewModel.state.value
        if (state is SubscriptionFlowPresenter.SubscriptionFlowState.ContentState && state.viewModel.onBackPressed()) {
            return
        }
        activity.finish()
    }
}
