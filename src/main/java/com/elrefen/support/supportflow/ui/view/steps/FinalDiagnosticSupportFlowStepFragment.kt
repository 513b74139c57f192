/*
 * Shows the last step of a support flow, choosing between a feedback screen and an agent handover
 * layout based on the step's FinalStepType. The step's view model is read from the fragment
 * arguments in onViewCreated and drives every later call. Primary and secondary taps update the
 * view model's tracking fields, then forward a SupportFlowEvent to the injected SupportFlowView.
 * The handover path also wires the progress button and the entry and exit animations through
 * SupportFlowAnimator.
 */
package com.elrefen.support.supportflow.ui.view.steps

import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.ProgressButtonView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lordalin.mistica.button.ProgressButton
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.supportflow.ui.model.FinalDiagnosticSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.FinalStepType
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import javax.inject.Inject
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.R
import unnamed.SupportFlowStepResponse as SupportFlowEvent
import unnamed.BundleUtils.get

class FinalDiagnosticSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep, ProgressButtonView {

    @Inject
    lateinit var supportFlowView: SupportFlowView

    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator

    /**
     * Assigned only in displayHandoverScreen, so it is set only for SupportChat steps.
     */
    private lateinit var mainActionButton: ProgressButton

    /**
     * Set once in onViewCreated; every helper below reads it, so none of them may run before that.
     */
    private lateinit var finalDiagnosticSupportFlowStep: FinalDiagnosticSupportFlowStepViewModel

    /**
     * Like mainActionButton, assigned only on the SupportChat handover path.
     */
    private lateinit var handoverToAgentLayout: View

    /**
     * Gets the component from the host activity's presenter, which must implement
     * InjectionComponentProvider, or the cast throws ClassCastException.
     */
    override fun buildInjectionComponent(
        ioCActivity: LocalizedActivity,
    ): ComponentBuilder<FinalDiagnosticSupportFlowStepFragment> =
        InjectionComponentProvider::class.java.cast(ioCActivity.presenter).finalDiagnosticStepComponent()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.support_diagnostic_fragment_final_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, or no model stored under FINAL_STEP_KEY, make the !! throw
        // NullPointerException.
        val finalDiagnosticSupportFlowStepViewModel = arguments?.let {
            get(it, FINAL_STEP_KEY, FinalDiagnosticSupportFlowStepViewModel::class.java)
        }!!
        this.finalDiagnosticSupportFlowStep = finalDiagnosticSupportFlowStepViewModel

