/*
 * Shows one conversational assistant response: a question title, a loading spinner and the
 * rendered response, all read from the argument bundle. onViewCreated looks up the views, decides
 * whether the title is shown and then calls setInitialState, which fills them with the formatter
 * and renderer. The lateinit formatter and renderer must be assigned before the view is created,
 * and the animator before executeEndAnimation runs. The hosting activity's component must
 * implement ComponentProvider for injection to work.
 */
package com.elrefen.messenger.assistant.ui.view.conversational

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.domain.model.ThinkingState
import com.elrefen.assistant.ui.views.AssistantAnimatedFragment
import com.elrefen.commons.analytics.Screen
import com.elrefen.assistant.R.attr as AttributeResources
import com.elrefen.assistant.R.id as Ids
import com.elrefen.assistant.R.layout as LayoutResources
import unnamed.AnimationEndListener
import unnamed.ComponentBuilder
import unnamed.ConversationalComponent
import unnamed.InjectableActivity
import unnamed.RequestFormatter
import unnamed.ResponseRenderer
import unnamed.ResponseStateAnimator
import unnamed.ThemeAttrs.resolveColor

class ConversationalModeResponseStateFragment : AssistantAnimatedFragment() {

    lateinit var requestFormatter: RequestFormatter

    lateinit var responseRenderer: ResponseRenderer

    lateinit var animator: ResponseStateAnimator

    private lateinit var questionView: TextView

    private lateinit var responsesContainer: LinearLayout

    private lateinit var progressBar: ProgressBar

    private lateinit var container: ConstraintLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            LayoutResources.fragment_assistant_conversational_state_response,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.trackScreen(Screen.ASSISTANT_RESPONSE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val divider = view.findViewById<View>(Ids.divider)
        questionView = view.findViewById(Ids.aura_response_text_title)
        responsesContainer = view.findViewById(Ids.responses_container)
        progressBar = view.findViewById(Ids.pbLoading)
        // The safe call skips tinting when there is no indeterminate drawable. SRC_IN keeps the
        // drawable's shape and alpha but paints it in the theme's colorInverse.
        progressBar.indeterminateDrawable?.setColorFilter(
            resolveColor(AttributeResources.colorInverse, view.context), PorterDuff.Mode.SRC_IN
        )
        container = view.findViewById(Ids.container)
        // The question is optional, but the response cast is non-null, so a missing response
        // argument makes the cast throw.
        val question = arguments?.getSerializable(QUESTION_KEY) as AssistantRequest?
        val response = arguments?.getSerializable(RESPONSE_KEY) as AssistantConversationResponse
        // getBoolean gives false when the key is absent, but a null arguments bundle makes this
        // cast throw.
        val isLoading = arguments?.getBoolean(SHOW_LOADING_FEEDBACK_KEY) as Boolean
        // The divider and the title are hidden together, for example when the request text is an
        // empty string.
        divider.visibility = if (shouldHideTitle(question)) View.GONE else View.VISIBLE
        questionView.visibility = if (shouldHideTitle(question)) View.GONE else View.VISIBLE
        setInitialState(question, response, isLoading)
    }

    private fun setInitialState(
        question: AssistantRequest?, response: AssistantConversationResponse, isLoading: Boolean
    ) {
        // Without a question the title text is left unset, but it is already hidden by
        // onViewCreated.
        question?.let { request -> questionView.text = requestFormatter.format(request.request) }
        // The spinner only shows when the loading flag is true. Otherwise it is GONE and takes no
        // layout space.
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        responseRenderer.render(responsesContainer, response)
    }

    private fun shouldHideTitle(question: AssistantRequest?): Boolean {
        return question == null || question.request.isEmpty()
    }

    /**
     * Moving to ThinkingState animates only the response and the question views. Any other state
     * animates the whole container. Either way the listener is called from the animator's end
     * callback.
     */
    override fun executeEndAnimation(newState: AssistantState, listener: AnimationEndListener) {
        if (newState !is ThinkingState) {
            animator.animateEnd(container) { listener.onAnimationEnd() }
        } else {
            animator.animateResponseEnd(responsesContainer, questionView) {
                listener.onAnimationEnd()
            }
        }
    }

    override fun buildInjectionComponent(
        ioCActivity: InjectableActivity
    ): ComponentBuilder<ConversationalModeResponseStateFragment> {
        // The cast throws if the activity's component does not implement ComponentProvider.
        return ComponentProvider::class.java.cast(ioCActivity.component).component
    }

    interface ComponentProvider {
        val component: ConversationalComponent
    }

    companion object {
        /**
         * These keys must match the ones used when the argument bundle is filled.
         */
        private const val SHOW_LOADING_FEEDBACK_KEY = "loading"
        private const val QUESTION_KEY = "question"
        private const val RESPONSE_KEY = "response"
    }
}
