/*
 * Runs the assistant screen as a state machine over AssistantState values: initial, writing,
 * listening, thinking, showing a response, error and discoverability. Every transition goes
 * through setState, which lets stateExitHandler exit the old state before pushing the new one to
 * the view. View events reach the presenter through listener objects that each hold it and call
 * back in. Requests leave through sendRequest, but answers come back on the separate
 * responseSource stream subscribed in startListeningToResponses. Both subscriptions share one
 * CompositeDisposable, which onStop disposes and replaces.
 */
package com.elrefen.messenger.assistant.ui.presenter

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.AssistantResponseType
import com.elrefen.assistant.data.model.MessageRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError
import com.elrefen.assistant.data.model.exceptions.AssistantInsufficientPermissionsError
import com.elrefen.assistant.data.model.exceptions.ListeningNoNetworkError
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.domain.model.ConversationInitialState
import com.elrefen.assistant.domain.model.DiscoverabilityState
import com.elrefen.assistant.domain.model.ErrorState
import com.elrefen.assistant.domain.model.ListeningState
import com.elrefen.assistant.domain.model.ShowingResponseState
import com.elrefen.assistant.domain.model.ThinkingState
import com.elrefen.assistant.domain.model.WritingState
import com.elrefen.assistant.domain.usecase.assistant.GetAssistantLastResponse
import com.elrefen.assistant.domain.usecase.assistant.GetAssistantPendingRequest
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.assistant.ui.intents.AssistantIntentRouter
import com.elrefen.commons.log.Logger
import com.elrefen.commons.texttospeech.TextToSpeechManager
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.userevents.domain.UserEvents

import kotlin.reflect.KClass

import com.elrefen.messenger.ui.component.view.actions.ActionCommand as ActionHandler
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnalyticsTrackerHolder
import unnamed.AndroidSchedulers
import unnamed.AssistantAction
import unnamed.AssistantPresenter
import unnamed.AssistantView
import unnamed.Clock
import unnamed.LocaleProvider
import unnamed.RequestProvider
import unnamed.ResponseRenderer
import unnamed.StateTracker
import unnamed.TrackingEvent
import unnamed.UserEventTracker
import unnamed.ViewDisposer
import unnamed.VoiceController

/**
 * Of the three ActionHandler dependencies, only cancelHandler is executed here, when the
 * microphone is tapped during ThinkingState to abort the request in flight.
 */
