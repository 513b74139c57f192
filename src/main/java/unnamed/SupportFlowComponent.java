/*
 * Builds the support flow screen and each of its step fragments from the app graph. The
 * constructor makes one activity graph, soft keyboard detector, flow view and animator per
 * component. accept injects the activity and a new report-problem presenter. Each fragment
 * component method returns a lambda that first sets the base fragment members, then passes the
 * fragment whichever shared objects its step needs: the view, the animator, the keyboard detector,
 * or a new markdown renderer or tracker. SupportDiagnosticsComponent reuses the constructor and
 * injectActivity through the protected constructor.
 */
package unnamed;

import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.commons.ui.BaseFragmentInjector;
import com.elrefen.deferred.ExecutionContext;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.support.chat.domain.StartSupportChatConversation;
import com.elrefen.support.supportflow.data.SupportFlowDataSource;
import com.elrefen.support.supportflow.data.api.SupportFlowApiClient;
import com.elrefen.support.supportflow.domain.GetSupportFlowFirstStep;
import com.elrefen.support.supportflow.domain.GetSupportFlowStep;
import com.elrefen.support.supportflow.presenter.ReportProblemSupportFlowPresenter;
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity;
import com.elrefen.support.supportflow.ui.view.SupportFlowView;
import com.elrefen.support.supportflow.ui.view.steps.DropdownSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.DuplicatedTicketSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.EmailSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.FinalDiagnosticSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.IdVerificationFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.InfoSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.LoadingSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.LongTextSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.MissingContactInfoSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.MultiInputSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.MultipleOptionsSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.PhoneNumberSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.SimpleOptionsSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.StartingSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.WaitSupportFlowStepFragment;
import com.elrefen.support.supportflow.ui.view.steps.presenter.IdVerificationStepPresenter;
import com.elrefen.support.ticketing.domain.CreateTicket;
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator;

/**
 * Injects SupportFlowActivity: the base activity's members from the activity graph, the flow's view
 * and its presenter over the answers the user gives (one store for this screen); and gives each step
 * fragment the component that injects it, the same view and animator for all.
 */
