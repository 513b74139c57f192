/*
 * Shows the assistant's error state by reading a serialized error and request from the fragment
 * arguments, choosing a message and an optional action from the error type, filling the views and
 * playing enter and exit animations. In onViewCreated, initViews binds the widgets and queues the
 * enter animation, then initPresenter registers the fragment as the presenter's view and calls its
 * show and hide methods back through presenter.view. Button clicks and spoken text go to the
 * hosting activity, reached through viewCallback. The injected animator, presenter and
 * requestFormatter must be set before onViewCreated, since reading an unset lateinit property
 * throws.
 */
package com.elrefen.messenger.assistant.ui.view.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.lordalin.platform.commons.compat.getSerializableCompat
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.ui.ErrorRetryAction
import com.elrefen.assistant.ui.RetryType
import com.elrefen.assistant.ui.views.AssistantAnimatedFragment
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity
import com.elrefen.statistics.analytics.domain.ErrorEvent

import unnamed.AnalyticsEvent
import unnamed.AnimationEndListener
import unnamed.AnimationResources
import unnamed.AssistantErrorPresenter
import unnamed.AssistantErrorStateView
import unnamed.AssistantErrorViewCallback
import unnamed.ComponentBuilder
import unnamed.ViewStartAnimationListener as EnterAnimationListener
import unnamed.AssistantAnimator as ErrorStateAnimator
import unnamed.ErrorStateComponent
import unnamed.ViewEndAnimationListener as ExitAnimationListener
import unnamed.Ids
import unnamed.InjectableActivity
import unnamed.LayoutResources
import unnamed.RequestFormatter
import unnamed.StringResources

