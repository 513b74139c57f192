/*
 * Shows one support-flow step where the user types a phone number and submits it. On view creation
 * it reads the step's view model from the fragment arguments, binds the input and button, wires
 * the text watcher and plays the entry animation. The host calls runExitAnimation when it leaves
 * the step. The animator, flow view and keyboard detector are lateinit fields that must be set
 * before onCreateView. Send wraps the model and the typed text in a PhoneNumberEntered response.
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
import com.elrefen.support.supportflow.R
import com.elrefen.support.supportflow.ui.model.PhoneNumberSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.SupportFlowStepResponse
import unnamed.SimpleTextWatcher
import unnamed.BundleUtils

class PhoneNumberSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep, ProgressButtonView {

  private lateinit var phoneNumberInput: TextInput
  private lateinit var sendButton: ProgressButton
  private lateinit var phoneNumberStep: PhoneNumberSupportFlowStepViewModel

  lateinit var supportFlowAnimator: SupportFlowAnimator

  lateinit var supportFlowView: SupportFlowView

  lateinit var softKeyboardDetector: SoftKeyboardDetector

  /**
   * The layout is built by softKeyboardDetector from the activity, so the inflater and container
   * go unused.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    softKeyboardDetector.createView(activity, R.layout.phone_number_step_fragment)


  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The double-bang throws if arguments are missing or hold no model under PHONE_NUMBER_KEY, so
    // the fragment must be created with them.
    phoneNumberStep =
        arguments
            ?.let { BundleUtils.get(it, PHONE_NUMBER_KEY, PhoneNumberSupportFlowStepViewModel::class.java) }!!
    initViews(view)
    initPhoneNumberInput()
    sendButton.setOnClickListener {
      onSend()
    }
    // The button starts disabled, and only the watcher below turns it on.
    sendButton.isEnabled = false
    runEntryAnimation()
  }

  /**
   * Both views animate out together, but only the button's animation end reports back, so the
   * caller resumes when the button finishes.
   */
  override fun runExitAnimation(
    stepFlowType: StepFlowType,
    onAnimationEnd: () -> Unit
  ) {
    supportFlowAnimator.animateViewOut(phoneNumberInput)
    supportFlowAnimator.animateViewOut(
        sendButton, onAnimationEnd = { onAnimationEnd() }
    )
  }

  /**
   * Throws ClassCastException if the activity's presenter does not implement ComponentProvider.
   */
  override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<PhoneNumberSupportFlowStepFragment> =
    ComponentProvider::class.java.cast(ioCActivity.presenter).phoneNumberStepComponent()

  private fun initPhoneNumberInput() {
    phoneNumberStep.placeholder?.let { placeholder ->
      phoneNumberInput.setHint(placeholder)
    }

    // The send button is only enabled while the input has text
    phoneNumberInput.b(
      object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
          // Typing one digit enables the button, and clearing the field disables it again.
          sendButton.isEnabled = s.length > 0
        }
      }
    )
  }

  override fun hideProgressInButton() {
    sendButton.b()
  }

  override fun showProgressInButton() {
    sendButton.e()
  }

  private fun onSend() {
    supportFlowView.handleError(
        SupportFlowStepResponse.PhoneNumberEntered(
            phoneNumberStep,
            phoneNumberInput.text ?: ""
        )
    )
  }

  private fun initViews(view: View) {
    phoneNumberInput = view.findViewById(R.id.supportflow_phonenumber_input)
    sendButton = view.findViewById(R.id.supportflow_phonenumber_button)
  }

  private fun runEntryAnimation() {
    supportFlowAnimator.animateViewIn(
        phoneNumberInput
    )
    // The button enters after the resource-defined delay, and the keyboard opens only once its
    // animation ends.
    supportFlowAnimator.animateViewIn(
        sendButton, delay = resources.getInteger(
        R.integer.create_ticket_flow_second_element_animation_delay
    ).toLong(), onAnimationEnd = {
      softKeyboardDetector.showKeyboard(phoneNumberInput)
    }
    )
  }

  interface PhoneNumberStepComponent : ComponentBuilder<PhoneNumberSupportFlowStepFragment>

  interface ComponentProvider {
    fun phoneNumberStepComponent(): PhoneNumberStepComponent
  }

  companion object {
    private const val PHONE_NUMBER_KEY = "phoneNumber.key"
  }
}
