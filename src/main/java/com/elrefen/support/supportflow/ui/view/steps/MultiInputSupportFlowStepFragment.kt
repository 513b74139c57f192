/*
 * Shows one support flow step made of several inputs: it reads the step view model from the
 * fragment arguments, renders its markdown description, lists its InputElement items in a
 * RecyclerView and animates the content in. The adapter and its collection are built once in
 * onCreate and refilled on each onViewCreated. A shared text-change listener keeps the send button
 * enabled only while no input is empty. Pressing the button collects one key and value pair per
 * input and passes a SubmitInput action to supportFlowView.
 */
package com.elrefen.support.supportflow.ui.view.steps

import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.ProgressButtonView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ListItemCollection as AdapteeCollection
import unnamed.ListItemCollection as ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import unnamed.ViewBinder as Renderer
import unnamed.ItemRendererBuilder as RendererBuilder
import com.lordalin.mistica.button.ProgressButton
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.R
import com.elrefen.support.diagnostics.utils.applyDefaultLabel
import com.elrefen.support.supportflow.ui.model.MultiInputSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import unnamed.LocalizedActivity
import unnamed.ComponentBuilder
import unnamed.InputElement
import unnamed.InputRenderer
import unnamed.MarkdownRenderer
import com.elrefen.support.supportflow.ui.view.steps.OnTextChangeListener
import unnamed.SupportFlowStepResponse as SupportFlowAction
import com.lordalin.platform.commons.compat.getSerializableCompat

internal class MultiInputSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep, ProgressButtonView {

    /**
     * These three public lateinit fields must be assigned before onViewCreated runs, since the
     * entry animation and description rendering read them there.
     */
    lateinit var supportFlowAnimator: SupportFlowAnimator
    lateinit var supportFlowView: SupportFlowView
    lateinit var markdownRenderer: MarkdownRenderer

    private lateinit var step: MultiInputSupportFlowStepViewModel

    private lateinit var elementsCollection: AdapteeCollection<InputElement>
    private lateinit var elementsAdapter: RVRendererAdapter<InputElement>
    private lateinit var inputsRendererBuilder: RendererBuilder<InputElement>
    private lateinit var inputsList: RecyclerView
    private lateinit var containerLayout: View
    private lateinit var sendFormButton: ProgressButton

    interface ComponentProvider {
        fun buildComponent(): FragmentInjector
    }

    interface FragmentInjector : ComponentBuilder<MultiInputSupportFlowStepFragment>

    companion object {
        private const val MULTI_INPUT_KEY = "multi_input"
    }

    /**
     * Throws ClassCastException if the activity's presenter does not implement ComponentProvider.
     */
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<MultiInputSupportFlowStepFragment> =
        ComponentProvider::class.java.cast(ioCActivity.presenter)
            .buildComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collection starts empty and outlives the view, so the adapter built on it survives
        // view recreation while the items are refilled later.
        elementsCollection = ListAdapteeCollection<InputElement>(emptyList())
        inputsRendererBuilder = buildRendererBuilder()
        elementsAdapter = RVRendererAdapter(inputsRendererBuilder, elementsCollection, RVRendererAdapter.SelectionMode.NONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.multi_input_step_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold the view model under MULTI_INPUT_KEY; if they do not, the !!
        // throws a NullPointerException.
        step = arguments?.getSerializableCompat(MULTI_INPUT_KEY, MultiInputSupportFlowStepViewModel::class.java)!!

        initViews(view)

        setDescriptionText(view)

        // Must run after initViews and before initSendButton only in the sense that each needs its
        // own views; all of them need step, which is read above.
        initOptionsList(view, step.inputs)

        initSendButton()

        runEntryAnimation()
    }

    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        supportFlowAnimator.animateViewOut(containerLayout)

