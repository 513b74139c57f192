/*
 * Hosts the assistant screen and serves as the AssistantView that the presenter is given in
 * onCreate. showState swaps the single fragment tagged "activeFragment" in the assistant
 * container, and updateAssistantBar sets the bottom bar's buttons and microphone animations for
 * each AssistantState. Input from the bar, voice capture, typed text and cards comes back through
 * the listener methods, which turn it into presenter calls such as sendRequest and setError. While
 * an outgoing fragment plays its end animation, animationRunning is set and the newest requested
 * state waits in pendingState until onAnimationFinished replays it. The presenter's starting state
 * comes from the launch intent or from the "viewState" saved by onSaveInstanceState.
 */
package com.elrefen.messenger.assistant.ui.view

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.transition.TransitionSet
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieDrawable
import com.lordalin.platform.commons.compat.getSerializableCompat
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.MessageRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantGenericS2TError
import com.elrefen.assistant.data.model.exceptions.HandoverAssistantError
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.assistant.domain.model.AssistantState
import com.elrefen.assistant.domain.model.ConversationInitialState
import com.elrefen.assistant.domain.model.DiscoverabilityState
import com.elrefen.assistant.domain.model.ErrorState
import com.elrefen.assistant.domain.model.ListeningState
import com.elrefen.assistant.domain.model.ShowingResponseState
import com.elrefen.assistant.domain.model.ThinkingState
import com.elrefen.assistant.domain.model.UnknownState
import com.elrefen.assistant.domain.model.WritingState
import com.elrefen.assistant.ui.RetryType
import com.elrefen.assistant.ui.assistantbar.AssistantBar
import com.elrefen.assistant.ui.views.AssistantAnimatedFragment
import com.elrefen.assistant.ui.views.SwipeDownDetectorView
import com.elrefen.assistant.ui.views.conversational.ConversationalModeInitialStateFragment
import com.elrefen.assistant.ui.views.conversational.ConversationalModeListeningStateFragment
import com.elrefen.assistant.ui.views.conversational.ConversationalModeThinkingStateFragment
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.commons.texttospeech.TextToSpeechManager
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.ui.presenter.AssistantMainPresenter
import com.elrefen.messenger.assistant.ui.presenter.BackListener
import com.elrefen.messenger.assistant.ui.presenter.CardConversationActionListener
import com.elrefen.messenger.assistant.ui.presenter.KeyboardActionHandler
import com.elrefen.messenger.assistant.ui.presenter.KeyboardActionListener
import com.elrefen.messenger.assistant.ui.presenter.StartedWritingListener
import com.elrefen.messenger.assistant.ui.presenter.StateListener
import com.elrefen.messenger.assistant.ui.presenter.VoiceCaptureActionListener
import com.elrefen.messenger.assistant.ui.view.conversational.ConversationalModeResponseStateFragment
import com.elrefen.messenger.assistant.ui.view.conversational.ConversationalModeWritingStateFragment
import com.elrefen.messenger.assistant.ui.view.discoverability.DiscoverabilityModeFragment
import com.elrefen.messenger.assistant.ui.view.error.AssistantErrorStateFragment
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.ActivityBackground
import unnamed.ActivityModule
import unnamed.ActivityTransitions
import unnamed.AnimationEndListener
import unnamed.AppComponent
import unnamed.AppInjectionComponent
import unnamed.AssistantFactory
import unnamed.AssistantView
import unnamed.AssistantViewListener
import unnamed.InjectableActivity
import unnamed.ComponentBuilder
import unnamed.JobResultSink
import unnamed.MicAnimationListener
import unnamed.MicrophoneComponents
import unnamed.MicrophonePermissionHandler
import javax.inject.Provider
import unnamed.ReplaceFragmentAfterAnimation
import unnamed.ShowFragmentAfterAnimation
import unnamed.AssistantStorageKey
import unnamed.SupportConversationAnalyticsTracker
import unnamed.SwipeCloseListener
import unnamed.SystemSettingsAction

/**
 * Every fragment is placed in the container under the tag "activeFragment". The voice callbacks,
 * showState, the fragment helpers and closeAssistant all find the current screen through that tag.
 */
class AssistantMainActivity : InjectableActivity(), AssistantView, AssistantViewListener {

    @Inject
    lateinit var presenter: AssistantMainPresenter

    @Inject
    lateinit var assistantFactory: AssistantFactory

