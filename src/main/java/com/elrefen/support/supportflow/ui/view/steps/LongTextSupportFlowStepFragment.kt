/*
 * Shows one step of a support flow that asks the user for free text, with an optional description
 * rendered as markdown above the input. onViewCreated reads the step's view model from the
 * fragment arguments, wires the views, restores the keyboard flag and starts the entry animation
 * on the step container. The keyboard callbacks change the input's top padding and hide or show
 * the description, and the flag they set is saved so a recreated fragment picks the same padding.
 * Pressing send checks the text length against the view model's minimum, then either shows an
 * error on the input or passes a LongTextEntered action to supportFlowView.
 */
package com.elrefen.support.supportflow.ui.view.steps

import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.ProgressButtonView
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import com.lordalin.mistica.button.ProgressButton
import com.lordalin.mistica.input.TextInput
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.diagnostics.utils.applyDefaultLabel
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import javax.inject.Inject
import unnamed.LocalizedActivity
import unnamed.BundleUtils
import unnamed.ComponentBuilder
import unnamed.KeyboardVisibilityListener
import unnamed.MarkdownRenderer
import unnamed.R
import unnamed.SupportFlowStepResponse as SupportFlowAction

class LongTextSupportFlowStepFragment : BaseFragment(), KeyboardVisibilityListener, AnimatableTicketStep, ProgressButtonView {

  @Inject
  lateinit var supportFlowView: SupportFlowView

  @Inject
  lateinit var supportFlowAnimator: SupportFlowAnimator

  @Inject
  lateinit var markdownRenderer: MarkdownRenderer

  /**
   * Only drives the top padding choice and is saved in onSaveInstanceState, so a recreated view
   * starts with the same padding.
   */
  private var isKeyboardShown: Boolean = false

  private lateinit var longTextStepViewModel: LongTextSupportFlowStepViewModel
  private lateinit var descriptionInput: TextInput
  private lateinit var descriptionTextView: TextView
  private lateinit var descriptionStepContainer: View
  /**
   * Nullable, so the scroll in the editor-action listener uses safe calls.
   */
  private var scrollView: ScrollView? = null
  private lateinit var sendDescriptionButton: ProgressButton

  interface ComponentProvider {
    fun createComponent(): FragmentInjectionComponent
  }

  interface FragmentInjectionComponent : ComponentBuilder<LongTextSupportFlowStepFragment>

  /**
   * Throws ClassCastException if the activity's presenter does not implement ComponentProvider.
   */
  override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<LongTextSupportFlowStepFragment> =
    ComponentProvider::class.java.cast(ioCActivity.presenter).createComponent()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.long_text_step_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must run before initViews, which reads the button text from this model; the !! throws if
    // there are no arguments or no model under LONG_TEXT_KEY.
    longTextStepViewModel = arguments?.let {
      BundleUtils.get(
        it,
        LONG_TEXT_KEY,
        LongTextSupportFlowStepViewModel::class.java
      )
    }!!

    initViews(view)

    // A saved true selects the 26dp padding that onKeyboardShown sets, and anything else selects
    // 16dp.
    isKeyboardShown = savedInstanceState?.getBoolean(IS_KEYBOARD_SHOWN_KEY, false) ?: false
    if (isKeyboardShown) {
      descriptionInput.setTopTextPadding(descriptionInput.resources.getDimension(R.dimen.space_26dp).toInt())
    } else {
      descriptionInput.setTopTextPadding(descriptionInput.resources.getDimension(R.dimen.space_16dp).toInt())
    }

