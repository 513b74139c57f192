package unnamed

import com.elrefen.assistant.domain.usecase.assistant.GetAssistantLastResponse
import com.elrefen.assistant.domain.usecase.assistant.GetAssistantPendingRequest
import com.elrefen.assistant.domain.usecase.GetCategorySuggestions
import com.elrefen.assistant.domain.usecase.GetDiscoverabilityArea
import com.elrefen.assistant.domain.usecase.GetDiscoverabilitySuggestion
import com.elrefen.assistant.ui.intents.AssistantIntentRouter
import com.elrefen.assistant.ui.presenter.AssistantPresenter
import com.elrefen.assistant.ui.presenter.DiscoverabilityPresenter
import com.elrefen.assistant.ui.views.discoverability.animation.DiscoverabilityAnimator
import com.elrefen.assistant.ui.intents.IntentHandler
import com.elrefen.assistant.ui.views.conversational.ConversationalModeInitialStateFragment
import com.elrefen.assistant.ui.views.conversational.ConversationalModeListeningStateFragment
import com.elrefen.assistant.ui.views.conversational.ConversationalModeThinkingStateFragment
import com.elrefen.commons.texttospeech.TextToSpeechManager
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.commons.ui.BaseFragmentInjector
import com.elrefen.messenger.assistant.ui.presenter.AssistantMainPresenter
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity
import com.elrefen.messenger.assistant.ui.view.conversational.ConversationalModeResponseStateFragment
import com.elrefen.messenger.assistant.ui.view.conversational.ConversationalModeWritingStateFragment
import com.elrefen.messenger.assistant.ui.view.discoverability.DiscoverabilityModeFragment
import com.elrefen.messenger.assistant.ui.view.error.AssistantErrorStateFragment
import com.elrefen.messenger.ui.component.view.actions.ActionCommand

/**
 * The assistant screen's graph: it injects AssistantMainActivity (the base activity's members as
 * the explore detail graph fills them, its presenter on the assistant's repository, the microphone,
 * settings and support-conversation pieces) and gives each state screen its component, from the
 * same repository, presenter and response renderer.
 */