    /**
     * Read only when a MicrophonePermissionHandler is first needed, either for a permission
     * request or for a permission result.
     */
    @Inject
    lateinit var assistantMicrophoneHandlerProvider: Provider<MicrophoneComponents>

    @Inject
    lateinit var startSystemSettingsActivityAction: SystemSettingsAction

    /**
     * Runs delayed work. Each runnable given to it posts its real work back with runOnUiThread.
     */
    @Inject
    lateinit var jobDispatcher: JobResultSink

    @Inject
    lateinit var supportConversationAnalyticsTracker: SupportConversationAnalyticsTracker

    /**
     * Both views are looked up in onCreate. Every use goes through a null-safe call, so nothing
     * fails if a view is missing.
     */
    var mainAssistantView: View? = null
    var assistantBar: AssistantBar? = null
    var microphonePermissionHandler: MicrophonePermissionHandler? = null
    var transitionPending: Boolean = false
    /**
     * True from the moment an animated fragment starts its end animation until onAnimationFinished
     * runs. While it is set, showState stores its argument instead of showing it.
     */
    var animationRunning: Boolean = false
    /**
     * Holds only the latest deferred state: each call to showState during an animation overwrites
     * the previous one. It is cleared when showState actually runs.
     */
    var pendingState: AssistantState? = null
    /**
     * Set by attachWriting. onSendText tells it that writing started before the typed message is
     * sent.
     */
    private var writingCallback: StartedWritingListener? = null
    private val stateListeners = mutableListOf<StateListener>()
    private val viewCallbacks = mutableListOf<CardConversationActionListener>()
    private val keyboardListeners = mutableListOf<KeyboardActionListener>()

    /**
     * Casts to AppComponent, so any other AppInjectionComponent throws a ClassCastException here.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): ComponentBuilder<AssistantMainActivity> {
        return (appInjectionComponent as AppComponent).assistantComponent(ActivityModule(this))
    }

    override fun setKeyboardAction(action: ActionCommand) {
        assistantBar?.setKeyboardAction(action)
    }

    override fun setQuestionAction(action: ActionCommand) {
        assistantBar?.setQuestionAction(action)
    }

    override fun setMicroAction(action: KeyboardActionHandler) {
        assistantBar?.setMicroAction(action)
    }

    /** Back and cancel reach the listening callback through presenter.onBackPressed; the screen keeps no copy. */
    override fun attachListening(callback: VoiceCaptureActionListener) {
    }

    /**
     * Keeps only the most recent writing callback; an earlier one is replaced.
     */
    override fun <T> attachWriting(callback: T) where T : StartedWritingListener, T : BackListener {
        writingCallback = callback
    }

    override fun addStateListener(listener: StateListener) {
        stateListeners.add(listener)
    }

    override fun addViewCallback(callback: CardConversationActionListener) {
        viewCallbacks.add(callback)
    }

    override fun addKeyboardListener(listener: KeyboardActionListener) {
        keyboardListeners.add(listener)
    }

    /** The state the screen opened in was shown before the listeners came: they hear it now. */
    override fun onAttached() {
        showResponse()
    }

    /** Tells the state listeners the presenter's state, and the response or error it shows. */
    override fun showResponse() {
        // The state is read once, so every listener sees the same state, even if a callback
        // changes the presenter.
        val state = presenter.state
        stateListeners.forEach { listener ->
            listener.onState(state)
            when (state) {
                is ShowingResponseState -> listener.onShowingResponse(state.request, state.response)
                is ErrorState -> listener.onError(state.error, state.request)
                else -> Unit
            }
        }
    }

    override fun resetConversation() {
        val presenter = presenter
        val error = AssistantError(HandoverAssistantError())
        // Clears the stored last response before the handover error is set, so the error state
        // starts from an empty conversation with an empty MessageRequest.
        presenter.lastRequestProvider.repository.directLineRepository.directLineStorage.resetLastResponse()
        presenter.setError(error, MessageRequest())
    }

    override fun openSystemSettings() {
        startSystemSettingsActivityAction.execute(this)
    }

