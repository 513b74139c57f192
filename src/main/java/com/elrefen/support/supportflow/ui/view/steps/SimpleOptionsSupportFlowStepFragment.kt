/*
 * Shows one support-flow step as a description above a list of selectable options, sliding the
 * list in and out according to the direction of travel. onCreate builds the renderer builder, an
 * empty item collection and the adapter. onViewCreated then attaches the adapter to the
 * RecyclerView, reads the step view model and StepFlowType from the arguments, renders the
 * description and fills the collection. Every renderer shares one selection listener that passes
 * the first chosen option to supportFlowView, and onPause re-arms it for the next selection.
 */
package com.elrefen.support.supportflow.ui.view.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.pedrogomez.renderers.RVRendererAdapter
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator

import java.util.Collections

import unnamed.LocalizedActivity
import com.elrefen.support.ticketing.ui.AnimatableTicketStep
import unnamed.ComplexOptionRenderer
import unnamed.ComponentBuilder
import unnamed.ImageLoader
import unnamed.ViewBinder
import unnamed.JobDispatcher
import unnamed.LinkOptionRenderer
import unnamed.ListItemCollection
import unnamed.MarkdownRenderer
import unnamed.OptionSelectionListener
import unnamed.R
import unnamed.ItemRendererBuilder
import unnamed.SimpleOptionRenderer
import unnamed.SupportFlowStepResponse
import unnamed.fixItemAnimator
import com.lordalin.platform.commons.compat.getSerializableCompat
import unnamed.gone
import unnamed.visible

/** Creates a Fragment with a list of options */
class SimpleOptionsSupportFlowStepFragment : BaseFragment(), AnimatableTicketStep {

    //region Constants
    companion object {
        /**
         * Argument key under which onViewCreated expects a serialized
         * SimpleOptionsSupportFlowStepViewModel; if the value is null, the forced unwrap there
         * throws.
         */
        private const val OPTIONS_KEY = "options"
        /**
         * Argument key for the StepFlowType that picks which side the option list slides in from.
         */
        private const val ANIMATION_STEP_FLOW = "animationStepFlow"
    }

    //endregion

    interface ActivityComponent {
        fun getFragmentBuilder(): InjectionComponentBuilder
    }

    interface InjectionComponentBuilder : ComponentBuilder<SimpleOptionsSupportFlowStepFragment>

    //region Attributes
    private lateinit var optionsList: RecyclerView

    private lateinit var descriptionTextView: TextView
    /**
     * Elements - contains the group of all the viewModels
     */
    private lateinit var elementsCollection: ListItemCollection<SupportFlowOptionViewModel>

    /**
     * Builder - allows to render the viewModels into an element view for each registered renderer type
     */
    private lateinit var optionsRendererBuilder: ItemRendererBuilder<SupportFlowOptionViewModel>

    /**
     * Adapter - build the View Holders
     */
    private lateinit var elementsAdapter: RVRendererAdapter<SupportFlowOptionViewModel>

    lateinit var supportFlowView: SupportFlowView

    lateinit var supportFlowAnimator: SupportFlowAnimator

    lateinit var markdownRenderer: MarkdownRenderer

    lateinit var jobDispatcher: JobDispatcher
    /**
     * SimpleOptionsSupportFlowStep - object containing the data related to this step
     */
    private lateinit var simpleOptionsStep: SimpleOptionsSupportFlowStepViewModel
    //endregion

    lateinit var imageLoader: ImageLoader

    /**
     * Lets only one selection through; the listener clears it on first use and onPause sets it
     * back.
     */
    private var isFirstClick = true

    //region Lifecycle Methods
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<SimpleOptionsSupportFlowStepFragment> {
        // Throws ClassCastException if the host activity's presenter does not implement
        // ActivityComponent.
        val hostActivityComponent = ioCActivity.presenter as ActivityComponent
        return hostActivityComponent.getFragmentBuilder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts empty so the adapter can be built before any view exists; options are added only
        // later, in addOptionItems.
        elementsCollection = ListItemCollection(Collections.emptyList())
        optionsRendererBuilder = buildRendererBuilder()
        // The adapter wraps the same collection instance that addOptionItems fills later, so a
        // notifyDataSetChanged call is enough to show the options.
        elementsAdapter = RVRendererAdapter(optionsRendererBuilder, elementsCollection, RVRendererAdapter.SelectionMode.NONE)
    }

    /**
     * createView - creates the view from the layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.options_step_fragment, container, false)

    /**
     * Shared by all three renderers. Only the first selection since creation or since the last
     * onPause is passed on, as an OptionSelected response carrying the item and its tracking view
     * model; later taps are dropped until the flag is reset.
     */
    private val onOptionSelected = object: OptionSelectionListener {
        override fun onSelected(item: SupportFlowOptionViewModel) {
            if (isFirstClick) {
                supportFlowView.handleError(SupportFlowStepResponse.OptionSelected(item, item.eventTrackingViewModel))
                isFirstClick = false
            }
        }
    }