        // SupportChat is the only type that gets the handover layout; every other type goes to the
        // feedback screen, so the SupportChat branches in the helpers below are never reached from
        // here.
        when (finalDiagnosticSupportFlowStepViewModel.finalStepType) {
            is FinalStepType.Success,
            is FinalStepType.Failure,
            is FinalStepType.CallSupport,
            is FinalStepType.MobileDataExhausted,
            is FinalStepType.NotProductOwner,
            is FinalStepType.ExistingIncident,
            is FinalStepType.DuplicatedTicket,
            -> displayFeedbackScreen(view)

            is FinalStepType.SupportChat -> displayHandoverScreen(view)

            is FinalStepType.TicketCreatedInfo -> displayFeedbackScreen(view)
        }
    }

    private fun displayFeedbackScreen(view: View) {
        // Yields 0, 1 or 2; for example DuplicatedTicket maps to 2, the info style, although
        // onViewCreated groups it with the failure-like types.
        val feedbackScreenType = getFeedbackScreenType(finalDiagnosticSupportFlowStep)
        val feedbackScreenView = FeedbackScreenView(view.context)

        feedbackScreenView.apply {
            setFeedbackType(feedbackScreenType)
            // The title is optional and is skipped when null, while the subtitle is always set
            // from message.
            finalDiagnosticSupportFlowStep.feedbackTitle?.let { setFeedbackTitle(it) }
            setFeedbackSubtitle(finalDiagnosticSupportFlowStep.message)
            setFeedbackFirstButtonText(getStringForPrimaryAction(finalDiagnosticSupportFlowStep))
            setFirstButtonOnClick { handleMainAction() }
            // Adds a second, link-styled button only when the step defines secondaryActionText.
            setSecondaryButtonClickIfPresent(feedbackScreenView)
        }

        // The feedback view is built in code and appended to the inflated final_step_layout
        // container.
        view.findViewById<ViewGroup>(R.id.final_step_layout).addView(feedbackScreenView)
        // The success screen shows no toolbar title
        if (feedbackScreenType == 0) {
            actionBar?.title = ""
        }
    }

    // Feedback type passed to FeedbackScreenView: 0 for success, 1 for failures, 2 for info
    private fun getFeedbackScreenType(finalStep: FinalDiagnosticSupportFlowStepViewModel) =
        when (finalStep.finalStepType) {
            is FinalStepType.Success -> 0
            is FinalStepType.Failure,
            is FinalStepType.CallSupport,
            is FinalStepType.MobileDataExhausted,
            is FinalStepType.NotProductOwner,
            is FinalStepType.ExistingIncident,
            -> 1

            is FinalStepType.TicketCreatedInfo,
            is FinalStepType.DuplicatedTicket,
            -> 2

            is FinalStepType.SupportChat -> throw IllegalArgumentException(
                "This final step type ${finalStep.finalStepType} is not valid for feedback screen",
            )
        }

    /**
     * Only CallSupport passes a format argument: a primaryActionText resource with a placeholder
     * gets type.supportNumber substituted into it.
     */
    private fun getStringForPrimaryAction(
        finalStep: FinalDiagnosticSupportFlowStepViewModel,
    ): String = when (val type = finalStep.finalStepType) {
        // These final step types need no format parameters.
        is FinalStepType.Success,
        is FinalStepType.TicketCreatedInfo,
        is FinalStepType.MobileDataExhausted,
        is FinalStepType.NotProductOwner,
        is FinalStepType.ExistingIncident,
        is FinalStepType.DuplicatedTicket,
        is FinalStepType.Failure,
        -> getString(finalStep.primaryActionText)

        // If the final step type is CallSupport, we need to pass the supportNumber as a format parameter.
        is FinalStepType.CallSupport -> getString(finalStep.primaryActionText, type.supportNumber)

        is FinalStepType.SupportChat -> throw IllegalArgumentException(
            "This final step type $type is not valid for feedback screen",
        )
    }

    /**
     * The fields must be found before initMainButton and runEntryAnimation, since both read them.
     */
    private fun displayHandoverScreen(view: View) {
        handoverToAgentLayout = view.findViewById(R.id.final_step_handover_layout)
        mainActionButton = view.findViewById(R.id.supportflow_final_button)
        setDescriptionText(view)
        initMainButton()
        runEntryAnimation()
    }

    /**
     * Mutates the shared tracking model before sending it, so the event carries this label and the
     * "primary_button_tapped" action.
     */
    private fun handleMainAction() {
        finalDiagnosticSupportFlowStep.eventTrackingViewModel?.let {
            it.label = getString(finalDiagnosticSupportFlowStep.primaryActionText)
            it.action = "primary_button_tapped"
        }
        supportFlowView.handleError(
            SupportFlowEvent.PrimaryAction(finalDiagnosticSupportFlowStep, finalDiagnosticSupportFlowStep.eventTrackingViewModel),
        )
    }

    /**
     * The !! holds here because this handler is attached only when secondaryActionText is
     * non-null.
     */
    private fun handleSecondaryAction() {
        finalDiagnosticSupportFlowStep.eventTrackingViewModel?.let {
            it.label = getString(finalDiagnosticSupportFlowStep.secondaryActionText!!)
            it.action = "link_tapped"
        }
        supportFlowView.handleError(
            SupportFlowEvent.SecondaryAction(finalDiagnosticSupportFlowStep, finalDiagnosticSupportFlowStep.eventTrackingViewModel),
        )
    }

    private fun initMainButton() {
        mainActionButton.apply {
            text = getString(finalDiagnosticSupportFlowStep.primaryActionText)
            setOnClickListener { handleMainAction() }
        }
    }

    private fun runEntryAnimation() {
        supportFlowAnimator.animateViewIn(handoverToAgentLayout)
    }

    /**
     * stepFlowType is not used; onAnimationEnd runs from the animator's completion callback once
     * the handover layout has animated out.
     */
    override fun runExitAnimation(
        stepFlowType: StepFlowType,
        onAnimationEnd: () -> Unit,
    ) {
        supportFlowAnimator.animateViewOut(handoverToAgentLayout) {
            onAnimationEnd()
        }
    }

    private fun setDescriptionText(view: View) {
        val finalStepText = view.findViewById<TextView>(R.id.supportflow_final_text)
        finalStepText.text = finalDiagnosticSupportFlowStep.message
    }

    /**
     * Builder type that the host's provider returns to inject this fragment.
     */
    interface FragmentInjectionComponent : ComponentBuilder<FinalDiagnosticSupportFlowStepFragment>

    /**
     * Must be implemented by the host activity's presenter so that buildInjectionComponent can
     * cast to it.
     */
    fun interface InjectionComponentProvider {
        fun finalDiagnosticStepComponent(): FragmentInjectionComponent
    }

    override fun showProgressInButton() {
        mainActionButton.e()
    }

    override fun hideProgressInButton() {
        mainActionButton.b()
    }

    /**
     * Without secondaryActionText, the feedback screen keeps only its first button.
     */
    private fun setSecondaryButtonClickIfPresent(feedbackScreenView: FeedbackScreenView) {
        if (finalDiagnosticSupportFlowStep.secondaryActionText != null) {
            feedbackScreenView.setFeedbackSecondButtonText(
                getString(finalDiagnosticSupportFlowStep.secondaryActionText!!),
            )
            feedbackScreenView.setFeedbackSecondButtonAsLink(true)
            feedbackScreenView.setSecondButtonOnClick { handleSecondaryAction() }
        }
    }

    companion object {
        /**
         * Callers must store the FinalDiagnosticSupportFlowStepViewModel under this key for
         * onViewCreated to find it.
         */
        private const val FINAL_STEP_KEY = "final_step_text"
    }
}