    override fun openSupportConversation() {
        supportConversationAnalyticsTracker.trackSupportConversation()
        // The open runs after ACTION_DELAY_MILLIS, which is 3 seconds, or 3000 ms. The tracking
        // event is sent at once.
        val jobConfig = JobConfig().setDelay(ACTION_DELAY_MILLIS).owner
        jobConfig.tag = "openSupportConversationActionCommand"
        jobDispatcher.dispatch(jobConfig, Runnable {
            // The dispatcher may run this runnable off the main thread, so the presenter call is
            // posted back to the UI thread.
            runOnUiThread { presenter.openSupportConversation() }
        })
    }

    override fun onRetry(retryType: RetryType) {
        when (retryType) {
            // Resends whatever the last-request provider holds, not a request carried by the
            // retry.
            RetryType.RETRY_MESSAGE ->
                presenter.sendRequest(presenter.lastRequestProvider.get())

            // Goes through the presenter's view, which onCreate sets to this activity, and so ends
            // in openSystemSettings.
            RetryType.OPEN_SETTINGS ->
                presenter.view.openSystemSettings()

            else -> {
                // do nothing
            }
        }
    }

    override fun onKeyboardBack() {
        keyboardListeners.forEach { it.onBack() }
    }

    override fun onVoiceText(text: String?) {
        // The recognised text is written into the listening screen first, so the final words
        // appear before the request leaves.
        val assistantFragment = supportFragmentManager.findFragmentByTag("activeFragment") as BaseFragment?
        if (assistantFragment is ConversationalModeListeningStateFragment) {
            assistantFragment.updateRequest(text.orEmpty())
        }
        // Voice paths build MessageRequest with the flag set to true; typed text in onSendText
        // uses false. A null text becomes an empty request.
        presenter.sendRequest(MessageRequest(text.orEmpty(), true))
    }

    override fun onVoiceError(error: AssistantError?, text: String?) {
        val presenter = presenter
        val request = MessageRequest(text.orEmpty(), true)
        // A voice error that arrives after the state has left listening is dropped, so it cannot
        // overwrite a thinking or response screen.
        if (presenter.state is ListeningState) {
            // With no error given, a generic speech-to-text error is used.
            presenter.setError(error ?: AssistantError(AssistantGenericS2TError()), request)
        }
    }

    override fun onError(error: AssistantError) {
        presenter.setError(error, MessageRequest())
    }

    override fun storeText(text: String?) {
        // Saves the text under PENDING_REQUEST in assistant storage. A null text is passed through
        // unchanged.
        presenter.lastRequestProvider.repository.assistantStorage.preferences.putString2(AssistantStorageKey.PENDING_REQUEST, text)
    }

    override fun onPartialText(text: String?) {
        // Partial results only refresh the listening screen's text; nothing is sent until
        // onVoiceText.
        val assistantFragment = supportFragmentManager.findFragmentByTag("activeFragment") as BaseFragment?
        if (assistantFragment is ConversationalModeListeningStateFragment) {
            assistantFragment.updateRequest(text.orEmpty())
        }
    }

    override fun onSendText(text: String) {
        writingCallback?.startedWriting(this)
        presenter.sendRequest(MessageRequest(text, false))
    }

    override fun onRequest(request: AssistantRequest) {
        // An OPENURL request closes the assistant first, then the request is still sent.
        if (request.type == AssistantRequest.Type.OPENURL) {
            closeAssistant()
        }
        val presenter = presenter
        // Speech still playing from an earlier answer is stopped before the new request goes out.
        presenter.textToSpeech.cancel()
        presenter.sendRequest(request)
    }

    override fun onVoiceLevelChanged(level: Float) {
        assistantBar?.let { bar ->
            val background = bar.microphoneBackground
            // Levels are forwarded only while the background is in listening mode. The
            // ListeningState branch turns that mode on and the ThinkingState branch turns it off.
            if (background.isListening) {
                background.levels.onNext(level)
            }
        }
    }

