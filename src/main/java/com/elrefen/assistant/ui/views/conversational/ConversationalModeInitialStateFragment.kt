/*
 * Shows the assistant's initial conversational state. Once the view exists it posts a start
 * animation and attaches itself to the injected presenter, which can push responses into the
 * container through addResponse and the response renderer. The opening flag, read from the
 * arguments in onResume, chooses the delayed start animation. executeEndAnimation hands off to the
 * injected animator, and onDestroy passes teardown to the presenter before the fragment's own.
 */
package com.elrefen.assistant.ui.views.conversational

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.elrefen.assistant.R
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.ui.presenter.AssistantInitialStateView
import com.elrefen.assistant.ui.presenter.AssistantPresenter
import com.elrefen.assistant.ui.views.AssistantAnimatedFragment
import com.elrefen.commons.analytics.Screen
import javax.inject.Inject
import unnamed.AnimationEndListener
import unnamed.ComponentBuilder
import unnamed.InitialStateAnimator
import unnamed.InitialStateComponent
import unnamed.InjectableActivity
import unnamed.JobResultSink
import unnamed.ResponseRenderer
import unnamed.ViewStartAnimationListener

class ConversationalModeInitialStateFragment : AssistantAnimatedFragment(), AssistantInitialStateView {

    @Inject lateinit var presenter: AssistantPresenter
    @Inject lateinit var initialStateAnimator: InitialStateAnimator
    @Inject lateinit var responseRenderer: ResponseRenderer
    @Inject lateinit var jobDispatcher: JobResultSink

    /**
     * Defaults to false. It also stays false when the arguments lack OPENING_KEY, because
     * Bundle.getBoolean then returns false.
     */
    private var isOpeningMode = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        presenter.attach(this)
    }

    private fun initViews(view: View) {
        // The flag is read when this posted block runs, not when initViews is called, so it holds
        // whatever onResume has stored by then.
        view.post {
            val animator = initialStateAnimator
            val isOpeningMode = this.isOpeningMode
            val animation = if (isOpeningMode) {
                AnimationUtils.loadAnimation(animator.context, R.anim.initial_state_start_delayed)
            } else {
                AnimationUtils.loadAnimation(animator.context, R.anim.initial_state_start)
            }
            animation.setAnimationListener(ViewStartAnimationListener(view))
            view.startAnimation(animation)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_assistant_conversational_state_initial,
            container,
            false
        )
    }

    /**
     * newState is not used. The animator gets the fragment's current root view, which is null once
     * the view has been destroyed.
     */
    override fun executeEndAnimation(newState: AssistantState, listener: AnimationEndListener) {
        initialStateAnimator.executeEndAnimation(view) { listener.onAnimationEnd() }
    }

    /**
     * Uses this class's own ComponentProvider, so the activity's component must implement it
     * rather than the base class's interface.
     */
    override fun buildInjectionComponent(
        ioCActivity: InjectableActivity
    ): ComponentBuilder<ConversationalModeInitialStateFragment> {
        return ComponentProvider::class.java
            .cast(ioCActivity.component)
            .createComponent()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.trackScreen(Screen.ASSISTANT_WELCOME)
        arguments?.let {
            isOpeningMode = it.getBoolean(OPENING_KEY)
        }
    }

    /**
     * Does nothing when the view is gone or has no initialStateContainer.
     */
    override fun addResponse(response: AssistantConversationResponse) {
        view?.findViewById<ViewGroup>(R.id.initialStateContainer)?.let {
            responseRenderer.render(it, response)
        }
    }

    interface ComponentProvider {
        fun createComponent(): InitialStateComponent
    }

    companion object {
        const val OPENING_KEY = "opening"
    }
}
