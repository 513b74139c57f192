/*
 * Shows one support-flow step as a multi-select list of options, with an optional markdown
 * description and a next button, and reports the chosen options to the support flow view. The
 * adapter and its collection are built in onCreate, before any view exists, so the option
 * renderer's callback and the list wiring in onViewCreated can use them. onViewCreated reads the
 * step model and the animation direction from the fragment arguments, fills the list and animates
 * it in. runExitAnimation later slides the same views out. The next button starts disabled, and
 * the selection callback sets its enabled state.
 */
package com.elrefen.support.supportflow.ui.view.steps

import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.ProgressButtonView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RVRendererAdapter
import com.lordalin.mistica.button.ProgressButton
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.R
import com.elrefen.support.diagnostics.utils.buildTrackingForSelectedValues
import com.elrefen.support.supportflow.ui.model.MultiOptionsSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator
import unnamed.LocalizedActivity
import unnamed.BundleUtils
import unnamed.ComponentBuilder
import unnamed.ImageLoader
import unnamed.ListItemCollection as ItemCollection
import unnamed.ListItemCollection
import unnamed.Logger2
import unnamed.MarkdownRenderer
import unnamed.OptionSelectionListener
import unnamed.ViewBinder as Renderer
import unnamed.ItemRendererBuilder as RendererBuilder
import unnamed.SimpleOptionRenderer
import unnamed.SupportFlowStepResponse as SupportFlowEvent

class MultipleOptionsSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep, ProgressButtonView {

    /**
     * Injected members must be set before onViewCreated or runExitAnimation runs, because those
     * paths read the animator, renderer and view directly.
     */
    lateinit var jobDispatcher: Logger2
    lateinit var supportFlowView: SupportFlowView
    lateinit var imageLoader: ImageLoader
    lateinit var supportFlowAnimator: SupportFlowAnimator
    lateinit var markdownRenderer: MarkdownRenderer

    /**
     * Created once in onCreate; addOptionItems is the only place the shown code adds items to the
     * collection.
     */
    private lateinit var elementsCollection: ItemCollection<SimpleSupportFlowOptionViewModel>
    private lateinit var elementsAdapter: RVRendererAdapter<SimpleSupportFlowOptionViewModel>
    private lateinit var optionsRendererBuilder: RendererBuilder<SimpleSupportFlowOptionViewModel>
    private lateinit var optionsList: RecyclerView
    private lateinit var nextButton: ProgressButton
    /**
     * Assigned from the arguments in onViewCreated. Both setDescriptionText and addOptionItems
     * read it, so it must be set before either one runs.
     */
    private lateinit var optionsStep: MultiOptionsSupportFlowStepViewModel
    private lateinit var descriptionTextView: TextView

    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<MultipleOptionsSupportFlowStepFragment> {
        // Gets the component by casting the activity's presenter to FragmentComponentProvider;
        // Class.cast throws ClassCastException if the presenter does not implement it.
        return FragmentComponentProvider::class.java.cast(ioCActivity.presenter).multipleOptionsStepComponent()
    }

    interface FragmentComponentProvider {
        fun multipleOptionsStepComponent(): FragmentComponent
    }

