/*
 * Runs the assistant's discoverability screen: a title, a back button, a progress bar and a
 * RecyclerView listing category, suggestion and text elements, each drawn by its own renderer.
 * DiscoverabilityPresenter drives it through the DiscoverabilityView methods, and renderer and
 * back-button clicks are routed back to that presenter. onCreate must come first: it builds the
 * shared elements collection and its adapter and registers the fragment as the presenter's view.
 * onCreateView then binds the widgets and, once the container's enter animation has played, asks
 * the presenter for the first area or reports a missing network. Later level changes fade the
 * title, clear the list and refill it after a delayed job, with a generation counter so that only
 * the newest refill is applied.
 */
package com.elrefen.messenger.assistant.ui.view.discoverability

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityNoNetworkError
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.ui.presenter.DiscoverabilityPresenter
import com.elrefen.assistant.ui.views.AssistantAnimatedFragment
import com.elrefen.assistant.ui.views.discoverability.animation.DiscoverabilityAnimator
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.ioc.IoCFragment
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity

import unnamed.AssistantActionsListener
import unnamed.AnimationEndListener
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityCategoryData as CategoryItem
import unnamed.CategoryRenderer
import unnamed.ComponentBuilder
import unnamed.ViewStartAnimationListener as ContainerEnterListener
import unnamed.ViewEndAnimationListener as ContainerExitListener
import unnamed.DiscoverabilityElement
import unnamed.DiscoverabilityView
import unnamed.ElementsAdapter
import unnamed.ElementsCollection
import unnamed.ElementsItemAnimator
import unnamed.ElementsItemDecoration
import unnamed.EnterItemAnimator
import unnamed.ExitItemAnimator
import unnamed.ResourceLoader as ImageLoader
import unnamed.InjectableActivity
import unnamed.JobResultSink
import unnamed.ListElementsCollection
import unnamed.ItemRendererBuilder as RendererBuilder
import unnamed.ViewBinder as RendererPrototype
import unnamed.SuggestionElement as SuggestionItem
import unnamed.SuggestionRenderer
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityTextData as TextItem
import unnamed.TextRenderer
import unnamed.ThemeAttrs
import unnamed.trackEvent
import unnamed.ViewEndAnimationListener as ViewAnimationListener
import unnamed.AssistantViewCallback
import unnamed.DiscoverabilityComponent

import java.util.Collections

class DiscoverabilityModeFragment : AssistantAnimatedFragment(), DiscoverabilityView {
    lateinit var animator: DiscoverabilityAnimator
    private lateinit var back: ImageView
    private lateinit var discoverabilityRendererBuilder: RendererBuilder<DiscoverabilityElement>
    private lateinit var divider: View
    private lateinit var elementsAdapter: ElementsAdapter<DiscoverabilityElement>
    private lateinit var elementsCollection: ElementsCollection<DiscoverabilityElement>
    private lateinit var elementsList: RecyclerView
    private lateinit var greeting: TextView
    lateinit var imageLoader: ImageLoader
    lateinit var jobDispatcher: JobResultSink
    private var mainContainer: ConstraintLayout? = null
    lateinit var presenter: DiscoverabilityPresenter
    private lateinit var progressBar: ProgressBar
    /**
     * Incremented on every animated swap; a delayed refill only applies if this still matches the
     * value it captured.
     */
    private var elementsGeneration = 0

    companion object {
        private const val DELAYED_JOB_TAG = "AnimationInDiscoverability"
    }

    /**
     * Class.cast throws ClassCastException unless the host activity's component implements
     * DiscoverabilityComponentProvider.
     */
    override fun buildInjectionComponent(ioCActivity: InjectableActivity): ComponentBuilder<out IoCFragment> {
        return DiscoverabilityComponentProvider::class.java.cast(ioCActivity.component).discoverabilityComponent()
    }