class AssistantComponent(private val app: AppComponent, private val module: ActivityModule) :
    ComponentBuilder<AssistantMainActivity>,
    ConversationalModeInitialStateFragment.ComponentProvider,
    ConversationalModeListeningStateFragment.ComponentProvider,
    ConversationalModeThinkingStateFragment.ComponentProvider,
    ConversationalModeResponseStateFragment.ComponentProvider,
    ConversationalModeWritingStateFragment.ComponentProvider,
    AssistantErrorStateFragment.InjectionComponentProvider,
    DiscoverabilityModeFragment.DiscoverabilityComponentProvider {

    private val activity = module.host as AssistantMainActivity

    private val factory = AssistantFactory(app, activity)

    private val repository = factory.repository()

    private val responseRenderer by lazy { app.responseRenderer(activity) }

    override fun accept(target: AssistantMainActivity) {
        ExploreDetailComponent(app, LoginContextHolder(target)).injectBaseActivity(target)
        target.screenTrackerForBaseActivity = app.screenTracker()
        target.assistantFactory = factory
        target.presenter = presenter(target)
        target.assistantMicrophoneHandlerProvider = javax.inject.Provider { MicrophoneComponents(app.permissionRequesterProvider.get()) }
        target.startSystemSettingsActivityAction = SystemSettingsAction()
        target.jobDispatcher = JobResultSink()
        target.supportConversationAnalyticsTracker =
            SupportConversationAnalyticsTracker(AssistantTracker(app.analyticsTrackerProvider.get()))
    }

    /**
     * The presenter on the screen's repository: its requests, answers and last request; the
     * device's voice capture and speech; the handover, which opens the support chat's start flow;
     * the reset, which starts a new conversation.
     */
    private fun presenter(target: AssistantMainActivity): AssistantMainPresenter {
        val analytics = app.analyticsTrackerProvider.get()
        val voice = VoiceController(target)
        val requests = RequestProvider(repository)
        val speech = TextToSpeechManager(AppContextProvider(target), app.currentLocaleProvider.get())
        return AssistantMainPresenter(
            voice,
            repository,
            LocaleProvider(app.currentLocaleProvider.get()),
            AssistantIntentRouter(IntentHandler(AnalyticsTrackerHolder(analytics), repository, target)),
            speech,
            voice,
            StateTracker(analytics, "assistant_opened"),
            ActionCommand { repository.directLineRepository.clearSession() },
            responseRenderer,
            StateTracker(analytics, "assistant_restored"),
            requests,
            ActionCommand { target.requestMicrophonePermission() },
            GetAssistantLastResponse(repository),
            AssistantAction { speech.cancel() },
            requests,
            AnalyticsTrackerHolder(analytics),
            StateTracker(analytics, "assistant_state"),
            Clock(),
            GetAssistantPendingRequest(repository),
            ActionCommand { voice.cancel() },
            app.userEventTrackerProvider.get(),
            app.networkConnectionMonitorProvider.get(),
            requests,
            ViewDisposer())
    }

    /** The members every state screen takes from BaseFragment. */
    private fun injectBase(fragment: BaseFragment) {
        BaseFragmentInjector.setScreenTransitionController(fragment, app.screenTracker())
        BaseFragmentInjector.setHandlerFactory(fragment, HandlerFactory())
        BaseFragmentInjector.setActionBarProvider(fragment, ScreenStateResolver())
    }

    override fun createComponent(): InitialStateComponent = object : InitialStateComponent {
        override fun accept(fragment: ConversationalModeInitialStateFragment) {
            injectBase(fragment)
            fragment.presenter = AssistantPresenter(factory.preSuggestionsRepository)
            fragment.initialStateAnimator = InitialStateAnimator(activity)
            fragment.responseRenderer = responseRenderer
            fragment.jobDispatcher = JobResultSink()
        }
    }

    override fun createListeningComponent(): ListeningStateComponent = object : ListeningStateComponent {
        override fun accept(fragment: ConversationalModeListeningStateFragment) {
            injectBase(fragment)
            fragment.animator = ListeningStateAnimator(activity)
        }
    }

    override fun provideComponent(): ThinkingStateComponent = object : ThinkingStateComponent {
        override fun accept(fragment: ConversationalModeThinkingStateFragment) {
            injectBase(fragment)
            fragment.requestFormatter = RequestFormatter(activity)
            fragment.animator = AssistantAnimator(activity)
        }
    }

    override val component: ConversationalComponent = object : ConversationalComponent {
        override fun accept(fragment: ConversationalModeResponseStateFragment) {
            injectBase(fragment)
            fragment.requestFormatter = RequestFormatter(activity)
            fragment.responseRenderer = responseRenderer
            fragment.animator = ResponseStateAnimator(activity)
        }
    }

    override val writingStateComponent: ConversationalModeWritingStateComponent = object : ConversationalModeWritingStateComponent {
        override fun accept(fragment: ConversationalModeWritingStateFragment) {
            injectBase(fragment)
            fragment.writingStateAnimator = AssistantAnimator(activity)
        }
    }

    override fun createInjectionComponent(): ErrorStateComponent = object : ErrorStateComponent {
        override fun accept(fragment: AssistantErrorStateFragment) {
            injectBase(fragment)
            fragment.animator = AssistantAnimator(activity)
            fragment.presenter = AssistantErrorPresenter(
                AssistantErrorTracker(AssistantErrorTracker.Analytics(app.analyticsTrackerProvider.get())),
                AssistantStringProvider(activity))
            fragment.requestFormatter = RequestFormatter(activity)
        }
    }

    override fun discoverabilityComponent(): DiscoverabilityComponent = object : DiscoverabilityComponent {
        override fun accept(fragment: DiscoverabilityModeFragment) {
            injectBase(fragment)
            val discoverability = factory.discoverabilityRepository
            fragment.animator = DiscoverabilityAnimator(activity)
            fragment.imageLoader = app.imageLoaderProvider.get()
            fragment.jobDispatcher = JobResultSink()
            fragment.presenter = DiscoverabilityPresenter(GetDiscoverabilityArea(discoverability), GetCategorySuggestions(discoverability),
                GetDiscoverabilitySuggestion(discoverability), app.networkConnectionMonitorProvider.get(),
                AssistantTracker(app.analyticsTrackerProvider.get()), ResourceProvider(activity))
        }
    }
}
