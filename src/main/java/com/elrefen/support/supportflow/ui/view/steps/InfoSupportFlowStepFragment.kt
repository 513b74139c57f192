/*
 * Shows an informational support-flow step: a markdown text rendered from a serialized view model,
 * a next button and a container that is animated in on creation and out on exit. onViewCreated
 * reads the view model, looks up the views, renders the text and only then attaches the click
 * listener. Pressing next sets a default label on the step's event-tracking data, if it has any,
 * and passes a Next action carrying that data to the injected SupportFlowView via `handleError`.
 * Dependencies come from a component built by the host activity's presenter, which must implement
 * ParentComponent.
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
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.diagnostics.utils.applyDefaultLabel
import com.elrefen.support.supportflow.ui.model.InfoSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import javax.inject.Inject
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.MarkdownRenderer
import unnamed.R
import unnamed.SupportFlowStepResponse as SupportFlowAction
import com.lordalin.platform.commons.compat.getSerializableCompat

class InfoSupportFlowStepFragment
    : BaseFragment(),
    AnimatableTicketStep,
    ProgressButtonView {

    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator

    @Inject
    lateinit var supportFlowView: SupportFlowView

    @Inject
    lateinit var markDownRenderer: MarkdownRenderer

    private lateinit var nextButton: ProgressButton
    private lateinit var layoutContainer: View
    private lateinit var infoSupportFlowStep: InfoSupportFlowStepViewModel

    companion object {
        private const val INFO_STEP_KEY = "info_step_text"
    }

    interface Component : ComponentBuilder<InfoSupportFlowStepFragment>

    // Implemented by the hosting activity's component to build this fragment's component
    interface ParentComponent {
        fun infoSupportFlowStepComponent(): Component
    }

    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<InfoSupportFlowStepFragment> {
        return (ioCActivity.presenter as ParentComponent).infoSupportFlowStepComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_info_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no entry under INFO_STEP_KEY, `!!` throws NullPointerException when
        // the view is created.
        infoSupportFlowStep = arguments?.getSerializableCompat(INFO_STEP_KEY, InfoSupportFlowStepViewModel::class.java)!!
        initViews(view)
        initInfo(view)
        // The listener is attached after initViews because `nextButton` is lateinit; touching it
        // earlier would throw UninitializedPropertyAccessException.
        nextButton.setOnClickListener { onNext() }
        runEntryAnimation()
    }

    private fun initViews(view: View) {
        layoutContainer = view.findViewById(R.id.layout_container)
        nextButton = view.findViewById(R.id.supportflow_info_button)
    }

    private fun initInfo(view: View) {
        // Rendering happens only while the fragment has a context; without one, the text view
        // keeps its inflated content.
        context?.let {
            val infoText = view.findViewById<TextView>(R.id.supportflow_info_text)
            markDownRenderer.render(infoSupportFlowStep.info, infoText)
        }
    }

    // A single animation on the container drives the completion callback; `stepFlowType` is not
    // used.
    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        supportFlowAnimator.animateViewOut(layoutContainer, onAnimationEnd = { onAnimationEnd() })
    }

    private fun onNext() {
        // When the tracking data is null, the safe call skips labelling and the Next action below
        // carries null. Otherwise, the label is taken from the next-button string resource.
        infoSupportFlowStep.eventTrackingViewModel?.applyDefaultLabel(getString(R.string.support_flow_next_step_button))

        supportFlowView.handleError(
            SupportFlowAction.Next(
                infoSupportFlowStep.eventTrackingViewModel
            )
        )
    }

    override fun showProgressInButton() {
        nextButton.e()
    }

    override fun hideProgressInButton() {
        nextButton.b()
    }

    private fun runEntryAnimation() {
        supportFlowAnimator.animateViewIn(layoutContainer)
    }
}