    /**
     * Category clicks pass both id and title to the presenter, which keeps the title for
     * back-navigation tracking.
     */
    private fun buildCategoryRendererPrototype(): RendererPrototype<out DiscoverabilityElement> {
        return CategoryRenderer(
            imageLoader,
            object : CategoryRenderer.Listener {
                override fun onCategoryClicked(id: String, title: String) {
                    presenter.onCategorySelected(id, title)
                }
            })
    }

    /**
     * Registers three prototype and binding pairs, mapping each element data class to the renderer
     * class that draws it; the adapter looks renderers up through this builder.
     */
    private fun buildRendererBuilder(): RendererBuilder<DiscoverabilityElement> {
        val builder = RendererBuilder<DiscoverabilityElement>()
        builder.withPrototype(buildCategoryRendererPrototype())
        builder.bind(CategoryItem::class.java, CategoryRenderer::class.java)
        builder.withPrototype(buildSuggestionRendererPrototype())
        builder.bind(SuggestionItem::class.java, SuggestionRenderer::class.java)
        builder.withPrototype(buildTextRendererPrototype())
        builder.bind(TextItem::class.java, TextRenderer::class.java)
        return builder
    }

    /**
     * Suggestion clicks carry only the id.
     */
    private fun buildSuggestionRendererPrototype(): RendererPrototype<out DiscoverabilityElement> {
        return SuggestionRenderer(
            object : SuggestionRenderer.Listener {
                override fun onSuggestionClicked(id: String) {
                    presenter.onSuggestionSelected(id)
                }
            })
    }

    private fun buildTextRendererPrototype(): RendererPrototype<out DiscoverabilityElement> {
        return TextRenderer()
    }

    /**
     * Uses Kotlin's unchecked `as`, so a host activity of another type throws ClassCastException;
     * null is returned only while the fragment is detached.
     */
    private val viewCallback: AssistantViewCallback?
        get() = if (activity !== null) activity as AssistantMainActivity else null

    /**
     * Fades the current title out with level_discoverability_state_end, and only then swaps the
     * text and animates the new title in, so the old text never changes while it is still visible.
     */
    private fun changeTitle(newTitle: String) {
        // The local copy is used only for its context; the lambda below reads the field through
        // `this`.
        val animator = animator
        val on = {
            greeting.text = newTitle
            this.animator.animateTitleIn(greeting)
        }
        val endAnimation = AnimationUtils.loadAnimation(animator.context, R.anim.level_discoverability_state_end)
        val endAnimationListener = ViewAnimationListener(greeting, on)
        endAnimation.setAnimationListener(endAnimationListener)
        greeting.startAnimation(endAnimation)
    }

    private fun initBackView(view: View) {
        back = view.findViewById(R.id.back)
        // Requests the discoverability area with true, then sends at most one
        // "back_to_topic_tapped" event per selected category.
        back.setOnClickListener {
            presenter.getDiscoverabilityArea(true)
            // Track leaving a topic only once per selected topic
            val selectedCategory = presenter.currentCategoryTitle
            if (selectedCategory != null) {
                trackEvent("assistant_help_tapped", "back_to_topic_tapped", selectedCategory,
                    presenter.assistantTracker.analyticsTracker)
                // Clearing the title means repeated back taps do not track again until a new
                // category sets it.
                presenter.currentCategoryTitle = null
            }
        }
    }

    private fun initElementsList(view: View) {
        elementsList = view.findViewById(R.id.elementsList)
        val layoutManager = LinearLayoutManager(activity)
        elementsList.layoutManager = layoutManager
        val context = context
        // The item decoration is skipped when the fragment has no context.
        if (context !== null) {
            elementsList.addItemDecoration(ElementsItemDecoration(context))
        }
        // The adapter was created in onCreate, so this must run after onCreate.
        elementsList.adapter = elementsAdapter
    }