    /**
     * Handles only the bar; the fragment for the same state is chosen by showState. ErrorState and
     * UnknownState leave the bar as it is here, because the ErrorState branch of showState adjusts
     * the bar itself.
     */
    override fun updateAssistantBar(state: AssistantState) {
        when (state) {
            is DiscoverabilityState -> {
                assistantBar?.btnDiscoverability?.isActivated = true
            }

            is ConversationInitialState -> {
                resetBarButtons()
                assistantBar?.showIdleState()
            }

            is ListeningState -> {
                // While listening, keyboard and discoverability cannot be pressed. The mic runs
                // the listening composition once from the start, with repeatCount 0. Nothing
                // changes on the mic if listeningComposition is null.
                assistantBar?.btnKeyboard?.isEnabled = false
                assistantBar?.btnDiscoverability?.isEnabled = false
                assistantBar?.let { bar ->
                    bar.listeningComposition?.let { composition ->
                        bar.btnMicro.setComposition(composition)
                        bar.btnMicro.progress = 0f
                        bar.microphoneBackground.isListening = true
                        bar.btnMicro.addAnimatorListener(MicAnimationListener(bar))
                        bar.btnMicro.repeatCount = 0
                        bar.btnMicro.playAnimation()
                    }
                }
            }

            is WritingState -> {
                assistantBar?.btnKeyboard?.isEnabled = true
                assistantBar?.btnKeyboard?.isActivated = true
            }

            is ThinkingState -> {
                // Thinking plays its composition in an endless loop from progress 0, and makes the
                // mic and its background visible. This happens only when thinkingComposition
                // exists.
                assistantBar?.btnDiscoverability?.isEnabled = false
                assistantBar?.btnKeyboard?.isEnabled = false
                assistantBar?.let { bar ->
                    bar.thinkingComposition?.let { composition ->
                        val background = bar.microphoneBackground
                        // Stop the listening pulse and shrink the circle back to its resting size
                        background.circle?.let { circle ->
                            background.isListening = false
                            circle.radius = background.restingRadius
                            background.invalidate()
                        }
                        bar.btnMicro.setComposition(composition)
                        bar.btnMicro.progress = 0f
                        bar.btnMicro.repeatCount = LottieDrawable.INFINITE
                        bar.btnMicro.playAnimation()
                        bar.btnMicro.visibility = View.VISIBLE
                        bar.microphoneBackground.visibility = View.VISIBLE
                    }
                }
            }

            is ShowingResponseState -> {
                // The animate flag is false for a ShowingResponseState rebuilt in onCreate after
                // recreation. The bar then goes straight to idle instead of replaying the start
                // animation.
                if (state.animate) {
                    assistantBar?.playStartAnimation()
                } else {
                    assistantBar?.showIdleState()
                }
            }

            is ErrorState,
            UnknownState -> Unit
        }
    }

    /**
     * Shows the fragment for a state. A call that arrives during a fragment end animation is
     * parked and replayed later by onAnimationFinished. A call that arrives while the activity is
     * finishing does nothing.
     */
    override fun showState(state: AssistantState) {
        Logger.d(
            ASSISTANT_MAIN_ACTIVITY,
            "Set state: $state"
        )
        if (animationRunning) {
            Logger.d(
                ASSISTANT_MAIN_ACTIVITY,
                "Animation is running"
            )
            pendingState = state
            return
        }
        // The state is now being handled, so no deferred copy may replay it later.
        pendingState = null
        if (isFinishing) {
            return
        }
        when (state) {
            is DiscoverabilityState ->
                showAnimatedFragment(DiscoverabilityModeFragment())

            is ConversationInitialState -> {
                val fragment = ConversationalModeInitialStateFragment()
                fragment.arguments = Bundle().apply {
                    // The fragment reads the presenter's opening-mode flag from the "opening"
                    // argument.
                    putBoolean("opening", state.isOpeningMode)
                }
                showAnimatedFragment(fragment)
            }

            is ListeningState ->
                showAnimatedFragment(ConversationalModeListeningStateFragment())

            is WritingState -> {
                // The keyboard starts hidden, and the window pans instead of resizing when the
                // keyboard opens.
                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
                // The "pending_request" argument is set only when a pending request exists;
                // otherwise the writing fragment gets no arguments.
                val pendingRequest = presenter.pendingRequestUseCase.getPendingRequest()
                val fragment = if (pendingRequest == null) {
                    ConversationalModeWritingStateFragment()
                } else {
                    val fragment = ConversationalModeWritingStateFragment()
                    fragment.arguments = Bundle().apply {
                        putString("pending_request", pendingRequest)
                    }
                    fragment
                }
                showAnimatedFragment(fragment)
            }

            is ThinkingState -> {
                // The thinking screen shows the last request, passed as the serializable
                // "tvRequest" argument.
                val request = presenter.lastRequestProvider.get()
                val fragment = ConversationalModeThinkingStateFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("tvRequest", request)
                }
                val currentFragment = supportFragmentManager.findFragmentByTag("activeFragment")
                if (currentFragment is AssistantAnimatedFragment) {
                    // The thinking fragment goes in through ReplaceFragmentAfterAnimation only
                    // after the outgoing end animation. Until then, showState calls are deferred.
                    animationRunning = true
                    currentFragment.executeEndAnimation(presenter.state, ReplaceFragmentAfterAnimation(this, fragment, currentFragment))
                } else {
                    // With no animated fragment showing, the swap happens at once, with a
                    // shared-element move when the current screen is listening or writing.
                    replaceWithSharedElement(fragment, currentFragment)
                }
            }

            is ShowingResponseState ->
                showResponseFragment(state.request, state.response)

            is ErrorState -> {
                val fragment = AssistantErrorStateFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("error", state.error)
                    putSerializable("request", state.request)
                }
                // The bar plays its start animation only if at least one of its three buttons is
                // still enabled. For example, after showLoadingResponse disables all three,
                // animate stays false. After ThinkingState, the mic button stays enabled, so
                // animate becomes true and the buttons are reset.
                val assistantBar = assistantBar
                var animate = assistantBar?.let { bar ->
                    (bar.btnKeyboard.isEnabled || bar.btnDiscoverability.isEnabled || bar.btnMicro.isEnabled)
                } ?: false
                if (animate) {
                    assistantBar?.playStartAnimation()
                    resetBarButtons()
                }
                showAnimatedFragment(fragment)
            }

