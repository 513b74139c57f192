/*
 * Drives a LivePerson chat screen. attach stores the view and conversation id, shows Loading and
 * loads the conversation fragment, while two coroutines fetch the enabled flag and collect SDK
 * errors. Each error or failed load stores a retry action and shows an Error state; retry shows
 * Loading and runs that action. The enabled flag is cached and reaches the view only through
 * refreshState, which shows ChatEnabled(false) while the flag is still unknown.
 */
package com.elrefen.messenger.conversations.liveperson.ui.presenter

import com.elrefen.liveperson.LivePerson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeHolder
import unnamed.ApiResult
import unnamed.CoroutineLauncher
import unnamed.LivePersonError
import unnamed.LivePersonError.ExpiredSession as ExpiredSessionError
import unnamed.LivePersonError.NoNetwork as NoNetworkError
import unnamed.LivePersonError.Retryable as RetryableError
import unnamed.LivePersonState as SubscriptionFlowFields
import unnamed.LivePersonState.ChatEnabled
import unnamed.LivePersonState.Error as ErrorState
import unnamed.LivePersonState.Loading
import unnamed.LivePersonView

class LivePersonPresenter(
    private val livePerson: LivePerson,
    private val scope: CoroutineLauncher,
    private val dispatcher: CoroutineScopeHolder,
) {
    /**
     * Set by attach, and every state change goes through it, so any other call before attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var view: LivePersonView
    private var conversationId: String? = null

    /**
     * Mirrors the last state sent to the view, so the enabled-flag coroutine can tell whether
     * ChatEnabled is on screen.
     */
    private var state: SubscriptionFlowFields = Loading

    // Action run by retry() for the error currently shown
    private var errorRetry: (() -> Unit)? = null

    /**
     * Stays null until the fetch in attach finishes; refreshState reads null as false.
     */
    private var liveChatEnabled: Boolean? = null

    fun attach(view: LivePersonView, conversationId: String?) {
        this.view = view
        this.conversationId = conversationId

        setState(Loading)
        initLivePersonChatFragment()

        scope.launch {
            // When the feature is off, the SDK is not queried and chat counts as disabled.
            val enabled = if (livePerson.isLivePersonEnabled.isEnabled()) {
                livePerson.livePersonSdk.fetchChatEnabled().value
            } else {
                false
            }
            withContext(dispatcher) {
                liveChatEnabled = enabled
                // The view is updated only when ChatEnabled is already shown; during Loading or
                // Error, the cached value waits for the next refreshState.
                if (state is ChatEnabled) refreshState()
            }
        }

        scope.launch {
            val errors: Flow<LivePersonError> = livePerson.getError()
            // Runs as long as its coroutine lives, and each new error replaces the previous retry
            // action.
            errors.collect { error ->
                withContext(dispatcher) {
                    errorRetry = {
                        when (error) {
                            // Retryable and network errors reload the fragment. An expired session
                            // refreshes the SDK session when the feature is on, then shows
                            // ChatEnabled without reloading.
                            RetryableError, NoNetworkError -> {
                                initLivePersonChatFragment()
                            }
                            ExpiredSessionError -> {
                                if (livePerson.isLivePersonEnabled.isEnabled()) {
                                    livePerson.livePersonSdk.refreshSession()
                                }
                                refreshState()
                            }
                        }
                    }
                    setState(ErrorState(error.message))
                }
            }
        }
    }

    /**
     * Ends the conversation, where the chat is on, and closes the screen.
     */
    fun endChatAndClose() {
        if (livePerson.isLivePersonEnabled.isEnabled()) {
            livePerson.livePersonSdk.endConversation()
        }
        view.finish()
    }

    /**
     * Tells the chat whether its screen is in the foreground.
     */
    fun setForeground(foreground: Boolean) {
        if (livePerson.isLivePersonEnabled.isEnabled()) {
            livePerson.livePersonSdk.setForeground(foreground)
        }
    }

    /**
     * Example: after NoNetwork, this shows Loading, then the reload ends in ChatEnabled or a new
     * Error. If no error has occurred, errorRetry is null and the screen stays on Loading.
     */
    fun retry() {
        setState(Loading)
        errorRetry?.invoke()
    }

    fun refreshState() {
        // Example: before the fetch finishes, liveChatEnabled is null, so the view gets
        // ChatEnabled(false).
        setState(ChatEnabled(liveChatEnabled ?: false))
    }

    fun setState(state: SubscriptionFlowFields) {
        this.state = state
        view.setState(state)
    }

    private fun initLivePersonChatFragment() {
        scope.launch {
            // conversationId may be null here; what it resolves to is up to
            // getConversationFragment.
            val result = livePerson.getConversationFragment(conversationId)
            when (result) {
                is ApiResult.Success -> {
                    view.showFragment(result.value)
                    // The fragment is shown even when the feature is off; only the SDK visibility
                    // call is skipped.
                    if (livePerson.isLivePersonEnabled.isEnabled()) {
                        livePerson.livePersonSdk.markChatVisible()
                    }
                    refreshState()
                }
                is ApiResult.Failure -> {
                    val error = result.value
                    // Same error-to-retry mapping as the collector in attach, so retry behaves
                    // alike whichever path reported the error.
                    errorRetry = {
                        when (error) {
                            RetryableError, NoNetworkError -> {
                                initLivePersonChatFragment()
                            }
                            ExpiredSessionError -> {
                                if (livePerson.isLivePersonEnabled.isEnabled()) {
                                    livePerson.livePersonSdk.refreshSession()
                                }
                                refreshState()
                            }
                        }
                    }
                    setState(ErrorState(error.message))
                }
            }
        }
    }
}
