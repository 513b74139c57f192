package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.app.Activity

/**
 * The eSIM install screen's view: its view model, the use cases the view model is built with,
 * the activation flow a result goes to, and how each state is drawn in the screen's content or
 * feedback container.
 */
class EsimFlowView(
    val dependencies: EsimInstallViewModel.Dependencies,
    val esimActivationFlow: EsimActivationFlow
) {
    lateinit var viewModel: EsimInstallViewModel

    /** What back does in the state shown. */
    var onBackPressedDependingOnState: () -> Unit = {}

    val bindingInflater = BindingInflater()

    val navBarComposables = FeedbackItems()

    /** Titles the top bar: the start names the line to install, a feedback has no title. */
    fun bindState(state: FlowState, activity: Activity) {
        val resources = dependencies.resourceProvider
        val msisdn = viewModel.deviceInfo.msisdn
        activity.title = if (state is FlowState.Start) {
            if (msisdn != null) resources.getString(R.string.esim_flow_title, msisdn)
            else resources.getString(R.string.esim_flow_title_no_msisdn)
        } else {
            " "
        }
    }

    /** Binds the state's buttons to the feedback's button. */
    fun bindTabs(actions: List<FeedbackVO>, activity: Activity) {
        val button = activity.findViewById<Button?>(R.id.esim_flow_feedback_button) ?: return
        val action = actions.firstOrNull() ?: return
        button.setOnClickListener { action.firstButtonOnClick.invoke() }
    }

    /** Shows the container of the state: the content for the start, the feedback otherwise. */
    fun bindTransitions(state: FlowState, activity: Activity) {
        val start = state is FlowState.Start
        activity.findViewById<View>(R.id.esim_flow_content).visibility = if (start) View.VISIBLE else View.GONE
        activity.findViewById<View>(R.id.esim_flow_feedback).visibility = if (start) View.GONE else View.VISIBLE
    }

    /** Inflates a layout of the flow into a container, with its binding. */
    class BindingInflater {
        fun <T : ViewDataBinding> inflate(parent: ViewGroup, layout: Int): T =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, true)
    }

    /** Draws the feedback of the view model's pending state: its title, subtitle and button. */
    class FeedbackItems {
        fun showFeedbackItem(parent: ViewGroup, viewModel: EsimInstallViewModel) {
            val feedback = viewModel.pendingState.value?.actions()?.firstOrNull() ?: return
            val item = LayoutInflater.from(parent.context).inflate(R.layout.esim_flow_feedback_item, parent, true)
            item.findViewById<TextView>(R.id.esim_flow_feedback_title).text = feedback.feedbackTitle
            item.findViewById<TextView>(R.id.esim_flow_feedback_subtitle).text = feedback.feedbackSubtitle
            item.findViewById<Button>(R.id.esim_flow_feedback_button).text = feedback.firstButtonText
        }
    }
}
