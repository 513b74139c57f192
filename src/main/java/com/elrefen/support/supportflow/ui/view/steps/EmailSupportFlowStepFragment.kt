/*
 * Collects the user's email address as one step of the support flow. The step view model comes
 * from the fragment arguments and can supply a hint, and the view is built through the soft
 * keyboard detector. The next button starts disabled and is enabled whenever the field holds text.
 * Tapping it runs the validator: a valid address goes to supportFlowView as an EmailEntered
 * response, while an invalid one shows an inline error, logs an analytics event and disables the
 * button until the text changes. The flow can also show or hide progress on the next button
 * through ProgressButtonView.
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
import com.lordalin.mistica.input.TextInput
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector
import com.elrefen.support.supportflow.ui.model.EmailSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import javax.inject.Inject
import unnamed.LocalizedActivity
import unnamed.AnalyticsEvent
import unnamed.BundleUtils
import unnamed.ComponentBuilder
import unnamed.Injectable
import unnamed.EmailValidator as MailValidator
import unnamed.R
import unnamed.SupportFlowStepResponse
import unnamed.SupportAreaAnalyticsTracker as SupportFlowAnalyticsTracker
import unnamed.SimpleTextWatcher

class EmailSupportFlowStepFragment : BaseFragment(), Injectable, AnimatableTicketStep, ProgressButtonView {

    interface EmailStepComponentProvider {
        fun getComponent(): EmailStepComponent
    }

    interface EmailStepComponent : ComponentBuilder<EmailSupportFlowStepFragment>

    @Inject
    lateinit var supportFlowAnalyticsTracker: SupportFlowAnalyticsTracker
    @Inject
    lateinit var mailValidator: MailValidator
    @Inject
    lateinit var softKeyboardDetector: SoftKeyboardDetector
    @Inject
    lateinit var supportFlowView: SupportFlowView
    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator

    private lateinit var emailStep: EmailSupportFlowStepViewModel
    private lateinit var nextButton: ProgressButton
    private lateinit var emailInput: TextInput

    /**
     * The presenter must implement EmailStepComponentProvider; otherwise the cast throws
     * ClassCastException.
     */
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<EmailSupportFlowStepFragment> {
        return EmailStepComponentProvider::class.java.cast(ioCActivity.presenter).getComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view comes from softKeyboardDetector rather than the inflater, so container and the
        // inflater are not used here.
        return softKeyboardDetector.createView(activity, R.layout.email_step_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing view model under EMAIL_STEP_KEY make the !! throw.
        emailStep = arguments?.let {
            BundleUtils.get(it, EMAIL_STEP_KEY, EmailSupportFlowStepViewModel::class.java)
        }!!

        // initViews must run first because the input and button setup read the lateinit fields it
        // assigns.
        initViews(view)
        initEmailInput()
        initNextButton()
        runEntryAnimation()
    }

    private fun initViews(view: View) {
        emailInput = view.findViewById(R.id.supportflow_email_input)
        nextButton = view.findViewById(R.id.supportflow_email_button)
    }

    private fun initEmailInput() {
        // With a null placeholder, the layout's own hint is kept.
        emailStep.placeholder?.let {
            emailInput.hint = it
        }

        emailInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Any edit clears the inline error. For example, after an invalid tap disabled the
                // button, typing one character re-enables it, but deleting all the text leaves it
                // disabled.
                emailInput.isErrorEnabled = false
                nextButton.isEnabled = editable.isNotEmpty()
            }
        })
    }

    private fun initNextButton() {
        nextButton.setOnClickListener { onSend() }
        // The button starts disabled and is only enabled by a text change that leaves the field
        // non-empty.
        nextButton.isEnabled = false
    }

    /**
     * Both views fade out together, but only the button's animation carries the callback, so
     * onAnimationEnd fires when the button finishes; stepFlowType is not used.
     */
    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        supportFlowAnimator.animateViewOut(emailInput)
        supportFlowAnimator.animateViewOut(nextButton){
            onAnimationEnd()
        }
    }

    private fun runEntryAnimation() {
        supportFlowAnimator.animateViewIn(emailInput)
        // The button enters after a delay read from resources, so it appears after the input.
        supportFlowAnimator.animateViewIn(nextButton, resources.getInteger(R.integer.create_ticket_flow_second_element_animation_delay).toLong())
    }

    private fun onSend() {
        val email = emailInput.text
        // The raw text goes to the validator; the !! below assumes the text is non-null once the
        // validator accepts it.
        if (mailValidator.test(email)) {
            supportFlowView.handleError(SupportFlowStepResponse.EmailEntered(emailStep, email!!))
        } else {
            showInvalidEmailError()
            // Disabling stops repeated taps on the same invalid text; the text watcher turns the
            // button back on after the next edit.
            nextButton.isEnabled = false
        }
    }

    private fun showInvalidEmailError() {
        emailInput.isErrorEnabled = true
        val error = getString(R.string.support_flow_email_step_invalid_email)
        // The event carries the message as shown on screen, so the tracked label is in the current
        // locale.
        supportFlowAnalyticsTracker.analytics.trackEvent(AnalyticsEvent("feedback_view", "inline_error", error))
        emailInput.error = error
    }

    /**
     * Lets the flow show progress on the next button while it handles the entered email.
     */
    override fun showProgressInButton() {
        nextButton!!.showProgress()
    }

    override fun hideProgressInButton() {
        nextButton!!.hideProgress()
    }

    companion object {
        /**
         * The arguments must use this same key for onViewCreated to find the step view model.
         */
        private const val EMAIL_STEP_KEY = "emailStep.key"
    }
}
