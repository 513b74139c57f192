/*
 * Shows an identity-verification step of the support flow: a full-name input, a confirmation
 * checkbox and a next button, animated in when the view is created and out on exit. onViewCreated
 * reads a serialized view model from the arguments and hands it to the injected presenter before
 * any view is wired. A click on the button passes the typed name and checkbox state to the
 * presenter, while `showProgressInButton`/`hideProgressInButton` change the button state.
 * Dependencies come from a component built by the hosting activity's presenter.
 */
package com.elrefen.support.supportflow.ui.view.steps

import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.ProgressButtonView
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordalin.mistica.button.ProgressButton
import com.lordalin.mistica.input.CheckBoxInput
import com.lordalin.mistica.input.TextInput
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.supportflow.ui.model.IdVerificationSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.steps.presenter.IdVerificationStepPresenter
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import javax.inject.Inject
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.R
import unnamed.SimpleTextWatcher
import com.lordalin.platform.commons.compat.getSerializableCompat

class IdVerificationFlowStepFragment
    : BaseFragment(),
    AnimatableTicketStep,
    ProgressButtonView {

    private lateinit var container: View
    private lateinit var fullNameInput: TextInput
    private lateinit var confirmationCheck: CheckBoxInput
    private lateinit var nextButton: ProgressButton
    private lateinit var supportFlowStepViewModel: IdVerificationSupportFlowStepViewModel

    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator

    @Inject
    lateinit var presenter: IdVerificationStepPresenter

    companion object {
        private const val ID_VERIFICATION_STEP_KEY = "idVerificationStep.key"
    }

    interface Component : ComponentBuilder<IdVerificationFlowStepFragment>

    // Implemented by the hosting activity's component to build this fragment's component
    interface ParentComponent {
        fun idVerificationFlowStepComponent(): Component
    }

    // The cast throws ClassCastException unless the activity's presenter implements
    // ParentComponent, so every host activity of this step must provide it.
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<IdVerificationFlowStepFragment> =
        (ioCActivity.presenter as ParentComponent).idVerificationFlowStepComponent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.id_verification_step_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold the view model under ID_VERIFICATION_STEP_KEY; with no arguments
        // or no entry, `!!` throws NullPointerException when the view is created.
        supportFlowStepViewModel = arguments?.getSerializableCompat(ID_VERIFICATION_STEP_KEY, IdVerificationSupportFlowStepViewModel::class.java)!!
        // Set before initViews attaches the click listener, so `onNextButtonClicked` can never run
        // before the presenter has its view model.
        presenter.viewModel = supportFlowStepViewModel
        initViews(view)
        runEntryAnimation()
    }

    private fun initViews(view: View) {
        container = view.findViewById(R.id.supportflow_id_verification_container)
        fullNameInput = view.findViewById(R.id.supportflow_full_name_input)
        // Any edit to the name clears the input's error state, so an error stays visible only
        // until the user changes the text.
        fullNameInput.b(object : SimpleTextWatcher() {
            override fun afterTextChanged(inputText: Editable) {
                fullNameInput.setErrorEnabled(false)
            }
        })
        confirmationCheck = view.findViewById(R.id.supportflow_confirmation_checkbox)
        // The label is a format string filled with the app name resource.
        confirmationCheck.setText(
            getString(
                R.string.support_flow_id_verification_step_checkbox_title,
                getString(R.string.messenger_app_name)
            )
        )
        nextButton = view.findViewById(R.id.supportflow_id_verification_button)
        nextButton.setOnClickListener { onSend() }
    }

    // Both views animate out together, but only the button's animation carries the callback, so
    // `onAnimationEnd` runs once, when the button finishes; `stepFlowType` is not used.
    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        supportFlowAnimator.animateViewOut(container)
        supportFlowAnimator.animateViewOut(nextButton, onAnimationEnd = { onAnimationEnd() })
    }

    override fun showProgressInButton() {
        nextButton.e()
    }

    override fun hideProgressInButton() {
        nextButton.b()
    }

    private fun onSend() {
        val fullName = fullNameInput.text
        val isChecked = confirmationCheck.b()
        // A null input text is sent as an empty string, so the presenter always receives a
        // non-null name together with the checkbox state.
        presenter.onNextButtonClicked(fullName ?: "", isChecked)
    }

    private fun runEntryAnimation() {
        supportFlowAnimator.animateViewIn(container)
        // The button enters after the container, delayed by an integer resource converted to Long
        // for the animator.
        supportFlowAnimator.animateViewIn(
            nextButton,
            resources.getInteger(R.integer.create_ticket_flow_second_element_animation_delay).toLong()
        )
    }
}