            UnknownState -> Unit
        }
    }

    /**
     * The handler is created on first use and kept for later calls. It is also told about the
     * presenter.
     */
    override fun requestMicrophonePermission() {
        if (microphonePermissionHandler == null) {
            microphonePermissionHandler = assistantMicrophoneHandlerProvider.get().let {
                MicrophonePermissionHandler(it.permissions, presenter)
            }
        }
        microphonePermissionHandler?.ensureMicrophonePermissionGranted(this)
    }

    /**
     * Responses are listened to only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        presenter.startListeningToResponses()
    }

    override fun onPause() {
        val presenter = presenter
        // Runs before super.onPause, so any active listening is cancelled whenever the screen
        // loses the foreground.
        presenter.cancelListeningIfActive()
        super.onPause()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    /**
     * Speaks in the language of the presenter's current locale, not the device default.
     */
    override fun speak(text: String) {
        val presenter = presenter
        val language = presenter.localeProvider.get().language
        TextToSpeechManager.speakWithLocale(presenter.textToSpeech, text, language)
    }

    /**
     * Removes the click listener as well as making the view unclickable, so a command set earlier
     * cannot fire.
     */
    override fun disableMainView() {
        mainAssistantView?.isClickable = false
        mainAssistantView?.setOnClickListener(null)
    }

    /**
     * Each call replaces the previous command.
     */
    override fun setMainViewAction(mainViewAction: ActionCommand) {
        mainAssistantView?.isClickable = true
        mainAssistantView?.setOnClickListener { mainViewAction.execute() }
    }

    /**
     * Deactivates and disables all three bar buttons while the answer loads. The response fragment
     * is swapped in at once with "loading" set to true, with no end animation.
     */
    override fun showLoadingResponse(request: AssistantRequest?, response: AssistantConversationResponse) {
        assistantBar?.apply {
            btnKeyboard.setActivated(false)
            btnDiscoverability.setActivated(false)
        }
        assistantBar?.apply {
            btnKeyboard.setEnabled(false)
            btnDiscoverability.isEnabled = false
            btnMicro.isEnabled = false
        }
        val fragment = ConversationalModeResponseStateFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("question", request)
            putSerializable("response", response)
            putBoolean("loading", true)
        }
        replaceActiveFragment(fragment)
    }

    /**
     * showResponseFragment re-enables the buttons that showLoadingResponse disabled.
     */
    override fun onResponse(request: AssistantRequest?, response: AssistantConversationResponse) {
        assistantBar?.playStartAnimation()
        showResponseFragment(request, response)
    }

    override fun onDiscoverabilityShown() {
        assistantBar?.startDiscoverability()
    }

    /**
     * On a fresh launch the state comes from the intent's "state" extra. After recreation it comes
     * from the "viewState" saved in onSaveInstanceState. In both cases the presenter gets its
     * view, the repository is connected, and attachView runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_assistant)

        mainAssistantView = findViewById(R.id.main_assistant_view)
        assistantBar = findViewById(R.id.assistant_bar)

        (findViewById<View>(R.id.swipeToClose) as SwipeDownDetectorView).setListener(SwipeCloseListener(this))
        mainAssistantView?.background = ActivityBackground.create(this)

        if (savedInstanceState == null) {
            val intent = intent
            val currentState = intent.getSerializableCompat("state", AssistantState::class.java)
            val presenter = presenter
            presenter.view = this
            // A missing state and a ConversationInitialState both start the initial state with the
            // flag set to true. Every other state is set directly.
            if (currentState == null || currentState is ConversationInitialState) {
                presenter.showInitialState(true)
            } else {
                presenter.setState(currentState)
            }
            presenter.conversationTracker.track()
            AssistantRepository.connect(presenter.lastRequestProvider.repository)
            presenter.attachView(this)
        } else {
            val presenter = presenter
            val currentState = savedInstanceState.getSerializableCompat("viewState", AssistantState::class.java)
            presenter.view = this
            if (currentState == null) {
                presenter.showInitialState(false)
            } else {
                presenter.stateExitHandler.track(presenter.state)
                // A restored response is rebuilt with animate set to false. With that flag,
                // updateAssistantBar shows the idle bar instead of replaying the start animation.
                presenter.state = if (currentState is ShowingResponseState) {
                    ShowingResponseState(currentState.request, currentState.response, false)
                } else {
                    currentState
                }
                // The state is assigned directly instead of through setState, so only the bar is
                // synced here.
                updateAssistantBar(presenter.state)
            }
            presenter.pendingStateTracker.track()
            AssistantRepository.connect(presenter.lastRequestProvider.repository)
            presenter.attachView(this)
        }

        // The presenter handles back first. Only when it returns false does the assistant close.
        onBackPressedDispatcher.addCallback(this) {
            if (!presenter.onBackPressed()) {
                closeAssistant()
            }
        }
    }

    /**
     * Used when the running activity receives a new intent. Unlike onCreate, a missing state
     * starts the initial state with the flag set to false, and a ConversationInitialState goes
     * through setState.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val currentState = intent.getSerializableCompat("state", AssistantState::class.java)
        val presenter = presenter
        if (currentState == null) {
            presenter.showInitialState(false)
        } else {
            presenter.setState(currentState)
        }
        presenter.conversationTracker.track()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            SystemPermissionRequestCode.MICROPHONE.index -> {
                // Created here too, so a result that arrives before any request in this activity
                // instance still has a handler.
                if (microphonePermissionHandler == null) {
                    microphonePermissionHandler = assistantMicrophoneHandlerProvider.get().let {
                        MicrophonePermissionHandler(it.permissions, presenter)
                    }
                }
                microphonePermissionHandler?.handleMicrophonePermissionsResult(grantResults)
            }
            else ->
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter's state is what onCreate restores under "viewState" after recreation.
        outState.putSerializable("viewState", presenter.state)
    }

    /**
     * Three cases. With no current fragment, newFragment is committed at once. With an animated
     * current fragment, its end animation runs, animationRunning is set, and
     * ShowFragmentAfterAnimation brings in newFragment. With any other fragment, it is replaced
     * straight away.
     */
    fun showAnimatedFragment(newFragment: AssistantAnimatedFragment) {
        val currentFragment = supportFragmentManager.findFragmentByTag("activeFragment")
        if (currentFragment == null) {
            supportFragmentManager.apply {
                beginTransaction().apply {
                    replace(R.id.assistant_container, newFragment, "activeFragment")
                    commit()
                }
            }
        } else if (currentFragment is AssistantAnimatedFragment) {
            animationRunning = true
            currentFragment.executeEndAnimation(presenter.state, ShowFragmentAfterAnimation(this, newFragment))
        } else {
            replaceActiveFragment(newFragment)
        }
    }

    /**
     * Only a move from the listening or writing screen animates the request view as a shared
     * element. Any other screen falls back to a plain replace.
     */
    fun replaceWithSharedElement(
        thinkingStateFragment: BaseFragment,
        currentFragment: Fragment?,
    ) {
        if (currentFragment is ConversationalModeListeningStateFragment ||
            currentFragment is ConversationalModeWritingStateFragment
        ) {
            // Looks up the outgoing request view by its id. If it is absent, the transaction runs
            // without a shared element.
            val requestView = currentFragment?.view?.findViewById<View>(R.id.request)
            val transitionSet = TransitionSet()
            val moveTransition =
                TransitionInflater.from(this)
                    .inflateTransition(android.R.transition.move)
            transitionSet.addTransition(moveTransition)
            // The move lasts as long as the start animation duration resource, in milliseconds.
            val transitionDuration = resources
                .getInteger(R.integer.start_animation_duration)
            transitionSet.duration = transitionDuration.toLong()
            thinkingStateFragment.sharedElementEnterTransition = transitionSet
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            requestView?.let {
                val transitionName = it.transitionName
                transaction.addSharedElement(it, transitionName)
            }
            transaction.show(thinkingStateFragment)
            val activeFragment = supportFragmentManager.findFragmentByTag("activeFragment")
            if (activeFragment != null) {
                transaction.remove(activeFragment)
            }
            transaction
                .replace(
                    R.id.assistant_container,
                    thinkingStateFragment,
                    "activeFragment"
                )
            // Commits even after the state has been saved. If that happens, the change can be lost
            // on recreation.
            transaction.commitAllowingStateLoss()
        } else {
            replaceActiveFragment(thinkingStateFragment)
        }
    }

    /**
     * Plays the bar's and the active fragment's end animations, then calls finish right away
     * without waiting for them. The close uses the slide-down animation.
     */
    fun closeAssistant() {
        val activeFragment = supportFragmentManager.findFragmentByTag("activeFragment")
        if (activeFragment is AssistantAnimatedFragment) {
            assistantBar?.playEndAnimation()
            activeFragment.executeEndAnimation(presenter.state, EndAnimationListener())
        }
        finish()
        ActivityTransitions.overrideCloseTransition(this, R.anim.close_assistant_slide_down)
    }

    /**
     * Re-enables the bar buttons, then shows the final answer with "loading" set to false, using
     * the same argument keys as showLoadingResponse.
     */
    fun showResponseFragment(request: AssistantRequest?, response: AssistantConversationResponse) {
        resetBarButtons()

        val responseFragment = ConversationalModeResponseStateFragment()
        responseFragment.arguments = Bundle().apply {
            putSerializable("question", request)
            putSerializable("response", response)
            putBoolean("loading", false)
        }
        showAnimatedFragment(responseFragment)
    }

    /**
     * Leaves keyboard and discoverability un-activated and enables all three buttons.
     */
    fun resetBarButtons() {
        assistantBar?.apply {
            btnKeyboard.setActivated(false)
            btnDiscoverability.setActivated(false)
        }
        assistantBar?.apply {
            btnKeyboard.setEnabled(true)
            btnDiscoverability.isEnabled = true
            btnMicro.isEnabled = true
        }
    }

    /**
     * Swaps immediately, with no end animation, and commits even after the state has been saved.
     */
    fun replaceActiveFragment(thinkingStateFragment: BaseFragment) {
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            show(thinkingStateFragment)
            val activeFragment = fragmentManager.findFragmentByTag("activeFragment")
            if (activeFragment != null) {
                remove(activeFragment)
            }
            replace(R.id.assistant_container, thinkingStateFragment, "activeFragment")
            commitAllowingStateLoss()
        }
    }

    class EndAnimationListener : AnimationEndListener {
        override fun onAnimationEnd() {
            // The activity is already finishing, nothing else to do
        }
    }

    companion object {
        private const val ASSISTANT_MAIN_ACTIVITY = "AssistantMainActivity"

        /**
         * 3 seconds converted to milliseconds: 3000.
         */
        val ACTION_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3)

        /**
         * Clears animationRunning. If a state was parked during the animation, it is replayed 500
         * ms later on the UI thread.
         */
        fun onAnimationFinished(activity: AssistantMainActivity) {
            Logger.d(
                ASSISTANT_MAIN_ACTIVITY,
                "onAnimationFinished " + activity.pendingState
            )
            activity.animationRunning = false
            if (activity.pendingState != null) {
                val jobConfig = JobConfig().setDelay(500L).owner
                jobConfig.tag = "openSupportConversationActionCommand"
                activity.jobDispatcher.dispatch(jobConfig, Runnable {
                    // pendingState is read again when the job runs, so the newest parked state is
                    // shown. showState then clears it.
                    activity.runOnUiThread { activity.pendingState?.let { activity.showState(it) } }
                })
            }
        }
    }
}
