/*
 * Shows the assistant's thinking state for one request, read from the fragment arguments in
 * onCreate before any view work. onViewCreated binds the views, decides whether the request text
 * stays visible, writes the formatted request and schedules the thinking text to appear after a
 * delay. The start animation is posted to run after these steps. executeEndAnimation plays the
 * exit animation, and onDestroyView cancels the pending reveal so it never touches a destroyed
 * view.
 */
package com.elrefen.assistant.ui.views.conversational

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionManager

import com.lordalin.platform.commons.compat.getSerializableCompat
import com.elrefen.assistant.R
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.ui.views.AssistantAnimatedFragment
import com.elrefen.commons.analytics.Screen

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.AnimationEndListener
import unnamed.AssistantAnimator
import unnamed.ComponentBuilder
import unnamed.InjectableActivity
import unnamed.RequestFormatter
import unnamed.ThinkingStateComponent
import unnamed.ViewEndAnimationListener
import unnamed.ViewStartAnimationListener

class ConversationalModeThinkingStateFragment : AssistantAnimatedFragment() {

  interface ComponentProvider {

    fun provideComponent(): ThinkingStateComponent
  }

  companion object {
    private const val REQUEST_KEY = "tvRequest"
    /**
     * 4 seconds, which is 4000 ms, before the thinking text is shown.
     */
    private val THINKING_FEEDBACK_DELAY = TimeUnit.SECONDS.toMillis(4)
  }

  @Inject
  internal lateinit var requestFormatter: RequestFormatter

  @Inject
  internal lateinit var animator: AssistantAnimator

  private lateinit var request: AssistantRequest
  private lateinit var divider: View
  private lateinit var tvRequest: TextView
  private lateinit var tvThinking: TextView
  private lateinit var container: ConstraintLayout

  // Reveals the "thinking" feedback text once the delay has elapsed
  private val showFeedbackRunnable = Runnable {
    TransitionManager.beginDelayedTransition(container)
    tvThinking.visibility = View.VISIBLE
  }

  override fun buildInjectionComponent(
    ioCActivity: InjectableActivity
  ): ComponentBuilder<ConversationalModeThinkingStateFragment> =
    ComponentProvider::class.java.cast(ioCActivity.component).provideComponent()

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // The !! throws if the arguments or the key are missing, so request is always set before
    // onViewCreated reads it.
    request = arguments?.getSerializableCompat(REQUEST_KEY, AssistantRequest::class.java)!!
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    inflater.inflate(
      R.layout.fragment_assistant_conversational_state_thinking,
      container,
      false
    )

  /**
   * Calls the listener only after the thinking text's exit animation ends; if that text was never
   * revealed, it calls the listener at once so the state change is not held up.
   */
  override fun executeEndAnimation(newState: AssistantState, listener: AnimationEndListener) {
    if (tvThinking.isVisible) {
      tvThinking.apply {
        val endAnimation = AnimationUtils.loadAnimation(animator.context, R.anim.thinking_state_end)
        endAnimation.setAnimationListener(ViewEndAnimationListener(this) { listener.onAnimationEnd() })
        startAnimation(endAnimation)
      }
    } else {
      listener.onAnimationEnd()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    divider = view.findViewById(R.id.divider)
    tvRequest = view.findViewById(R.id.textViewRequest)
    tvThinking = view.findViewById(R.id.tvThinking)
    container = view.findViewById(R.id.container)

    // INVISIBLE rather than GONE keeps the request text's layout space, so the divider does not
    // shift; runViewCreatedAction may later animate the text in.
    if (request.type != AssistantRequest.Type.MESSAGE || shouldHideTitle(request)) {
      tvRequest.visibility = View.INVISIBLE
    }

    // Posting defers the start animation to a later message-loop pass, after setInitialState has
    // filled in the text.
    divider.post(this::runViewCreatedAction)
    setInitialState()
  }

  override fun onResume() {
    super.onResume()
    screenTransitionController.trackScreen(Screen.ASSISTANT_THINKING)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The runnable was posted on tvRequest, so it is removed from the same view; otherwise it
    // could fire after the view is gone.
    tvRequest.removeCallbacks(showFeedbackRunnable)
  }

  /**
   * An empty request gets no animation. A MESSAGE request animates only the divider. Any other
   * type shows the divider immediately and animates the request text instead.
   */
  private fun runViewCreatedAction() {
    if (shouldHideTitle(request)) {
      return
    }

    if (request.type == AssistantRequest.Type.MESSAGE) {
      val dividerAnimation = AnimationUtils.loadAnimation(animator.context,
        R.anim.thinking_state_start)
      dividerAnimation.setAnimationListener(ViewStartAnimationListener(divider))
      divider.startAnimation(dividerAnimation)
    } else {
      divider.visibility = View.VISIBLE
      val tvRequestAnimation = AnimationUtils.loadAnimation(animator.context,
        R.anim.thinking_from_message_state_start)
      tvRequestAnimation.setAnimationListener(ViewStartAnimationListener(tvRequest))
      tvRequest.startAnimation(tvRequestAnimation)
    }
  }

  private fun setInitialState() {
    tvRequest.text = requestFormatter.format(request.request)
    // Once the delay passes, showFeedbackRunnable fades in the thinking text with an automatic
    // transition on the container.
    tvRequest.postDelayed(showFeedbackRunnable, THINKING_FEEDBACK_DELAY)
  }

  /**
   * An empty request string counts the same as a missing request.
   */
  private fun shouldHideTitle(request: AssistantRequest?): Boolean =
    request == null || request.request.isEmpty()
}