public class SupportFlowComponent<A extends BaseActivity> implements ComponentBuilder<A>,
        DropdownSupportFlowStepFragment.ComponentProvider,
        DuplicatedTicketSupportFlowStepFragment.DuplicatedTicketStepComponentProvider,
        EmailSupportFlowStepFragment.EmailStepComponentProvider,
        FinalDiagnosticSupportFlowStepFragment.InjectionComponentProvider,
        IdVerificationFlowStepFragment.ParentComponent,
        InfoSupportFlowStepFragment.ParentComponent,
        LoadingSupportFlowStepFragment.ParentComponent,
        LongTextSupportFlowStepFragment.ComponentProvider,
        MissingContactInfoSupportFlowStepFragment.ComponentProvider,
        MultiInputSupportFlowStepFragment.ComponentProvider,
        MultipleOptionsSupportFlowStepFragment.FragmentComponentProvider,
        PhoneNumberSupportFlowStepFragment.ComponentProvider,
        SimpleOptionsSupportFlowStepFragment.ActivityComponent,
        StartingSupportFlowStepFragment.ActivityComponent,
        WaitSupportFlowStepFragment.ParentComponent {
    /**
     * The app graph; every injection here reads its providers from it.
     */
    public final AppComponent dependencies;
    /**
     * Built once per component over a login context holder of the activity; injectActivity reads
     * several of its providers.
     */
    public final LoadingAuraActivityComponent activityGraph;
    /**
     * The activity given at construction; navigators, link openers and markdown renderers are
     * bound to it, not to the activity later passed to accept.
     */
    public final BaseActivity activity;
    /**
     * One view per component, so the activity and every step fragment that takes a view work on
     * the same instance.
     */
    public final SupportFlowView supportFlowView;
    /**
     * Field initialisers run before the constructor body, so the view built there already receives
     * this animator.
     */
    public final SupportFlowAnimator supportFlowAnimator = new SupportFlowAnimator();
    /**
     * Shared by the flow view and by the email and phone number steps, which therefore read the
     * same keyboard state.
     */
    public final SoftKeyboardDetector softKeyboardDetector;

    public SupportFlowComponent(AppComponent appComponent, SupportFlowActivityModule module) {
        // Delegates so that the flow screen and the diagnostics screen go through one construction
        // path.
        this(appComponent, module.activity);
    }

    protected SupportFlowComponent(AppComponent appComponent, BaseActivity activity) {
        this.dependencies = appComponent;
        this.activity = activity;
        this.activityGraph = new LoadingAuraActivityComponent(appComponent, new LoginContextHolder(activity));
        // The key-value storage is cast to PrefsDataStore; a provider that returns another type
        // fails here with ClassCastException.
        this.softKeyboardDetector = new SoftKeyboardDetector(appComponent.appPreferencesProvider.get(),
                (PrefsDataStore) appComponent.keyValueStorageProvider.get());
        // Must follow the detector's assignment, since the view takes the detector; its chat state
        // holder and diagnostic opener are bound to the activity.
        this.supportFlowView = new SupportFlowView(softKeyboardDetector, supportFlowAnimator, appComponent.resourceProvider(),
                new ChatStateHolder(activity), new DiagnosticFlowOpener(activity));
    }

    @Override
    public void accept(A activity) {
        // The casts below throw ClassCastException unless A is SupportFlowActivity, so the
        // diagnostics screen's component overrides accept; each call builds a new presenter.
        injectActivity(activity);
        ((SupportFlowActivity) activity).supportFlowView = supportFlowView;
        ((SupportFlowActivity) activity).supportFlowPresenter = presenter();
    }

    /** The base activity's members, the same for each screen of the flow. */
    protected final void injectActivity(BaseActivity activity) {
        AppComponent app = this.dependencies;
        LoadingAuraActivityComponent graph = this.activityGraph;
        activity.localeManager = app.localeManagerProvider.get();
        activity.screenTransitionController = graph.userSettingsProvider.get();
        activity.stateHolder = app.localBroadcastManagerProvider.get();
        // A new HandlerFactory for each activity, as injectBase also makes one for each fragment.
        activity.handlerFactory = new HandlerFactory();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(graph.connectivityRepositoryProvider.get());
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(graph.activityProvider.get());
        // Two fields get a ConnectivityDiagnosticsManager, each over a different provider: this
        // one over the captured photo state, the later one over the activity graph's diagnostics
        // manager.
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(app.capturedPhotoStateProvider.get());
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(app.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(graph.connectivityDiagnosticsManagerProvider.get());
        activity.homeButtonClickListener = app.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = app.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = app.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(app.contextProvider.get(), 0);
    }

    /**
     * Builds a new presenter whose use cases share one answers store: the first step reads it, the
     * ticket form is built over it, the chat start takes its context from it and the cleaner
     * clears it.
     */
    private ReportProblemSupportFlowPresenter presenter() {
        AppComponent app = this.dependencies;
        ResourceProvider resources = app.resourceProvider();
        AnalyticsTracker3 analytics = app.analyticsTrackerProvider.get();
        // One store per presenter, so a ticket created at the end carries what the earlier steps
        // put into this same instance.
        SupportFlowContextStorage answers = new SupportFlowContextStorage();
        SupportFlowDataSource flows = new SupportFlowDataSource(new SupportFlowApiClient(app.apiClientProvider.get()));
        // An anonymous dispatcher with no overrides, shared by the first-step and next-step use
        // cases.
        Dispatcher<Object> dispatcher = new Dispatcher<Object>() { };
        // The presenter gets this holder wrapped in a second holder, while the reader reads
        // through this one directly.
        SupportFlowContextHolder holder = new SupportFlowContextHolder(answers);
        // The support chat's tracking and office hours are not in the tree, and nothing opens its
        // screen; the chat flow reaches them only after the chat's start, which nothing in the app
        // routes to.
        SupportChatErrorTracker chatErrors = new SupportChatErrorTracker() {
            // Each tracking method is empty, so chat errors that reach the handler leave no
            // analytics event.
            @Override public void trackErrorDueToNoConnectivity() { }
            @Override public void trackErrorDueToCustomerCareChatNotInOfficeHours() { }
            @Override public void trackErrorDueToCustomerCareChatNotAvailable() { }
        };
        // The chat error handler gets the empty tracker and a supplier of an empty text; the chat
        // start builds its context from the same answers store through a new SupportFlowProvider.
        return new ReportProblemSupportFlowPresenter(
                new GetSupportFlowFirstStep(flows, answers, dispatcher),
                new GetSupportFlowStep(flows, dispatcher),
                new CreateTicket(app.ticketingRepositoryProvider.get(), new CreateTicketRequest(new TicketForm(answers))),
                new SupportFlowContextHolder(holder),
                new SupportFlowContextReader(holder),
                new SupportFlowContextCleaner(answers),
                new ChatStateHolder(activity),
                new TicketDetailNavigator(activity),
                resources,
                analytics,
                app.connectionMonitor(),
                new StartSupportChatConversation(app.supportChatStateRepositoryProvider.get(),
                        new SupportFlowContextSource(new SupportFlowProvider(answers, app.deferredFactory())), app.deferredFactory()),
                new SupportChatErrorHandler(chatErrors, resources, () -> ""),
                new SupportFlowSubscriptions(),
                () -> { },
                new SupportFlowEventTracker(analytics),
                new LinkOpenerImpl(activity));
    }

    /**
     * Sets the three members every step fragment needs through the static injector; each fragment
     * lambda calls this before setting its own fields.
     */
    private void injectBase(BaseFragment fragment) {
        AppComponent app = dependencies;
        // Fragments take screen tracking from the app graph, while activities take their
        // controller from the activity graph.
        BaseFragmentInjector.setScreenTransitionController(fragment, app.screenTracker());
        BaseFragmentInjector.setHandlerFactory(fragment, new HandlerFactory());
        BaseFragmentInjector.setActionBarProvider(fragment, new ScreenStateResolver());
    }

    /**
     * Creates a new Markwon instance over the component's activity on each call, so each injected
     * fragment gets its own renderer.
     */
    private MarkdownRenderer markdownRenderer() {
        return new MarkdownRenderer(io.noties.markwon.Markwon.create(activity));
    }

    @Override
    public final DropdownSupportFlowStepFragment.DropdownSupportFlowStepFragmentComponent fragmentComponent() {
        // The lambda runs at each fragment injection, not when this method is called, so each
        // fragment gets its own renderer but the one shared view and animator.
        return fragment -> {
            injectBase(fragment);
            fragment.markdownRenderer = markdownRenderer();
            fragment.resourceProvider = dependencies.resourceProvider();
            fragment.supportFlowView = supportFlowView;
            fragment.supportFlowAnimator = supportFlowAnimator;
        };
    }

    @Override
    public final DuplicatedTicketSupportFlowStepFragment.DuplicatedTicketStepComponent duplicatedTicketStepComponent() {
        // This step gets no flow view; it opens ticket details itself through a navigator over the
        // component's activity and tracks taps through its own SupportAreaAnalyticsTracker.
        return fragment -> {
            injectBase(fragment);
            fragment.openTicketDetail = new TicketDetailNavigator(activity);
            fragment.ticketStatusHelper = new TicketStatusHelper();
            fragment.supportFlowAnimator = supportFlowAnimator;
            fragment.supportAreaAnalyticsTracker = new SupportAreaAnalyticsTracker(dependencies.analyticsTrackerProvider.get());
        };
    }

    @Override
    public final EmailSupportFlowStepFragment.EmailStepComponent getComponent() {
        // The flow analytics field takes a SupportAreaAnalyticsTracker, and the keyboard detector
        // is the one the flow view holds.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowAnalyticsTracker = new SupportAreaAnalyticsTracker(dependencies.analyticsTrackerProvider.get());
            fragment.mailValidator = new EmailValidator();
            fragment.softKeyboardDetector = softKeyboardDetector;
            fragment.supportFlowView = supportFlowView;
            fragment.supportFlowAnimator = supportFlowAnimator;
        };
    }

    @Override
    public final FinalDiagnosticSupportFlowStepFragment.FragmentInjectionComponent finalDiagnosticStepComponent() {
        // The final diagnostic step needs only the shared view and animator, and gets no renderer.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowView = supportFlowView;
            fragment.supportFlowAnimator = supportFlowAnimator;
        };
    }

    @Override
    public final IdVerificationFlowStepFragment.Component idVerificationFlowStepComponent() {
        // A new step presenter is made at each injection and drives the shared flow view, so a
        // recreated fragment starts with a fresh presenter.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowAnimator = supportFlowAnimator;
            fragment.presenter = new IdVerificationStepPresenter(supportFlowView, dependencies.resourceProvider());
        };
    }

    @Override
    public final InfoSupportFlowStepFragment.Component infoSupportFlowStepComponent() {
        // The info step takes its renderer through a field spelled markDownRenderer, unlike the
        // other steps' markdownRenderer.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowAnimator = supportFlowAnimator;
            fragment.supportFlowView = supportFlowView;
            fragment.markDownRenderer = markdownRenderer();
        };
    }

    @Override
    public final LoadingSupportFlowStepFragment.Component loadingSupportFlowStepComponent() {
        // The loading, starting and wait steps get only the base members and the shared animator;
        // none of them holds the flow view.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowAnimator = supportFlowAnimator;
        };
    }

    @Override
    public final LongTextSupportFlowStepFragment.FragmentInjectionComponent createComponent() {
        return fragment -> {
            // The long text step gets the view, the animator and its own renderer, like the simple
            // and multiple options steps.
            injectBase(fragment);
            fragment.supportFlowView = supportFlowView;
            fragment.supportFlowAnimator = supportFlowAnimator;
            fragment.markdownRenderer = markdownRenderer();
        };
    }

    @Override
    public final MissingContactInfoSupportFlowStepFragment.FragmentInjector missingContactInfoStepComponent() {
        // No flow view here; this step tracks through a new tracker and animates with the shared
        // animator.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowAnimator = supportFlowAnimator;
            fragment.supportAreaAnalyticsTracker = new SupportAreaAnalyticsTracker(dependencies.analyticsTrackerProvider.get());
        };
    }

    @Override
    public final MultiInputSupportFlowStepFragment.FragmentInjector buildComponent() {
        // The multi-input step gets the same set as the options steps: view, animator and its own
        // renderer.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowAnimator = supportFlowAnimator;
            fragment.supportFlowView = supportFlowView;
            fragment.markdownRenderer = markdownRenderer();
        };
    }

    @Override
    public final MultipleOptionsSupportFlowStepFragment.FragmentComponent multipleOptionsStepComponent() {
        // The multiple options step gets the shared view and animator, plus a renderer made for
        // this injection.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowView = supportFlowView;
            fragment.supportFlowAnimator = supportFlowAnimator;
            fragment.markdownRenderer = markdownRenderer();
        };
    }

    @Override
    public final PhoneNumberSupportFlowStepFragment.PhoneNumberStepComponent phoneNumberStepComponent() {
        // Like the email step it shares the keyboard detector with the flow view, but it gets no
        // analytics tracker.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowAnimator = supportFlowAnimator;
            fragment.supportFlowView = supportFlowView;
            fragment.softKeyboardDetector = softKeyboardDetector;
        };
    }

    @Override
    public final SimpleOptionsSupportFlowStepFragment.InjectionComponentBuilder getFragmentBuilder() {
        // The simple options step gets the shared view and animator, plus a renderer made for this
        // injection.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowView = supportFlowView;
            fragment.supportFlowAnimator = supportFlowAnimator;
            fragment.markdownRenderer = markdownRenderer();
        };
    }

    @Override
    public final StartingSupportFlowStepFragment.InjectionComponentBuilder startingStepComponent() {
        // Only the base members and the animator, as for the loading step.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowAnimator = supportFlowAnimator;
        };
    }

    @Override
    public final WaitSupportFlowStepFragment.InjectionComponent getInjectionComponent() {
        // Only the base members and the animator, as for the loading and starting steps.
        return fragment -> {
            injectBase(fragment);
            fragment.supportFlowAnimator = supportFlowAnimator;
        };
    }
}
