package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Observer
import android.app.Activity

/**
 * Draws each state the eSIM install view model posts, as the screen draws a restored one: a
 * finished flow closes the screen, a result goes to the activation flow, and any other state
 * replaces the content or feedback with its own.
 */
class StateObserver(
    private val activity: Activity,
    private val esimFlowView: EsimFlowView,
    private val esimFlowContent: ViewGroup,
    private val esimFlowFeedback: ViewGroup
) : Observer<FlowState> {

    override fun onChanged(value: FlowState) {
        val viewModel = esimFlowView.viewModel
        when (value) {
            is FlowState.Finished -> activity.finish()
            is FlowState.Result -> esimFlowView.esimActivationFlow.emit(value.value)
            else -> {
                esimFlowContent.removeAllViews()
                esimFlowFeedback.removeAllViews()
                viewModel.navigateAfterInstall()
                if (value is FlowState.Start) {
                    esimFlowView.bindingInflater.inflate<EsimFlowStartLayoutBinding>(esimFlowContent, R.layout.esim_flow_start_layout).apply {
                        this.viewModel = viewModel
                    }
                } else {
                    esimFlowView.navBarComposables.showFeedbackItem(esimFlowFeedback, viewModel)
                }
                esimFlowView.bindState(value, activity)
                esimFlowView.bindTabs(value.actions(), activity)
                esimFlowView.onBackPressedDependingOnState = if (value is FlowState.Start) {
                    { viewModel.onBackPressedStartNavigation() }
                } else {
                    { viewModel.onBackPressed() }
                }
                esimFlowView.bindTransitions(value, activity)
            }
        }
    }
}