        // Both views animate out together, but only the button's animation end triggers the
        // caller's callback.
        supportFlowAnimator.animateViewOut(sendFormButton) { onAnimationEnd() }
    }

    override fun showProgressInButton() {
        sendFormButton.e()
    }

    override fun hideProgressInButton() {
        sendFormButton.b()
    }

    private fun initViews(view: View) {
        containerLayout = view.findViewById(R.id.container_layout)
        sendFormButton = view.findViewById(R.id.supportflow_multiinput_button)
    }

    private fun initOptionsList(view: View, inputs: List<InputElement>) {
        inputsList = view.findViewById(R.id.inputs_list)
        inputsList.apply {
            layoutManager = LinearLayoutManager(this@MultiInputSupportFlowStepFragment.context)
            adapter = elementsAdapter
        }
        // onViewCreated can run again for the same fragment instance, so the collection is cleared
        // first to avoid showing each input twice.
        elementsCollection.clear()
        elementsCollection.addAll(inputs)
        elementsAdapter.notifyDataSetChanged()
    }

    private fun initSendButton() {
        sendFormButton.apply {
            setOnClickListener { sendMultiInput() }
            // Starts disabled even if inputs already hold values; only the text-change listener
            // turns it on.
            isEnabled = false
        }
    }

    private fun runEntryAnimation() {
        supportFlowAnimator.animateViewIn(containerLayout)
        // The button enters after the delay read from resources, so it follows the container.
        supportFlowAnimator.animateViewIn(sendFormButton, (resources.getInteger(R.integer.create_ticket_flow_second_element_animation_delay).toLong()))
    }

    private fun setDescriptionText(view: View) {
        val descriptionTextView = view.findViewById<TextView>(R.id.supportflow_multiinput_text)
        val descriptionText = step.description
        // A null or empty description hides the text view instead of rendering nothing.
        if (descriptionText.isNullOrEmpty()) {
            descriptionTextView.visibility = View.GONE
        } else {
            markdownRenderer.render(descriptionText, descriptionTextView)
            descriptionTextView.visibility = View.VISIBLE
        }
    }

    private fun sendMultiInput() {
        // send analytics
        step.eventTrackingViewModel?.let {
            it.applyDefaultLabel(getString(R.string.support_flow_next_step_button))
        }

        val inputsValues = ArrayList<SupportFlowAction.InputValue>()
        for (inputElement in elementsCollection as ListAdapteeCollection<InputElement>) {
            // Every input's context must be a KeyContext, otherwise this cast throws
            // ClassCastException.
            val key = (inputElement.context as SupportFlowContext.KeyContext).key
            val value = inputElement.value
            inputsValues.add(SupportFlowAction.InputValue(key, value))
        }

        // The input values are sent in the collection's order, together with the step and its
        // tracking model.
        val action = SupportFlowAction.SubmitInput(
            step = step,
            inputValues = inputsValues,
            eventTrackingViewModel = step.eventTrackingViewModel,
        )
        supportFlowView.handleError(action)
    }

    private fun buildRendererBuilder(): RendererBuilder<InputElement> {
        val rendererBuilder = RendererBuilder<InputElement>()
        rendererBuilder.withPrototype(buildInputRenderer())
        // Every InputElement is drawn with InputRenderer, cloned from the prototype that carries
        // onTextChangeListener.
        rendererBuilder.bind(InputElement::class.java, InputRenderer::class.java)
        return rendererBuilder
    }

    private fun buildInputRenderer(): Renderer<out InputElement> {
        return InputRenderer(onTextChangeListener)
    }

    // The send button is only enabled while every input has a value
    private val onTextChangeListener =
        OnTextChangeListener {
            // For example, with two inputs where one is still empty, none returns false and the
            // button stays disabled; once both hold text it becomes enabled. This property is
            // initialized at construction, before onCreate calls buildInputRenderer, so the
            // renderer never receives an uninitialized listener.
            sendFormButton.isEnabled = (elementsCollection as ListAdapteeCollection<InputElement>).none { it.value.isEmpty() }
        }
}