class AssistantMainPresenter(
    private val voiceController: VoiceController,
    private val assistantRequestHandler: AssistantRepository,
    val localeProvider: LocaleProvider,
    private val intentsHandler: AssistantIntentRouter,
    val textToSpeech: TextToSpeechManager,
    private val speechRecognizer: AssistantAction,
    val conversationTracker: StateTracker,
    private val resetHandler: ActionHandler,
    private val responseRenderer: ResponseRenderer,
    val pendingStateTracker: StateTracker,
    val lastRequestProvider: RequestProvider,
    private val listeningHandler: ActionHandler,
    private val lastResponseUseCase: GetAssistantLastResponse,
    private val responseAnimation: AssistantAction,
    private val responseSource: RequestProvider,
    private val analytics: AnalyticsTrackerHolder,
    val stateExitHandler: StateTracker,
    private val timeProvider: Clock,
    val pendingRequestUseCase: GetAssistantPendingRequest,
    private val cancelHandler: ActionHandler,
    private val userEventsTracker: UserEventTracker,
    private val connectionMonitor: ConnectionMonitor,
    private val appStateProvider: RequestProvider,
    private val viewDisposer: ViewDisposer
) : AssistantPresenter {

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, and setState, setError, showLastResponse and the
     * response handlers all read it.
     */
    lateinit var view: AssistantView

    /**
     * Holds the sendRequest and response-stream subscriptions; it is a var because a disposed
     * CompositeDisposable disposes anything added later, so onStop swaps in a fresh one.
     */
    private var disposables = CompositeDisposable()

    /**
     * Java callers see this setter as restoreState; assigning the property directly skips
     * setState, so stateExitHandler is not told and the view is not redrawn.
     */
    @set:JvmName("restoreState")
    var state: AssistantState = ConversationInitialState(
        isOpeningMode = false
    )

    /**
     * Set by sendRequest and subtracted when a response arrives: a send at 1000 and a response at
     * 1350 report 350. Before any send it is 0, so the reported value is the raw now() reading.
     */
    private var requestStartMillis = 0L

    /**
     * Built once and reused, so the view is handed the same instances every time attachView,
     * startListening or a writing transition registers them.
     */
    private val viewStateListener = AssistantStateListener(this)
    private val viewCallback = ViewCallback(this)
    private val keyboardListener = KeyboardActionHandler(this)
    private val listeningCallback = ListeningCallback(this)
    private val writingCallback = WritingStateListener(this)

    /**
     * Compares exact classes, so a subclass of the expected state takes the else branch; with
     * state ListeningState and expectedClass ThinkingState::class, actionToDoElse runs.
     */
    fun doOnState(expectedClass: KClass<out AssistantState>, actionToDo: () -> Unit, actionToDoElse: () -> Unit) {
        if (expectedClass == state::class) {
            actionToDo()
        } else {
            actionToDoElse()
        }
    }

    override fun startListening() {
        // Stops any response being spoken before voice capture starts.
        textToSpeech.cancel()
        voiceController.view = view
        voiceController.listen()

        setState(ListeningState)
        view.attachListening(listeningCallback)
    }

    private fun showLastResponse() {
        val response = lastResponseUseCase.getLastResponse()
        // With no stored response, falls back to the initial state in non-opening mode.
        if (response == null) {
            showInitialState(openingMode = false)
        } else {
            responseAnimation.run()
            // Replays the stored response with false as the last argument, where a freshly
            // received one in startListeningToResponses passes true.
            setState(ShowingResponseState(lastRequestProvider.get(), response, false))
            view.showResponse()
        }
    }

    /** Ends what onStart began: the responses' subscription and the speech engine. */
    fun onStop() {
        disposables.dispose()
        // Replaced right after disposal so later sendRequest or startListeningToResponses calls
        // are not disposed on add; this new instance is only tied to a view once attachView runs
        // again.
        disposables = CompositeDisposable()
        // startListeningToResponses starts the speech engine, so it must run again after onStop
        // before anything can be spoken.
        textToSpeech.shutdown()
        voiceController.cancel()
    }

    /**
     * Back leaves writing or listening through their own callbacks; in any other state it has no
     * step of its own, so it returns false and the screen closes.
     */
    fun onBackPressed(): Boolean = when (state) {
        is WritingState -> { writingCallback.onBackPressed(); true }
        is ListeningState -> { listeningCallback.onClose(); true }
        else -> false
    }

    /** Opens the support chat the assistant handed the conversation over to. */
    fun openSupportConversation() = intentsHandler.handler.openSupportConversation()

    /**
     * Outside ListeningState this does nothing.
     */
    fun cancelListeningIfActive() {
        doOnState(ListeningState::class,
            {
                cancelListening()
            },
            {
            }
        )
    }

    override fun onInsufficientPermissions() {
        val insufficientPermissionsError = AssistantError(AssistantInsufficientPermissionsError())
        // Uses an empty MessageRequest rather than the last request, so the error is not tied to
        // what the user last asked.
        setError(insufficientPermissionsError, MessageRequest())
    }

    /**
     * Registers every listener on the view and ties the disposables to the view's lifetime before
     * onAttached, so callbacks fired during attachment already reach this presenter. It also hands
     * the assistant bar its actions.
     */
    fun attachView(v: AssistantView) {
        v.attachListening(listeningCallback)
        v.addStateListener(viewStateListener)
        v.addViewCallback(viewCallback)
        v.setKeyboardAction(ActionCommand { onKeyboardAction() })
        // The question action jumps straight to DiscoverabilityState without any check of the
        // current state.
        v.setQuestionAction(ActionCommand { setState(DiscoverabilityState) })
        viewDisposer.attachViewToDisposables(v, disposables)
        // The same handler serves the microphone tap (execute) and the keyboard's back (onBack).
        v.setMicroAction(keyboardListener)
        v.addKeyboardListener(keyboardListener)
        v.onAttached()
    }

    /**
     * The dismissal is tracked with a label chosen by whether a previous response exists, then the
     * writing mode toggles exactly as in onKeyboardAction.
     */
    fun onBackFromKeyboard() {
        val lastResponse = lastResponseUseCase.getLastResponse()
        if (lastResponse == null) {
            analytics.tracker.track(TrackingEvent("assistant_interaction", "dismiss_keyboard", "back_default"))
        } else {
            analytics.tracker.track(
                TrackingEvent("assistant_interaction", "dismiss_keyboard", "back_default_from_answer")
            )
        }
        doOnState(WritingState::class,
            {
                showLastResponse()
            },
            {
                setState(WritingState)
                view.attachWriting(writingCallback)
            }
        )
    }

    /**
     * Leaves writing for the last response; in any other state it does nothing.
     */
    fun exitWriting() {
        doOnState(WritingState::class,
            {
                showLastResponse()
            },
            {
            }
        )
    }

    /**
     * Toggles writing: from WritingState back to the last response, from any other state into
     * WritingState with writingCallback attached.
     */
    fun onKeyboardAction() {
        doOnState(WritingState::class,
            {
                showLastResponse()
            },
            {
                setState(WritingState)
                view.attachWriting(writingCallback)
            }
        )
    }

    /**
     * A microphone tap during ThinkingState aborts the pending request and restores the last
     * response; in any other state it is tracked and passed on to start or stop listening.
     */
    fun setListeningState() {
        doOnState(ThinkingState::class,
            {
                analytics.tracker.track(TrackingEvent("assistant_answer_tech", "user_cancelled"))
                cancelHandler.execute()
                showLastResponse()
            },
            {
                analytics.tracker.track(TrackingEvent("assistant_interaction", "microphone_tapped"))
                setListeningOrCancel()
            }
        )
    }

    /**
     * Listening does not start here: a tap while listening cancels it, otherwise offline shows
     * ListeningNoNetworkError and online only asks the view for the microphone permission; capture
     * starts when startListening is called, for example through ViewCallback.listen.
     */
    private fun setListeningOrCancel() {
        doOnState(ListeningState::class,
            {
                cancelListening()
            },
            {
                if (connectionMonitor.isConnected()) {
                    view.requestMicrophonePermission()
                } else {
                    setError(AssistantError(ListeningNoNetworkError()), lastRequestProvider.get())
                }
            }
        )
    }

    /**
     * Stops capture before the screen leaves ListeningState for the last response or the initial
     * state.
     */
    private fun cancelListening() {
        voiceController.cancel()
        showLastResponse()
    }

    fun sendRequest(assistantRequest: AssistantRequest) {
        // Overwrites any earlier start time, so with overlapping requests the latency is measured
        // from the latest send.
        requestStartMillis = timeProvider.now()
        // Kept for the identity check in the error handler below.
        val stateAtSend = state
        // The success value is ignored; the answer itself comes in on the responseSource stream
        // handled in startListeningToResponses.
        disposables.add(
            assistantRequestHandler.sendRequest(assistantRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // Once the request is accepted, capture stops and the screen waits in
                    // ThinkingState for the response stream.
                    voiceController.stop()
                    setState(ThinkingState)
                    view.showResponse()
                }
                .subscribe({ }, {
                    // A send failure is surfaced only if the state is still the one the request
                    // was sent from, or ThinkingState; if the user has already left it, the
                    // failure is swallowed.
                    if (state === stateAtSend || state is ThinkingState) {
                        setError(it, lastRequestProvider.get())
                    }
                })
        )
    }

    fun setError(e: Throwable, request: AssistantRequest) {
        // Non-assistant failures are wrapped with their message: an IOException("timeout") becomes
        // AssistantError(AssistantGenericError("timeout")).
        val error = (e as? AssistantError) ?: AssistantError(AssistantGenericError(e.message))
        setState(ErrorState(error, request))
        view.showResponse()
    }

    fun showInitialState(openingMode: Boolean) {
        setState(ConversationInitialState(openingMode))
        view.showResponse()
    }

    fun setState(newState: AssistantState) {
        // Runs before the assignment so the exit handler receives the state being left; a
        // transition to the same state still exits and redraws.
        stateExitHandler.exit(state)

        state = newState

        // The full screen is updated before the assistant bar, both with the new state.
        view.showState(state)
        view.updateAssistantBar(state)
    }

    fun startListeningToResponses() {
        TextToSpeechManager.start(textToSpeech)
        // Runs the speech-recognizer action before subscribing, so it is already running when the
        // first response arrives.
        speechRecognizer.run()
        disposables.add(
            responseSource.responses()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        val timeOfReceivedResponseInMillis = timeProvider.now() - requestStartMillis
                        analytics.tracker.track(
                            AnalyticsEvent(
                                ANALYTICS_TIME_FROM_REQUEST_RESPONSE_RECEIVED,
                                mapOf("label" to "Time for a response to arrive", "value" to timeOfReceivedResponseInMillis)
                            )
                        )
                        Logger.debug(TAG, "onResponseReceived")
                        // An error result is shown only while still thinking; in any other state
                        // it is logged and dropped.
                        result.fold(
                            { error ->
                                Logger.error(TAG, "Error", error)
                                doOnState(
                                    ThinkingState::class,
                                    { setError(error, lastRequestProvider.get()) }, {})
                            },
                            { response ->
                                analytics.tracker.track(TrackingEvent("assistant_answer_tech", "response_arrived"))
                                userEventsTracker.trackEvent(UserEvents.ASSISTANT)
                                // Responses are applied only in ThinkingState or
                                // ShowingResponseState; in listening, writing, error or the
                                // initial state they are tracked but otherwise ignored.
                                listOf(ThinkingState::class, ShowingResponseState::class)
                                    .firstOrNull { it == state::class }
                                    ?.let {
                                        doOnState(
                                            expectedClass = it,
                                            {
                                                responseAnimation.run()

                                                // A response carrying an intent is routed instead of shown and spoken
                                                var executedIntent = false
                                                // The router gets the view to act on, and the state
                                                // is left unchanged, so no ShowingResponseState is
                                                // set and nothing is spoken.
                                                response.intent?.let {
                                                    intentsHandler.route(response, view)
                                                    executedIntent = true
                                                }
                                                if (!executedIntent)  {
                                                    setState(ShowingResponseState(lastRequestProvider.get(), response, true))
                                                    val textToSpeak = response.speak
                                                    // A null or empty speak field leaves the response
                                                    // silent while it is still shown.
                                                    if (!textToSpeak.isNullOrEmpty()) {
                                                        Logger.debug(TAG, "Speak response")
                                                        TextToSpeechManager.speakWithLocale(
                                                            textToSpeech,
                                                            textToSpeak,
                                                            localeProvider.get().language
                                                        )
                                                    } else {
                                                        Logger.debug(TAG, "Don't speak response")
                                                    }
                                                }
                                                // Runs in both branches, after an intent is routed
                                                // as well as after a shown response.
                                                view.showResponse()
                                            },
                                            {}
                                        )
                                    }
                            }
                        )
                    },
                    {
                        // A failure of the stream itself becomes an error only during
                        // ThinkingState; after this no further responses arrive until
                        // startListeningToResponses subscribes again.
                        doOnState(ThinkingState::class,
                            {
                                setError(it, lastRequestProvider.get())
                            },
                            {
                            }
                        )
                    },
                    {
                        // When the stream completes, the screen returns to the last response, or
                        // to the initial state if there is none.
                        showLastResponse()
                    }
                )
        )
    }

    /**
     * Translates view events into presenter calls; errors reported here are tied to the last
     * request.
     */
    private class ViewCallback(private val presenter: AssistantMainPresenter) : CardConversationActionListener {

        override fun onSendRequest(request: AssistantRequest) {
            presenter.sendRequest(request)
        }

        override fun onError(t: Throwable) {
            presenter.setError(t, presenter.lastRequestProvider.get())
        }

        override fun showLastResponse() {
            presenter.showLastResponse()
        }

        override fun onInitialState() {
            presenter.showInitialState(false)
        }

        override fun openingMode() {
            presenter.showInitialState(true)
        }

        override fun listen() {
            presenter.startListening()
        }
    }

    /**
     * Back while writing returns to the last response; starting to type records an assistant user
     * event.
     */
    private class WritingStateListener(private val presenter: AssistantMainPresenter) : StartedWritingListener,
        BackListener {

        override fun onBackPressed() {
            presenter.showLastResponse()
        }

        override fun startedWriting(writingAssistant: WritingAssistant) {
            presenter.apply {
                userEventsTracker.trackEvent(UserEvents.ASSISTANT)
            }
        }
    }

    /**
     * Closing the capture view takes the same path as a second microphone tap while listening.
     */
    private class ListeningCallback(private val presenter: AssistantMainPresenter) : VoiceCaptureActionListener {

        override fun onClose() {
            presenter.cancelListening()
        }
    }

    /**
     * Tracks each response the view shows by its type (a conversation answer as positive, an OOTS
     * one as negative, any other as unknown), and each error.
     */
    private class AssistantStateListener(private val presenter: AssistantMainPresenter) : StateListener {

        /**
         * Nothing is done per plain state change; only shown responses and errors are tracked.
         */
        override fun onState(state: AssistantState) {}

        override fun onShowingResponse(request: AssistantRequest, result: AssistantConversationResponse) {
            when(result.type) {
                AssistantResponseType.CONVERSATION ->
                    presenter.apply {
                        conversationTracker.positiveResponse(result, request)
                    }
                AssistantResponseType.OOTS ->
                    presenter.apply {
                        conversationTracker.negativeResponse(result, request)
                    }
                else ->
                    presenter.apply {
                        conversationTracker.unknownResponse(result, request)
                    }
            }
        }

        override fun onError(error: AssistantError, request: AssistantRequest) {
            presenter.conversationTracker.errorResponse(error, request)
        }
    }

    /**
     * TAG labels log lines; the other constant names the analytics event that carries response
     * latency.
     */
    private companion object {
        const val TAG = "AssistantMainPresenter"
        const val ANALYTICS_TIME_FROM_REQUEST_RESPONSE_RECEIVED = "answer_received"
    }
}

/**
 * The assistant bar's microphone action: a tap listens or cancels; back from the keyboard leaves
 * or enters writing.
 */
class KeyboardActionHandler(private val presenter: AssistantMainPresenter) : KeyboardActionListener {

    /**
     * Goes through setListeningState, so during ThinkingState a tap cancels the pending request
     * instead of listening.
     */
    override fun execute() {
        presenter.setListeningState()
    }

    /**
     * Routes through onBackFromKeyboard, which tracks the dismissal before toggling writing.
     */
    override fun onBack() {
        presenter.onBackFromKeyboard()
    }
}