    /**
     * Going back slides views off to the right and going forward slides them off to the left. Only
     * the list animation receives onAnimationEnd, so the caller is told when the list finishes,
     * not the description.
     */
    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        val animation = when (stepFlowType) {
            StepFlowType.STEP_BACK -> R.anim.item_animation_slide_out_right
            StepFlowType.STEP_FORWARD -> R.anim.item_animation_slide_out_left
        }
        if (descriptionTextView.visibility == View.VISIBLE) {
            supportFlowAnimator.animateViewOut(descriptionTextView, animation = animation)
        }
        supportFlowAnimator.animateViewOut(optionsList, animation = animation, onAnimationEnd = onAnimationEnd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts empty; the real options come from the arguments once the view exists.
        elementsCollection = ListItemCollection(emptyList<SimpleSupportFlowOptionViewModel>())
        optionsRendererBuilder = buildRendererBuilder()
        // MULTI selection lets several options be picked at once. onOptionSelected and onNext read
        // the selected values back from the adapter.
        elementsAdapter = RVRendererAdapter(optionsRendererBuilder, elementsCollection, RVRendererAdapter.SelectionMode.MULTI)
        elementsAdapter.r.m(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.multi_options_step_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOptionsList(view)
        nextButton = view.findViewById(R.id.supportflow_multioptions_button)
        nextButton.setOnClickListener { onNext() }
        // Stays disabled until the selection callback sees a non-empty selection.
        nextButton.isEnabled = false
        // Both arguments are required. The !! throws NullPointerException if the arguments bundle
        // is null or a lookup yields null.
        optionsStep = arguments?.let {
            BundleUtils.get(it, OPTIONS_KEY, MultiOptionsSupportFlowStepViewModel::class.java)
        }!!
        val type: StepFlowType = arguments?.let {
            BundleUtils.get(it, ANIMATION_STEP_FLOW, StepFlowType::class.java)
        }!!
        // These two calls must come after optionsStep is assigned above, because both read it.
        setDescriptionText(view)
        addOptionItems(type)
        // The button animates in after a delay taken from an integer resource and converted to
        // Long for the animator.
        supportFlowAnimator.animateViewIn(nextButton, resources.getInteger(R.integer.create_ticket_flow_second_element_animation_delay).toLong())
    }


    override fun showProgressInButton() {
        nextButton.e()
    }

    override fun hideProgressInButton() {
        nextButton.b()
    }

    /**
     * One prototype renderer carries onOptionSelected, and the simple option model class is bound
     * to SimpleOptionRenderer.
     */
    private fun buildRendererBuilder(): RendererBuilder<SimpleSupportFlowOptionViewModel> {
        val builder = RendererBuilder<SimpleSupportFlowOptionViewModel>()
        builder.withPrototype(buildSimpleOptionRenderer())
        builder.bind(SimpleSupportFlowOptionViewModel::class.java, SimpleOptionRenderer::class.java)
        return builder
    }

    private fun buildSimpleOptionRenderer(): Renderer<out SimpleSupportFlowOptionViewModel> {
        return SimpleOptionRenderer(onOptionSelected)
    }

    // Enables the next button only while at least one option is selected.
    private val onOptionSelected = object : OptionSelectionListener {
        override fun onSelected(item: SupportFlowOptionViewModel) {
            nextButton.isEnabled = !elementsAdapter.r.f().values.isEmpty()
        }

    }
    /**
     * Attaches the adapter built in onCreate to the recycler view from the inflated layout.
     */
    private fun initOptionsList(view: View) {
        optionsList = view.findViewById<View>(R.id.options_recycler_view) as RecyclerView
        optionsList.adapter = elementsAdapter
    }

    /**
     * Entry direction mirrors runExitAnimation: going back enters from the left and going forward
     * enters from the right. The layout animation is set before notifyDataSetChanged, so it
     * applies when the new items are laid out.
     */
    private fun addOptionItems(type: StepFlowType) {
        elementsCollection.addAll(optionsStep.options)
        val animation = when (type) {
            StepFlowType.STEP_BACK -> R.anim.layout_animation_slide_in_from_left
            StepFlowType.STEP_FORWARD -> R.anim.layout_animation_slide_in_from_right
        }
        optionsList.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, animation)
        elementsAdapter.notifyDataSetChanged()
    }

    /**
     * A null or empty description sets the view to GONE, so it takes no space. Otherwise the
     * markdown is rendered into the view and it is shown. runExitAnimation checks this visibility
     * to decide whether to animate the description.
     */
    private fun setDescriptionText(view: View) {
        this.descriptionTextView = view.findViewById(R.id.supportflow_multioptions_text_description)
        val description = optionsStep.description
        if (description.isNullOrEmpty()) {
            this.descriptionTextView.visibility = View.GONE
        } else {
            markdownRenderer.render(description, descriptionTextView)
            this.descriptionTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Copies the selected values into a list and passes them to supportFlowView.handleError as an
     * OptionsSelected event, together with tracking built from the same list. This method does not
     * check for an empty selection; the button's enabled state keeps it from running while nothing
     * is selected.
     */
    private fun onNext() {
        val selectedOptions = elementsAdapter.r.f().values
        val selectedOptionsList = selectedOptions.toList()
        supportFlowView.handleError(SupportFlowEvent.OptionsSelected(
            selectedOptionsList, buildTrackingForSelectedValues(selectedOptionsList))
        )
    }

    companion object {

        /**
         * Argument keys that onViewCreated reads for the step model and the StepFlowType.
         */
        private const val OPTIONS_KEY = "options"
        private const val ANIMATION_STEP_FLOW = "animationStepFlow"
    }

    /**
     * Component type that FragmentComponentProvider returns and buildInjectionComponent hands
     * back.
     */
    interface FragmentComponent : ComponentBuilder<MultipleOptionsSupportFlowStepFragment>

}
