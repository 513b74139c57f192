/*
 * Shows one support flow step as a dropdown: the step model is read from the fragment arguments, a
 * value is shown, and the user picks an option from a single-choice dialog. On Next, the chosen
 * option and its tracking model are sent to the shared SupportFlowView. `onViewCreated` fixes the
 * order of setup: views are bound first, then the model is loaded and the dialog built, then the
 * description is rendered. Entry and exit animations both run on `layoutContainer` through the
 * injected animator.
 */
package com.elrefen.support.supportflow.ui.view.steps

import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.ProgressButtonView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lordalin.mistica.button.ProgressButton
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.supportflow.ui.model.DropdownSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import javax.inject.Inject
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.BundleUtils
import unnamed.MarkdownRenderer
import unnamed.R
import unnamed.ResourceProvider
import unnamed.SupportFlowStepResponse

class DropdownSupportFlowStepFragment @Inject constructor() : BaseFragment(), AnimatableTicketStep, ProgressButtonView {
    private lateinit var layoutContainer: RelativeLayout
    private lateinit var nextButton: ProgressButton
    private lateinit var selectedValueTextView: TextView
    private lateinit var dropDownSupportFlowStep: DropdownSupportFlowStepViewModel
    /**
     * This holds the current choice. It starts as the first option, the dialog replaces it, and
     * `onNext` reads it.
     */
    private lateinit var selectedFlowOption: SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel
    private lateinit var selectedValueItemLayout: View

    @Inject
    lateinit var markdownRenderer: MarkdownRenderer

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var supportFlowView: SupportFlowView

    @Inject
    lateinit var supportFlowAnimator: SupportFlowAnimator

    /**
     * The injector comes from the host activity's presenter, which must implement
     * `ComponentProvider`; otherwise the cast throws.
     */
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<DropdownSupportFlowStepFragment> =
        (ioCActivity.presenter as ComponentProvider).fragmentComponent()

    override fun hideProgressInButton() = nextButton.b()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.support_flow_drop_down_step, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initDropdownView()
        // `setDescriptionText` reads `dropDownSupportFlowStep`, so it must run after
        // `initDropdownView`. Otherwise the lateinit access throws.
        setDescriptionText(view)
        nextButton.setOnClickListener { onNext() }
        runEntryAnimation()
    }

    override fun runExitAnimation(
        stepFlowType: StepFlowType,
        onAnimationEnd: () -> Unit,
    ) = supportFlowAnimator.animateViewOut(layoutContainer) { onAnimationEnd() }

    override fun showProgressInButton() = nextButton.e()

    private fun buildRadioButtonDialog(): AlertDialog {
        val builder = AlertDialog.Builder(requireActivity())
        // The dialog always opens with the first option marked, matching the default set by
        // options.first() in initDropdownView.
        val checkedItem = 0
        // Option texts are listed in the same order as `options`, so a dialog row index maps
        // directly onto the options list.
        val titles = (dropDownSupportFlowStep.options.map { it.text } as List<CharSequence>).toTypedArray()
        builder.setSingleChoiceItems(titles, checkedItem) { dialog, which ->
            selectedFlowOption = dropDownSupportFlowStep.options[which]
            selectedValueTextView.setText(selectedFlowOption.text)
            dialog.dismiss()
        }
        return builder.create()
    }

    private fun initDropdownView() {
        // The arguments must contain a model under `DROPDOWN_DATA_KEY`. With no arguments or a
        // null result, the `!!` throws.
        dropDownSupportFlowStep = getArguments()?.let {
            BundleUtils.get(it, DROPDOWN_DATA_KEY, DropdownSupportFlowStepViewModel::class.java)
        }!!
        // Until the user picks, the text shows `defaultValue`, not the first option's text.
        selectedValueTextView.setText(dropDownSupportFlowStep.defaultValue)
        // `options` must be non-empty, because `first()` throws on an empty list.
        selectedFlowOption = dropDownSupportFlowStep.options.first()
        // The dialog is built once, and the same instance is shown on every tap of the value row.
        val dialog = buildRadioButtonDialog()
        selectedValueItemLayout.setOnClickListener { dialog.show() }
    }

    private fun initViews(view: View) {
        nextButton = view.findViewById(R.id.supportflow_dropdown_button)
        selectedValueTextView = view.findViewById(R.id.supportflow_dropdown_text_value)
        selectedValueItemLayout = view.findViewById(R.id.selected_value_item_layout)
        layoutContainer = view.findViewById(R.id.layout_container)
    }

    /**
     * Next wraps the current selection and its tracking model in `OptionSelected` and passes it to
     * the flow view's `handleError`.
     */
    private fun onNext() =
        supportFlowView.handleError(
            SupportFlowStepResponse.OptionSelected(selectedFlowOption, selectedFlowOption.eventTrackingViewModel),
        )

    private fun runEntryAnimation() = supportFlowAnimator.animateViewIn(layoutContainer)

    private fun setDescriptionText(view: View) {
        val descriptionTextView = view.findViewById<TextView>(R.id.supportflow_dropdown_text_description)
        val description = dropDownSupportFlowStep.description
        // A null or empty description hides the text view. Otherwise the description is rendered
        // as markdown and then made visible.
        if (description.isNullOrEmpty()) {
            descriptionTextView.setVisibility(View.GONE)
        } else {
            markdownRenderer.render(description, descriptionTextView)
            descriptionTextView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The host activity's presenter implements this so the fragment can obtain its injection
     * component.
     */
    interface ComponentProvider {
        fun fragmentComponent(): DropdownSupportFlowStepFragmentComponent
    }

    interface DropdownSupportFlowStepFragmentComponent : ComponentBuilder<DropdownSupportFlowStepFragment>

    companion object {
        /**
         * The model must be stored under this key when the fragment's arguments are built, because
         * `initDropdownView` reads it from there.
         */
        private const val DROPDOWN_DATA_KEY = "dropdown_data"
    }
}