    private fun initProgressBar(view: View) {
        progressBar = view.findViewById(R.id.progressBar)
        val context = context
        if (context !== null) {
            // SRC_IN keeps the spinner's drawn shape and replaces its colour with the theme's
            // colorInverse; nothing is tinted when there is no context or no indeterminate
            // drawable.
            val color = ThemeAttrs.resolveColor(R.attr.colorInverse, context)
            val mode = PorterDuff.Mode.SRC_IN
            progressBar.indeterminateDrawable?.setColorFilter(color, mode)
        }
    }

    private fun initTitleView(view: View) {
        greeting = view.findViewById(R.id.discoverability_title_textview)
    }

    /**
     * Every lateinit view field is assigned here; the show and hide methods need this to have run
     * first.
     */
    private fun mapViews(view: View) {
        mainContainer = view.findViewById(R.id.main_container)
        divider = view.findViewById(R.id.divider)
        initElementsList(view)
        initTitleView(view)
        initBackView(view)
        initProgressBar(view)
    }

    /**
     * Old items are removed at once under exitAnimator, and the new ones are inserted 400 ms later
     * under entryAnimator. For example, if a call gets generation 1 and a second call within 400
     * ms gets generation 2, the first job sees 1 != 2 and does nothing, so only the second list
     * appears.
     */
    private fun setElementsWithAnimation(
        elements: List<DiscoverabilityElement>,
        entryAnimator: ElementsItemAnimator,
        exitAnimator: ElementsItemAnimator
    ) {
        val oldElementsSize = elementsCollection.size()
        val generation = ++elementsGeneration
        elementsList.itemAnimator = exitAnimator
        elementsCollection.clear()
        // The size is read before clear(), so the removal range matches the rows the adapter still
        // shows.
        elementsAdapter.notifyItemRangeRemoved(0, oldElementsSize)
        val config = JobConfig().setDelay(400L).owner
        // The tag marks this job as the delayed animation step.
        config.tag = DELAYED_JOB_TAG
        // New elements are added after the removal animation, back on the main thread
        jobDispatcher.dispatch(
            config,
            {
                // The dispatched job may run off the UI thread, so the collection and adapter are
                // only touched in a task posted to the main thread.
                jobDispatcher.postOnMainThread {
                    if (generation == elementsGeneration) {
                        elementsList.itemAnimator = entryAnimator
                        elementsCollection.addAll(elements)
                        elementsAdapter.notifyItemRangeInserted(0, elements.size)
                    }
                }
            })
    }

    /**
     * Nothing runs when the container was not found; otherwise the caller's listener is wrapped in
     * a lambda given to ContainerExitListener with the container.
     */
    override fun executeEndAnimation(newState: AssistantState, listener: AnimationEndListener) {
        if (mainContainer !== null) {
            val mainContainer = mainContainer
            val endAnimation = AnimationUtils.loadAnimation(animator.context, R.anim
                .discoverability_state_end)
            val endAnimationListener = ContainerExitListener(mainContainer, { listener.onAnimationEnd() })
            endAnimation.setAnimationListener(endAnimationListener)
            mainContainer?.startAnimation(endAnimation)
        }
    }