    /**
     * ViewCreated - cast the arguments into the class attributes
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOptionsList(view)

        // Both arguments are required: the !! throws NullPointerException when the arguments or
        // the stored value are null.
        simpleOptionsStep = arguments?.getSerializableCompat(OPTIONS_KEY, SimpleOptionsSupportFlowStepViewModel::class.java)!!
        val animationStepFlow = arguments?.getSerializableCompat(ANIMATION_STEP_FLOW, StepFlowType::class.java)!!

        // Runs after simpleOptionsStep is assigned because both it and addOptionItems read it;
        // initOptionsList runs first so that optionsList exists when addOptionItems sets its
        // layout animation.
        setDescriptionText(view)
        addOptionItems(animationStepFlow)
    }

    override fun onPause() {
        // Re-arms the selection listener so that a tap is reported again when the user comes back
        // to this step.
        isFirstClick = true
        super.onPause()
    }

    override fun runExitAnimation(stepFlowType: StepFlowType, onAnimationEnd: () -> Unit) {
        // Going back slides views out to the right, going forward to the left; because this when
        // is an expression, it must cover every StepFlowType value, so a new value needs a branch
        // here.
        val animationID = when (stepFlowType) {
            StepFlowType.STEP_BACK -> R.anim.item_animation_slide_out_right
            StepFlowType.STEP_FORWARD -> R.anim.item_animation_slide_out_left
        }

        //Run exit item animations
        if (descriptionTextView.isVisible) {
            supportFlowAnimator.animateViewOut(descriptionTextView, animation = animationID)
        }

        // Only the list's animation carries onAnimationEnd, so the caller is notified when the
        // list finishes, whatever the description animation does.
        supportFlowAnimator.animateViewOut(
            optionsList,
            animation = animationID,
            onAnimationEnd = onAnimationEnd
        )
    }
    //endregion

    //region View Methods
    /**
     * initOptionsList - builds the RecyclerView
     */
    private fun initOptionsList(view: View) {
        optionsList = view.findViewById(R.id.options_recycler_view)
        optionsList.fixItemAnimator()
        optionsList.adapter = elementsAdapter
    }

    private fun setDescriptionText(view: View){
        descriptionTextView = view.findViewById(R.id.supportflow_options_text)
        val description = simpleOptionsStep.description
        // A null or empty description hides the view, which also makes runExitAnimation skip it.
        if (description.isNullOrEmpty()) {
            descriptionTextView.gone()
        } else {
            // The description is rendered as markdown into the text view rather than set as plain
            // text.
            markdownRenderer.render(description, descriptionTextView)
            descriptionTextView.visible()
        }
    }

    private fun addOptionItems(animationStepFlow: StepFlowType){
        // Entry mirrors exit: going back the list slides in from the left, going forward from the
        // right.
        val animationID = when (animationStepFlow) {
            StepFlowType.STEP_BACK -> R.anim.layout_animation_slide_in_from_left
            StepFlowType.STEP_FORWARD -> R.anim.layout_animation_slide_in_from_right
        }

        // Set before the data change so that the layout animation plays when the new items are
        // laid out.
        optionsList.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, animationID)

        // Appends to whatever the collection already holds and then refreshes the whole adapter.
        elementsCollection.addAll(simpleOptionsStep.options)
        elementsAdapter.notifyDataSetChanged()
    }
    //endregion

    //region Renderer Methods
    /**
     * buildRendererBuilder - A Method that builds the Renderer builder
     * <p> <b>Called by:</b> onCreate </p>
     */
    private fun buildRendererBuilder(): ItemRendererBuilder<SupportFlowOptionViewModel> {
        // Each withPrototype registers a renderer instance, and the bind that follows maps one
        // option view model subclass to that renderer's class. The builder therefore picks the
        // renderer by the runtime type of each option. All three renderers receive the same
        // onOptionSelected listener, so they share the isFirstClick guard.
        val buildRendererBuilder = ItemRendererBuilder<SupportFlowOptionViewModel>()
        buildRendererBuilder.withPrototype(buildSimpleOptionRenderer())
        buildRendererBuilder.bind(SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel::class.java, SimpleOptionRenderer::class.java)
        buildRendererBuilder.withPrototype(buildComplexOptionRenderer())
        buildRendererBuilder.bind(SupportFlowOptionViewModel.ComplexSupportFlowOptionViewModel::class.java, ComplexOptionRenderer::class.java)
        buildRendererBuilder.withPrototype(LinkOptionRenderer(onOptionSelected))
        buildRendererBuilder.bind(SupportFlowOptionViewModel.LinkSupportFlowOptionViewModel::class.java, LinkOptionRenderer::class.java)

        return buildRendererBuilder
    }

    /**
     * buildSimpleOptionRenderer - A Method that builds the SimpleRenderer
     * <p> <b>Called by:</b> buildRendererBuilder </p>
     */
    private fun buildSimpleOptionRenderer(): ViewBinder<out SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel> {
        return SimpleOptionRenderer(onOptionSelected)
    }

    /**
     * buildComplexOptionRenderer - A Method that builds the ComplexRenderer
     * <p> <b>Called by:</b> buildRendererBuilder </p>
     */
    private fun buildComplexOptionRenderer(): ViewBinder<out SupportFlowOptionViewModel.ComplexSupportFlowOptionViewModel> {
        return ComplexOptionRenderer(onOptionSelected)
    }
    //endregion
}