class AssistantErrorStateFragment :
    AssistantAnimatedFragment(),
    AssistantErrorStateView {

    /**
     * The host activity's component must implement this, because buildInjectionComponent casts to
     * it and would throw ClassCastException otherwise.
     */
    interface InjectionComponentProvider {
        fun createInjectionComponent(): ErrorStateComponent
    }

    /**
     * The view references stay null until initViews runs, and every setter uses safe calls, so
     * calls made before binding do nothing.
     */
    private var container: ConstraintLayout? = null
    private var title: TextView? = null
    private var errorMessage: TextView? = null
    private var retryButton: AppCompatButton? = null
    private var deepLinkButton: AppCompatButton? = null

    /**
     * Only its context is read, to load the enter and exit animation resources.
     */
    lateinit var animator: ErrorStateAnimator

    lateinit var presenter: AssistantErrorPresenter

    lateinit var requestFormatter: RequestFormatter

    /**
     * Argument keys for the serialized error and request, and initPresenter requires both to be
     * present.
     */
    companion object {
        private const val ERROR = "error"
        private const val REQUEST = "request"
    }

    /**
     * Null while the fragment is detached. When attached, the host must be an
     * AssistantMainActivity, or the cast throws.
     */
    private val viewCallback: AssistantErrorViewCallback?
        get() = if (activity != null) {
            activity as AssistantMainActivity
        } else {
            null
        }

    private fun startEnterAnimation() {
        val container = container
        val animation = AnimationUtils.loadAnimation(animator.context, AnimationResources.error_state_start)
        animation.setAnimationListener(EnterAnimationListener(container))
        container?.startAnimation(animation)
    }

    private fun initViews(view: View) {
        title = view.findViewById(Ids.conversation_state_error_textview_request)
        errorMessage = view.findViewById(Ids.conversation_state_error_textview_message)
        retryButton = view.findViewById(Ids.conversation_state_error_button_retry_action)
        deepLinkButton = view.findViewById(Ids.conversation_state_error_button_retry_deeplink)
        container = view.findViewById<ConstraintLayout>(Ids.conversation_state_error_container)
            ?.apply {
                // Posting delays the enter animation to a later turn of the view's message queue
                // instead of starting it inside onViewCreated.
                post { startEnterAnimation() }
            }
    }

    private fun initPresenter() {
        // Both reads use !!, so a missing arguments bundle or a missing entry throws
        // NullPointerException here.
        val error: AssistantError = arguments?.getSerializableCompat(ERROR, AssistantError::class.java)!!
        val request: AssistantRequest = arguments?.getSerializableCompat(REQUEST, AssistantRequest::class.java)!!
        // This must come before the presenter.view?. calls below, or they would all be skipped.
        presenter.view = this
        val type = error.errorBase.type
        val tracker = presenter.tracker
        var action: ErrorRetryAction? = null
        // Error type ordinal selects the message and, for some types, a retry action
        val messageRes = when (type.ordinal) {
            // Only ordinals 1 and 8 create an action, and whether it is shown is decided further
            // down.
            1 -> {
                action = ErrorRetryAction(StringResources.assistant_reattempt, RetryType.RETRY_MESSAGE)
                StringResources.assistant_error_no_network
            }
            5 -> StringResources.assistant_error_s2t_generic
            7 -> StringResources.assistant_error_no_speech_to_text
            6 -> StringResources.assistant_error_no_match_s2t
            8 -> {
                action = ErrorRetryAction(StringResources.assistant_go_to_settings, RetryType.OPEN_SETTINGS)
                StringResources.assistant_insufficient_permissions_error
            }
            // Ordinal 3 records both a server_error analytics event and the timeout technical
            // error, while ordinal 2 records only the timeout error, and both show the generic
            // message.
            3 -> {
                tracker.analytics.trackEvent(AnalyticsEvent("assistant_answer_tech", "server_error"))
                tracker.analytics.trackError(
                    ErrorEvent.Technical("answer_timeout", "Timeout reached before the response arrived")
                )
                StringResources.assistant_error_generic
            }
            2 -> {
                tracker.analytics.trackError(
                    ErrorEvent.Technical("answer_timeout", "Timeout reached before the response arrived")
                )
                StringResources.assistant_error_generic
            }
            9 -> StringResources.assistant_handover_error_generic
            10 -> StringResources.assistant_alfred_error_no_network
            11 -> StringResources.assistant_alfred_error_cannot_help_generic
            12 -> StringResources.assistant_error_listening_no_network
            else -> StringResources.assistant_error_generic
        }
        val message = presenter.stringProvider.getString(messageRes)
        if (AssistantErrorPresenter.shouldShowRequest(request)) {
            presenter.view?.showTitle(request.request)
        } else {
            presenter.view?.hideTitle()
        }
        presenter.view?.showErrorMessage(message)
        // The settings action is always shown, while the retry action appears only when the
        // request itself is shown. For example, ordinal 1 with a request that shouldShowRequest
        // rejects shows the no-network message with no button.
        val showAction = when {
            action == null -> false
            action.retryType == RetryType.OPEN_SETTINGS -> true
            else -> AssistantErrorPresenter.shouldShowRequest(request)
        }
        if (showAction) {
            // The !! holds because showAction is false whenever action is null.
            if (action!!.retryType == RetryType.OPEN_SETTINGS) {
                presenter.view?.showDeepLinkButton(action)
            } else {
                presenter.view?.showRetryButton(action)
            }
        }
        // The spoken text comes from the same resource as the displayed message, read through
        // getPlainString.
        val speechText = presenter.stringProvider.getPlainString(messageRes)
        // Only voice requests get the message spoken, and other requests only log.
        if (request.isVoice) {
            Logger.debug("AssistantErrorPresenter", "Speak error")
            presenter.view?.speech(speechText)
        } else {
            Logger.debug("AssistantErrorPresenter", "Don't speak error")
        }
    }

    /**
     * Builds the component from the host's component, which must implement
     * InjectionComponentProvider.
     */
    override fun buildInjectionComponent(ioCActivity: InjectableActivity): ComponentBuilder<AssistantErrorStateFragment> =
        (ioCActivity.component as InjectionComponentProvider).createInjectionComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.fragment_assistant_error, container, false)

    /**
     * The caller's listener is notified through a lambda passed to the exit listener that wraps
     * the container.
     */
    override fun executeEndAnimation(newState: AssistantState, listener: AnimationEndListener) {
        val animator = animator
        val container = container
        val animation = AnimationUtils.loadAnimation(animator.context, AnimationResources.error_state_end)
        animation.setAnimationListener(ExitAnimationListener(container) { listener.onAnimationEnd() })
        container?.startAnimation(animation)
    }

    override fun showTitle(text: String) {
        // A null result from the formatter shows as empty text, and the title is made visible
        // either way.
        title?.text = requestFormatter.format(text).orEmpty()
        title?.visibility = View.VISIBLE
    }

    override fun hideTitle() {
        title?.visibility = View.GONE
    }

    override fun showErrorMessage(message: String) {
        errorMessage?.text = message
    }

    override fun showRetryButton(action: ErrorRetryAction) {
        // Each button method hides the other button, so at most one action button is visible at a
        // time.
        deepLinkButton?.visibility = View.GONE
        // The action's errorCode is used as a string resource id for the button label.
        retryButton?.text = getString(action.errorCode)
        retryButton?.visibility = View.VISIBLE
        retryButton?.setOnClickListener { viewCallback?.onRetry(action.retryType) }
    }

    override fun showDeepLinkButton(action: ErrorRetryAction) {
        retryButton?.visibility = View.GONE
        deepLinkButton?.text = getString(action.errorCode)
        deepLinkButton?.visibility = View.VISIBLE
        deepLinkButton?.setOnClickListener { viewCallback?.onRetry(action.retryType) }
    }

    /**
     * Returns Unit when no activity is attached, so nothing is spoken.
     */
    override fun speech(error: String) = viewCallback?.speak(error) ?: Unit

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The views are bound before the presenter setup, because initPresenter calls setters that
        // need these references.
        initViews(view)
        initPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs on every resume, not just once per view creation.
        screenTransitionController.trackScreen(Screen.ASSISTANT_ERROR)
    }
}