    setDescriptionText()
    initDescriptionInput()
    runEntryAnimation()
  }

  /**
   * stepFlowType is ignored; the caller's callback runs only when the animator reports the exit
   * animation has ended.
   */
  override fun runExitAnimation(
    stepFlowType: StepFlowType,
    onAnimationEnd: () -> Unit
  ) {
    supportFlowAnimator.animateViewOut(
      descriptionStepContainer,
      onAnimationEnd = {
        onAnimationEnd()
      }
    )
  }

  override fun showProgressInButton() {
    sendDescriptionButton.showProgress()
  }

  override fun hideProgressInButton() {
    sendDescriptionButton.hideProgress()
  }

  private fun initViews(view: View) {
    descriptionInput = view.findViewById(R.id.supportflow_longtext_input)
    descriptionTextView = view.findViewById(R.id.supportflow_longtext_text)
    scrollView = view.findViewById(R.id.long_text_scroll_view)
    descriptionStepContainer = view.findViewById(R.id.description_step_container)
    sendDescriptionButton = view.findViewById(R.id.supportflow_longtext_button)
    sendDescriptionButton.setText(longTextStepViewModel.button)
    sendDescriptionButton.setOnClickListener { onSendDescriptionClicked() }
    descriptionInput.setOnEditorActionListener { _, id, _ ->
      if (id == EditorInfo.IME_ACTION_DONE) {
        // post puts the scroll on the view's message queue, so it runs after the current event is
        // handled rather than inside it.
        scrollView?.post { scrollView?.fullScroll(View.FOCUS_DOWN) }
      }
      // Returning false lets the default editor action run as well
      false
    }
  }

  @SuppressLint("SetTextI18n")
  private fun initDescriptionInput() {
    longTextStepViewModel.placeholder?.let { descriptionInput.hint = it }
  }

  fun onKeyboardShown() {
    isKeyboardShown = true
    descriptionInput.setTopTextPadding(descriptionInput.resources.getDimension(R.dimen.space_26dp).toInt())
    descriptionTextView.isVisible = false
  }

  fun onKeyboardHidden() {
    isKeyboardShown = false
    // The 16dp padding comes back only when the input has lost focus, so a focused input keeps its
    // 26dp padding after the keyboard closes.
    if (!descriptionInput.hasFocus()) {
      descriptionInput.setTopTextPadding(descriptionInput.resources.getDimension(R.dimen.space_16dp).toInt())
    }

    // Same rule as setDescriptionText: the description is only shown again when there is text to
    // show.
    if (!longTextStepViewModel.description.isNullOrEmpty()) {
      descriptionTextView.isVisible = true
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putBoolean(IS_KEYBOARD_SHOWN_KEY, isKeyboardShown)
  }

  /**
   * Null text counts as too short; with minLength 20, a length of 19 gives false and a length of
   * 20 gives true.
   */
  private fun isDescriptionLongEnough(): Boolean {
    val length = descriptionInput.text?.length
    return length != null && length >= longTextStepViewModel.minLength
  }

  private fun onSendDescriptionClicked() {
    if (isDescriptionLongEnough()) {
      sendDescription()
    } else {
      // The helper string is filled with the minimum length, for example "20", and shown as the
      // input's error; nothing is sent.
      descriptionInput.error =
        getString(R.string.support_flow_long_text_step_helper_text, longTextStepViewModel.minLength.toString())
    }
  }

  private fun runEntryAnimation() {
    supportFlowAnimator.animateViewIn(descriptionStepContainer)
  }

  private fun sendDescription() {
    // The tracking label defaults to the button text before the answer hands the step, with its
    // tracking model, to the flow.
    longTextStepViewModel.eventTrackingViewModel?.applyDefaultLabel(longTextStepViewModel.button)
    // Null input text is sent as an empty string.
    supportFlowView.handleError(SupportFlowAction.LongTextEntered(
      longTextStepViewModel,
      descriptionInput.text ?: ""
    ))
  }

  private fun setDescriptionText() {
    val longDescription = longTextStepViewModel.description
    // A null or empty description hides the text view instead of rendering it, and the keyboard
    // callbacks follow the same rule.
    if (longDescription.isNullOrEmpty()) {
      descriptionTextView.isVisible = false
    } else {
      markdownRenderer.render(longDescription, descriptionTextView)
      descriptionTextView.isVisible = true
    }
  }

  companion object {
    /**
     * Keys for the view-model argument and for the saved keyboard flag; LONG_TEXT_KEY has to match
     * the key the model was stored under in the arguments.
     */
    private const val LONG_TEXT_KEY = "long_text"
    private const val IS_KEYBOARD_SHOWN_KEY = "isKeyboardShown"
  }
}