    override fun hideBack() {
        back.visibility = View.GONE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection starts empty and is the same instance the adapter reads, so later clear
        // and addAll calls on it, followed by notify calls, are what change the list.
        val initElements = Collections.emptyList<DiscoverabilityElement>()
        elementsCollection = ListElementsCollection(initElements)
        discoverabilityRendererBuilder = buildRendererBuilder()
        elementsAdapter = ElementsAdapter(discoverabilityRendererBuilder, elementsCollection)
        // presenter is lateinit and has to be assigned before this line; from here on the
        // presenter can call back into the view methods.
        presenter.view = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_assistant_discoverability, container, false)
        mapViews(view)
        val configurationMode = mainContainer
        // post() defers the enter animation and the first load until the container has been
        // attached to its message queue.
        configurationMode?.post {
            val animator = animator
            val mainContainer = mainContainer
            // Runs after the enter animation: it loads the first area when connected, and
            // otherwise sends a DiscoverabilityNoNetworkError through the presenter's view.
            val on = {
                val presenter = presenter
                val connected = presenter.networkUtils.isConnected()
                if (connected) {
                    presenter.getDiscoverabilityArea(false)
                } else if (!connected) {
                    presenter.view?.showError(AssistantError(DiscoverabilityNoNetworkError()))
                }
            }
            val endAnimation = AnimationUtils.loadAnimation(animator.context, R.anim.discoverability_state_start)
            val endAnimationListener = ContainerEnterListener(mainContainer, on)
            endAnimation.setAnimationListener(endAnimationListener)
            mainContainer?.startAnimation(endAnimation)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.trackScreen(Screen.ASSISTANT_HELP)
    }

    override fun onStop() {
        // Disposes the presenter's subscriptions before the fragment stops, so no results are
        // delivered to a stopped view.
        presenter.disposables.dispose()
        super.onStop()
    }

    /**
     * The host activity must implement AssistantActionsListener; the cast throws otherwise.
     */
    override fun sendRequestToConversation(request: AssistantRequest) {
        (activity as AssistantActionsListener).onRequest(request)
    }

    /**
     * Going back plays EnterItemAnimator as the entry animator and ExitItemAnimator as the exit
     * one, with 400 ms for both adds and removes.
     */
    override fun setBackElements(elements: List<DiscoverabilityElement>, title: String) {
        changeTitle(title)
        val entryAnimator = EnterItemAnimator()
        entryAnimator.setAddDuration(400L)
        entryAnimator.setRemoveDuration(400L)
        val exitAnimator = ExitItemAnimator()
        exitAnimator.setAddDuration(400L)
        exitAnimator.setRemoveDuration(400L)
        setElementsWithAnimation(elements, entryAnimator, exitAnimator)
    }

    /**
     * Appends to whatever the collection holds rather than replacing it, rebinds the whole list,
     * and plays the from-bottom layout animation on the next layout pass.
     */
    override fun setElements(elements: List<DiscoverabilityElement>, title: String) {
        setTitle(title)
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_from_bottom)
        elementsList.layoutAnimation = controller
        elementsCollection.addAll(elements)
        elementsAdapter.notifyDataSetChanged()
        elementsList.scheduleLayoutAnimation()
    }

    /**
     * Passes the same two animator types in the opposite roles from setBackElements:
     * ExitItemAnimator for entry and EnterItemAnimator for exit.
     */
    override fun setSecondLevelElements(elements: List<DiscoverabilityElement>, title: String) {
        changeTitle(title)
        val exitAnimator = ExitItemAnimator()
        exitAnimator.setAddDuration(400L)
        exitAnimator.setRemoveDuration(400L)
        val entryAnimator = EnterItemAnimator()
        entryAnimator.setAddDuration(400L)
        entryAnimator.setRemoveDuration(400L)
        setElementsWithAnimation(elements, exitAnimator, entryAnimator)
    }

    /**
     * Unlike changeTitle, this sets the text at once without a fade-out, and reveals the divider
     * only when the title animation finishes.
     */
    private fun setTitle(newTitle: String) {
        greeting.text = newTitle
        animator.animateTitleIn(greeting) { divider.visibility = View.VISIBLE }
    }

    override fun showBack() {
        back.visibility = View.VISIBLE
    }

    /**
     * Errors are dropped while no AssistantMainActivity is attached.
     */
    override fun showError(error: AssistantError) {
        if (viewCallback !== null) {
            viewCallback?.onError(error)
        }
    }

    /**
     * showLoading has no override, unlike hideLoading.
     */
    fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    interface DiscoverabilityComponentProvider {
        fun discoverabilityComponent(): DiscoverabilityComponent
    }
}
