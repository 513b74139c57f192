/*
 * Assembles the objects behind one MainActivity screen from the application graph and an activity
 * module, and hands them to the activity, its presenter and its web fragments. The constructor
 * runs once and wires the connectivity diagnostics chain and the screen-level bindings, resolving
 * the activity eagerly for the web navigator. accept() then reads those fields, so it must run on
 * a fully built component. The task and repository methods build fresh objects on each call;
 * pendingTasksTable() passes them as method references, so nothing is made until the table asks.
 * initialPermissionsTask() also leaves a callback on the activity that registers permission result
 * listeners and starts the task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.commons.coroutines.MainCoroutineLauncher;
import com.elrefen.consentsgathering.domain.ConsentsGatheringStatus;
import com.elrefen.core.adapter.explore.AccountChangesAdapter;
import com.elrefen.core.navigation.presenter.MainNavigationPresenter;
import com.elrefen.liveperson.LivePerson;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarSelector;
import com.elrefen.messenger.bottomnavbar.domain.SectionChangesNotifier;
import com.elrefen.messenger.deeplinking.domain.DeepLinkNavigator;
import com.elrefen.messenger.inappmessages.domain.ShowInAppMessageByLocationIfPresent;
import com.elrefen.messenger.permissions.pendingtasks.PendingPermissionTasks;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.nativecontacts.domain.usecases.NormalizeNativeContacts;
import com.elrefen.pendingtasks.domain.CanExecutePendingTasks;
import com.elrefen.pendingtasks.domain.ExecutePendingTasks;
import com.elrefen.pendingtasks.domain.IsAccessGranted;
import com.elrefen.statistics.analytics.MainNavigationTracker;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.messenger.websection.view.WebSectionFragment;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Generated DI composition for the main screen. The constructor builds the screen's providers
 * (context, activity, feedback, resources, the connectivity diagnostics chain every screen shares,
 * and the bindings the web navigation and web section components read); accept() fills
 * MainActivity's base fields and its presenter from them and the application graph.
 */
public final class MainComponent implements Injector, WebNavigationFragment.InjectionComponentFactory, WebSectionFragment.InjectionComponentProvider {
    /**
     * Handed to every web section and web navigation component built here, so fragment components
     * read this screen's bindings rather than building their own.
     */
    public final MainComponent self = this;
    public final AppComponent appComponent;
    public final ActivityModule activityModule;
    /**
     * Memoized in the app's session scope over the analytics tracker and session source, so the
     * value is tied to that scope rather than to this screen.
     */
    public final Provider6<ScreenTransitionController> sessionManager;
    /**
     * The screen's context, wrapped double-checked over the login context holder; the feedback
     * provider and most diagnostics factories read it.
     */
    public final Provider6<Context> appContext;
    /**
     * The feedback provider built from FeedbackModule over the screen context; accept() reads it
     * once to back the activity's simple feedback dialog.
     */
    public final Provider6<FeedbackProvider2> chatRepository;
    /**
     * The host activity, resolved through the login context holder; the navigator, the web
     * bindings and several tasks call get() on it.
     */
    public final Provider6<Activity> activityProvider;
    /**
     * Resource provider built from the holder and the activity provider; every diagnostics
     * feedback factory takes it.
     */
    public final Provider6<ResourceProvider> userProvider;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider;
    /**
     * Double-checked over the factory's shared holder; accept() calls get() on it twice, once for
     * the presenter and once for the activity.
     */
    public final Provider6<SplashFinishedMonitor> splashFinishedMonitorProvider;
    /**
     * Built in the constructor with only the web navigator and the app context set; the four other
     * arguments are null.
     */
    public final NavigatorFactory navigatorFactory;
    // The screen-level bindings that the web navigation fragments' components read.
    public final GraphProvider<Context> activityContextProvider;
    /**
     * Not final, and each get() builds a new FeedbackProvider over the current activity, so
     * callers never share one.
     */
    public GraphProvider<FeedbackProvider> feedbackProviderProvider;
    /**
     * Hands out the one SnackbarPresenter made in the constructor on every get().
     */
    public final GraphProvider<SnackbarPresenter> snackbarPresenterProvider;
    /**
     * Defers to the app graph's screen tracker on each get() rather than caching it here.
     */
    public final GraphProvider<ScreenTracker> screenTrackerProvider;
    public final ToolbarConfigFactory toolbarConfigFactory;
    public final ActionBarFactory actionBarFactory;
    public final ScreenInfoFactory screenInfoFactory;
    /**
     * Not final; set once in the constructor over a JobResultSink.
     */
    public Logger2 logger;

    /**
     * Builds the provider graph for one MainActivity screen. A factory may only be constructed from
     * providers already assigned above it.
     */
    public MainComponent(AppComponent appComponent, ActivityModule activityModule) {
        // Stored before anything else, because the task methods and accept() read both fields long
        // after construction.
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        AppComponent component = appComponent;
        // The module's host is cast to SplashFinishedState, so a host of any other type throws
        // ClassCastException here before any provider exists.
        LoginContextHolder loginContextHolder = new LoginContextHolder((SplashFinishedState) activityModule.host);
        FeedbackModule composeUtils = new FeedbackModule();
        // One lock instance handed to DiagnosticsChecks, built from the count 0.
        SharedLock lock = new SharedLock(0);
        DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
        // Pairs the app's analytics tracker and session source; the trailing 0 is passed as given.
        DualProvider dualProvider = new DualProvider(component.analyticsTrackerProvider, component.sessionSourceProvider, 0);
        // The session provider is memoized over the analytics and session sources in the session scope.
        this.sessionManager = MemoizedProviders.memoized(dualProvider, component.sessionScope);
        this.appContext = ProviderFactory4.asDoubleChecked(new ActivityContextProvider(loginContextHolder, 0));
        this.chatRepository = FeedbackProviderFactory.create(composeUtils, this.appContext);
        this.activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingProvider14(loginContextHolder, 0));
        Provider6<ResourceProvider> resourceProvider = ProviderFactory4.asDoubleChecked(
                new ResourceProviderModule(loginContextHolder, this.activityProvider, 0));
        this.userProvider = resourceProvider;
        // Local aliases so the long diagnostics chain below reads the same context and feedback
        // providers as the fields.
        Provider6<Context> context = this.appContext;
        Provider6<FeedbackProvider2> feedbackProvider = this.chatRepository;
        // The network check reads the app's network info source and the screen's resources; the
        // diagnostics check factory below wraps it with the device model utilities and the
        // diagnostics repository.
        NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(component.networkInfoSourceProvider, resourceProvider);
        Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = component.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(component.deviceModelUtilsProvider,
                repositoryProvider, networkCheckFactory);
        RequestExecutor requestExecutor = new RequestExecutor(diagnosticsCheckFactory, 2);
        TimerFactory timerFactory = new TimerFactory(repositoryProvider, 1);
        // Pairs the app context with the telephony manager; the airplane mode, mobile data, mobile
        // network, status and web section checks all take this one factory.
        ProviderFactory9 providerFactory = new ProviderFactory9(component.contextProvider, component.telephonyManagerProvider, 1);
        // One tracker factory over the analytics tracker, shared by every feedback factory in the
        // chain so each reports through the same tracker.
        RdProviderFactory trackerProviderFactory = new RdProviderFactory(component.analyticsTrackerProvider, 0);
        ContextProviderFactory contextProviderFactory = new ContextProviderFactory(context);
        // The airplane mode check combines the telephony factory, the tracker and a feedback
        // factory whose action is built over the screen context.
        Provider6<AirplaneModeCheck> airplaneModeCheckProvider = TextUtils2.createProvider(providerFactory, trackerProviderFactory,
                new AirplaneModeFeedbackFactory(feedbackProvider, trackerProviderFactory,
                        new ServiceFactory11(context, contextProviderFactory, 1)));
        ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(diagnosticsConfig,
                new WrappedProviderFactory(component.providerWrapper, 1), 0);
        ContextFactory contextFactory = new ContextFactory(context, 3);
        Provider4<TelephonyManager> telephonyManagerProvider = component.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = component.subscriptionManagerProvider;
        SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
        FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, new EventBus(resourceProvider, 1), 2);
        // Gathers the network config, context, SIM info, event bus and telephony factory; both the
        // SIM ready checker and the second SIM check read it.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory,
                factoryProvider2, providerFactory);
        Provider6<PermissionRequester> simStateSourceProvider = component.simStateSourceProvider;
        // The SIM ready checker is reused by the SIM absent check, the status check and the web
        // section bridge, all over the same SIM state source.
        SimReadyCheckerFactory simCheckFactory = new SimReadyCheckerFactory(simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
        ServiceProviderFactory3 simAbsentCheck = new ServiceProviderFactory3(simCheckFactory,
                new BundleProvider(feedbackProvider, resourceProvider, trackerProviderFactory), simStateSourceProvider, 1);
        // The mobile data and mobile network checks each pair a feedback factory with the shared
        // telephony factory; only the mobile data check also takes SIM info.
        SwitchingProvider mobileDataCheck = new SwitchingProvider(new PresenceFactory(feedbackProvider, resourceProvider,
                new WireFactory(context, contextProviderFactory, 1), trackerProviderFactory), providerFactory, simInfoFactory);
        ConversationStore mobileNetworkCheck = new ConversationStore(new GroupFactory(feedbackProvider, resourceProvider,
                new DeviceInfoFactory(context, contextProviderFactory, 0), trackerProviderFactory), providerFactory);
        // Its feedback includes a timed check over the shared timer factory, so timing state comes
        // from the same diagnostics repository as the executor.
        ConnectivityFeedbackDependenciesProvider diagnosticsFeedbackFactory = new ConnectivityFeedbackDependenciesProvider(
                feedbackProvider, resourceProvider, new TimedCheckFactory(context, timerFactory, 1), repositoryProvider,
                trackerProviderFactory);
        ConnectivityIssueCheckerFactory statusCheckFactory = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory,
                providerFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
        WebSectionBridge webSectionBridge = new WebSectionBridge(new DataFeedbackFactory(feedbackProvider, resourceProvider,
                trackerProviderFactory), providerFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(component.telephonyConfig,
                component.providerFactory28, telephonyManagerProvider);
        // The app's startup scope, kept as Object and passed straight to the diagnostics provider
        // below.
        Object conversationInitializerProvider = component.startupScope;
        // The second SIM's slow-connection feedback watches the app's network connection monitor.
        Provider6<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider = SecondSimFeedbackProviders.create(
                component.networkConnectionMonitorProvider,
                new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory),
                new SecondSimFeedbackFactory(resourceProvider, feedbackProvider, trackerProviderFactory), repositoryProvider);
        // Every check built above meets here with the lock, the request executor and the timer
        // factory.
        DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, requestExecutor, timerFactory,
                airplaneModeCheckProvider, simAbsentCheck, mobileDataCheck, mobileNetworkCheck, statusCheckFactory,
                webSectionBridge, secondSimFeedbackProvider);
        // The manager is created within the startup scope from the checks, a reporter, a task
        // factory and the diagnostics repository.
        this.diagnosticsManagerProvider = DiagnosticsProviders.create(conversationInitializerProvider,
                new TextLayoutProvider(diagnosticsChecks, new DiagnosticsReporterFactory(repositoryProvider, trackerProviderFactory),
                        new TaskFactory(repositoryProvider, 2), repositoryProvider));
        // Taken from the factory's shared holder instance and wrapped double-checked.
        this.splashFinishedMonitorProvider = ProviderFactory4.asDoubleChecked(SplashFinishedMonitorFactory.Holder.INSTANCE);
        // The web navigation router's navigator: web pages open through the activity's web window;
        // nothing reads the other routes of this screen's navigator, so none is given.
        this.navigatorFactory = new NavigatorFactory(null, new WebNavigator(activityProvider.get(), component.webWindowFactory()),
                component.contextProvider, null, null, null);
        // The screen-level bindings that the web navigation fragments' components read.
        this.activityContextProvider = () -> activityProvider.get();
        SnackbarPresenter snackbarPresenter = new SnackbarPresenter();
        // The lambda captures the local, so every reader gets the same presenter for this
        // component's lifetime.
        this.snackbarPresenterProvider = () -> snackbarPresenter;
        this.screenTrackerProvider = () -> appComponent.screenTrackerProvider.get();
        this.toolbarConfigFactory = new ToolbarConfigFactory(this.activityContextProvider, 0);
        this.actionBarFactory = new ActionBarFactory();
        this.screenInfoFactory = new ScreenInfoFactory();
        // The web screens' short messages show on the activity; their jobs run on the app's job
        // dispatcher.
        this.feedbackProviderProvider = () -> new FeedbackProvider(activityProvider.get());
        this.logger = new Logger2(new JobResultSink());
    }

    public final WebWindowFactory urlNavigator() {
        // Delegates to the app graph on each call; nothing is cached here.
        return this.appComponent.webWindowFactory();
    }

    public final MainActivityIntentFactory intentFactory() {
        return new MainActivityIntentFactory();
    }

    // nfe: the pending-tasks table's PIN introduction and consents entries, over the main screen.
    public final PinNfeDeferredProvider pinNfeRepository() {
        // Each call builds a new repository from the app's deferred factory; pendingTasksTable()
        // calls this only through a method reference.
        return new PinNfeDeferredProvider(appComponent.deferredFactory());
    }

    public final PinNfeTask pinNfeTask() {
        // Bound to the activity resolved now and to the app's completion marker, so the task
        // reports back to the shared pending tasks state.
        return new PinNfeTask(activityProvider.get(), appComponent.markPendingTaskAsCompleted());
    }

    public final ConsentsGatheringDeferredProvider consentsGatheringRepository() {
        return new ConsentsGatheringDeferredProvider(appComponent.deferredFactory());
    }

    public final ConsentsGatheringTask consentsGatheringTask() {
        // Reads the app's default consents manager at call time, so each task sees the manager
        // current when the table asks for it.
        return new ConsentsGatheringTask(appComponent.defaultConsentsManagerProvider.get(), appComponent.markPendingTaskAsCompleted());
    }

    public final AppConsentsGatheringRepository appConsentsGatheringRepository() {
        return new AppConsentsGatheringRepository();
    }

    public final com.elrefen.appconsents.pendingtask.AppConsentsGatheringTask appConsentsGatheringTask() {
        // The activity is cast to AppCompatActivity; a host of another type throws
        // ClassCastException when this task is made.
        return new com.elrefen.appconsents.pendingtask.AppConsentsGatheringTask(appComponent.markPendingTaskAsCompleted(),
                appComponent.defaultConsentsManagerProvider.get(), (androidx.appcompat.app.AppCompatActivity) activityProvider.get());
    }

    /**
     * A new handler on every call, over the URL handlers of other apps: phone links, store links
     * and external app links.
     */
    public final ExternalUrlHandler errorPageProvider() {
        // The activity context is read at call time, so a handler made after the activity changes
        // uses the new one.
        return new ExternalUrlHandler(this.activityContextProvider.get(), new TelLinkHandler(), new PlayStoreUrlHandler(),
                new ExternalAppLinkHandler());
    }

    // The in-app messages entries of the pending-tasks table. The app graph builds their tasks; with
    // in-app messages off, a task goes back to the app's pending tasks.
    public final InAppAsyncPendingMessagesRepository inAppAsyncPendingMessagesRepository() {
        return new InAppAsyncPendingMessagesRepository();
    }

    public final com.elrefen.inappmessages.pendingtasks.InAppAsyncPendingMessagesTask inAppAsyncPendingMessagesTask() {
        // The app graph builds this task from its shared pending task executor; no screen objects
        // are passed.
        return appComponent.inAppAsyncPendingMessagesTask(appComponent.executePendingTasksProvider.get());
    }

    public final InAppWelcomeMessagesRepository inAppWelcomeMessagesRepository() {
        return new InAppWelcomeMessagesRepository();
    }

    public final com.elrefen.inappmessages.pendingtasks.InAppWelcomeMessagesTask inAppWelcomeMessagesTask() {
        // The app graph calls the lambda with the opener, push message, enabled flag and
        // deprioritize flag; each call builds a fresh welcome messages loader over a new API
        // client and the app's in-app messages repository.
        return appComponent.inAppMessagesTask(appComponent.executePendingTasksProvider.get(), (opener, pushMessage, enabled, deprioritize) ->
                new com.elrefen.inappmessages.pendingtasks.InAppWelcomeMessagesTask(new com.elrefen.inappmessages.domain.LoadWelcomeMessagesAndGetFirstGlobalOne(
                        new com.elrefen.inappmessages.network.InAppMessagesApiClient(appComponent.apiClientProvider.get()), appComponent.inAppMessagesRepositoryProvider.get()),
                        appComponent.markPendingTaskAsCompleted(), opener, pushMessage, enabled, deprioritize));
    }

    public final PushInAppMessagesRepository pushInAppMessagesRepository() {
        return new PushInAppMessagesRepository();
    }

    public final com.elrefen.inappmessages.pendingtasks.PushInAppMessagesTask pushInAppMessagesTask() {
        // Same shape as the welcome task, but the push task takes the push message directly and
        // needs no loader.
        return appComponent.inAppMessagesTask(appComponent.executePendingTasksProvider.get(), (opener, pushMessage, enabled, deprioritize) ->
                new com.elrefen.inappmessages.pendingtasks.PushInAppMessagesTask(pushMessage, appComponent.markPendingTaskAsCompleted(), opener, enabled, deprioritize));
    }

    public final SslErrorPolicy sslErrorPolicy() {
        return new SslErrorPolicy();
    }

    /**
     * The main screen's pending tasks, each under the name the backend lists it by, in the order
     * they run.
     */
    @SuppressWarnings("unchecked")
    public final Map<String, DeferredTaskEntry> pendingTasksTable() {
        // MainViewModel gets the activity module and one repository supplier and one task supplier
        // per entry, in that pairing. The cast is unchecked: under generic erasure a map holding
        // other value types passes here and only fails when an entry is read.
        return (Map<String, DeferredTaskEntry>) new MainViewModel(activityModule, this::pinNfeRepository, this::pinNfeTask,
                this::inAppAsyncPendingMessagesRepository, this::inAppAsyncPendingMessagesTask, this::inAppWelcomeMessagesRepository,
                this::inAppWelcomeMessagesTask, this::initialPermissionsRepository, this::initialPermissionsTask,
                this::pushInAppMessagesRepository, this::pushInAppMessagesTask, this::consentsGatheringRepository,
                this::consentsGatheringTask, this::appConsentsGatheringRepository, this::appConsentsGatheringTask).get();
    }

    public final PermissionsRequester permissionsRequester() {
        return new PermissionsRequester();
    }

    public final PermissionStateProvider initialPermissionsRepository() {
        // A new repository over the app's deferred factory on each call, like the other entries.
        return new PermissionStateProvider(appComponent.deferredFactory());
    }

    /**
     * The initial permissions task of this screen. It opens the initial permissions screen over
     * this one, and once that closes asks Android here for the user's permissions still to ask, one
     * group at a time; the answer to each group comes back to it through the app's pending
     * permission tasks, under the request codes of the initial permissions.
     */
    public final com.elrefen.messenger.permissions.pendingtasks.InitialPermissionsTask initialPermissionsTask() {
        AppComponent app = this.appComponent;
        // The activity is cast to MainActivity because the callback below is set on a MainActivity
        // field.
        MainActivity activity = (MainActivity) activityProvider.get();
        // The same storage and permission requester go to both the manager and
        // InitialPermissionsBL, so both read and write one record of what was asked.
        KeyValueStorage storage = app.keyValueStorageProvider.get();
        PermissionRequester permissionRequester = app.permissionRequesterProvider.get();
        // None of the user's initial permissions is a location one, so no location rationale is
        // shown: the request goes on.
        com.elrefen.messenger.permissions.InitialPermissionsManager manager = new com.elrefen.messenger.permissions.InitialPermissionsManager(storage, permissionRequester, new AndroidInfo(),
                (permissions, onOkPressed) -> onOkPressed.invoke(),
                (onOkPressed, onRationaleDeniedEarly, onDismissDialog) -> onOkPressed.invoke(),
                new InitialPermissionsBL((java.util.Set) new ContactsPermissionProvider().get(), permissionRequester, storage));
        // One requests object is shared by the bootstrap and the mark-as-requested steps, so both
        // act on the same manager.
        InitialPermissionsRequests requests = new InitialPermissionsRequests(manager);
        // The session state lives in the app graph, and the task both sets and reads it, so a
        // later screen in the same app run sees that the permissions were asked.
        InitialPermissionsSessionState session = app.initialPermissionsSessionState;
        com.elrefen.messenger.permissions.pendingtasks.InitialPermissionsTask task = new com.elrefen.messenger.permissions.pendingtasks.InitialPermissionsTask(
                new AskForInitialPermissionsAction(action -> action.invoke(activity), manager),
                new ShouldRequestInitialPermissions(manager), app.markPendingTaskAsCompleted(), new ShowPermissionsInApp(activity),
                new LazyValue<>(app.executePendingTasksProvider::get), new BootstrapInitialPermissions(requests),
                new SetInitialPermissionsAsAskedInThisSession(session), new AreInitialPermissionsAskedInThisSession(session),
                new MarkPermissionsAsAlreadyRequested(requests));
        // Listeners added here go to the app's shared table, which routes each Android permission
        // result by its request code.
        PendingPermissionTasks permissionTasks = app.pendingPermissionTasksProvider.get();
        // Assigned on the activity, so each call of this method replaces the callback left by the
        // previous one.
        activity.initialPermissionsScreenClosed = () -> {
            // Three request codes are covered: the non-location, foreground location and plain
            // initial requests.
            for (com.elrefen.messenger.permissions.SystemPermissionRequestCode code : new com.elrefen.messenger.permissions.SystemPermissionRequestCode[] {
                    com.elrefen.messenger.permissions.SystemPermissionRequestCode.INITIAL_NON_LOCATION,
                    com.elrefen.messenger.permissions.SystemPermissionRequestCode.INITIAL_LOCATION_FG,
                    com.elrefen.messenger.permissions.SystemPermissionRequestCode.INITIAL}) {
                // Each listener is registered under the code's index and forwards that same index
                // to the task.
                permissionTasks.add(code.getIndex(), permissions -> {
                    // The result is copied into a new HashSet before the task sees it.
                    task.onRequestPermissionsResult(code.getIndex(), new java.util.HashSet<>(permissions));
                    // The Kotlin function type needs a Unit result back.
                    return kotlin.Unit.INSTANCE;
                });
            }
            // Started only after the three listeners are added, so a result for any of those codes
            // already finds one.
            task.start();
        };
        return task;
    }

    @Override
    public final FragmentComponent createComponent() {
        // A new WebSectionComponent per call, sharing this component and the app graph.
        return new WebSectionComponent(appComponent, self);
    }

    /**
     * Returns a new WebNavigationComponent per call, bound to the holder of the fragment it injects.
     */
    @Override
    public final WebNavigationFragment.InjectionComponent build(StateHolder2 fragmentHolder) {
        return new WebNavigationComponent(appComponent, self, fragmentHolder);
    }

    /**
     * Only MainActivity is supported. Any other target fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object target) {
        // The cast throws before any field is set, so a wrong target leaves nothing half injected.
        MainActivity activity = (MainActivity) target;
        AppComponent app = this.appComponent;
        AppComponent component = app;
        // These base fields come straight from the app graph; only the handler factory is new.
        activity.localeManager = component.localeManagerProvider.get();
        activity.screenTransitionController = component.screenTransitionControllerProvider.get();
        activity.stateHolder = component.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        // Read once, so the feedback dialog holder keeps this provider instance for the activity's
        // lifetime.
        FeedbackProvider2 feedbackProvider = chatRepository.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider);
        Activity hostActivity = activityProvider.get();
        // Bound to the host activity from this component, not to the injected target itself.
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(hostActivity);
        // Both this and the base-activity resource field read the app's captured photo state, each
        // with its own get() call.
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(component.capturedPhotoStateProvider.get());
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(component.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        // connectivityDiagnostics() decides on real or no-op once, at injection, so a later tweak
        // or settings change does not reach this activity until it is injected again.
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(connectivityDiagnostics());
        activity.homeButtonClickListener = component.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = component.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = component.permissionsRequestResultListener();
        Context applicationContext = component.contextProvider.get();
        // Built over the application context, not the activity.
        activity.getHomeActionContentDescription = new ContextHolder16(applicationContext, 0);
        // The main screen's presenter. The parts shared across the app (session, deep link and
        // permission stores, maintenance, settings, analytics) come from the application graph;
        // the ones of this screen alone are made here.
        BootState loginState = app.bootStateProvider.get();
        AppRatingNotificationHandler appRatingNotificationHandler = app.appRatingNotificationHandlerProvider.get();
        IsAccessGranted isAccessGranted = app.isAccessGrantedProvider.get();
        BottomNavBarBL bottomNavBar = app.bottomNavBarBLProvider.get();
        TabRepository tabRepository = app.tabRepositoryProvider.get();
        TabsStateProvider tabsStateProvider = app.tabsStateProvider.get();
        SplashFinishedMonitor presenterSplashMonitor = splashFinishedMonitorProvider.get();
        // The screen shares the presenter's splash monitor: it tells the presenter when its pending
        // tasks may run.
        activity.splashFinishedMonitor = splashFinishedMonitorProvider.get();
        GetPendingDeepLink pendingDeepLink = app.pendingDeepLinkProvider.get();
        GetPendingCommTrackingData pendingCommTrackingData = app.pendingCommTrackingDataProvider.get();
        DeepLinkNavigator deepLinkNavigator = app.deepLinkNavigatorProvider.get();
        LoggedInProvider loggedInProvider = app.loggedInProvider.get();
        ExecutePendingTasks executePendingTasks = app.executePendingTasksProvider.get();
        // The activity and the presenter share this one executor, so pending tasks started from
        // either run through the same object.
        activity.executePendingTasks = executePendingTasks;
        BugSnagWrapper bugSnagWrapper = app.bugSnagWrapperProvider.get();
        ShowInAppMessageByLocationIfPresent inAppMessageShower = app.showInAppMessageProvider.get();
        NormalizeNativeContacts normalizeNativeContacts = app.normalizeNativeContactsProvider.get();
        LoadSupportArea loadSupportArea = app.loadSupportAreaProvider.get();
        // The pending tasks run from this screen's table, when CanExecutePendingTasks allows.
        AppStartListener appStartListener = app.appStartListener(this::pendingTasksTable);
        PinUnlockManager pinUnlockManager = app.pinUnlockManagerProvider.get();
        // The unlocked and push states both read the same PIN unlock manager; the deferred manager
        // comes from the app graph.
        activity.canExecutePendingTasks = new CanExecutePendingTasks(new ConsentsState(app.defaultConsentsManagerProvider.get()),
                new AppUnlockedState(pinUnlockManager), new PushState(pinUnlockManager), app.deferredManager());
        MaintenanceStatusRepository maintenanceStatusRepository = app.maintenanceStatusRepositoryProvider.get();
        MaintenanceRouter maintenanceRouter = app.maintenanceRouterProvider.get();
        SettingsSynchronizerHolder settingsSynchronizerHolder = app.settingsSynchronizerHolderProvider.get();
        PermissionsResultProcessor permissionsResultProcessor = app.permissionsResultProcessorProvider.get();
        CallInterceptorGate callInterceptorGate = app.callInterceptorGateProvider.get();
        MainRefresher mainRefresher = app.mainRefresherProvider.get();
        PendingPermissionTasks pendingPermissionTasks = app.pendingPermissionTasksProvider.get();
        AxirosWrapper axirosWrapper = app.axirosWrapperProvider.get();
        TabBarAdapter tabBarAdapter = app.tabBarAdapterProvider.get();
        AccountChangesAdapter accountChanges = app.accountChangesAdapterProvider.get();
        ConsentsGatheringStatus consentsGatheringStatus = app.consentsGatheringStatusProvider.get();
        LaunchConsentsGatheringFlow launchConsentsGatheringFlow = app.launchConsentsGatheringFlowProvider.get();
        ContactsFeatureStatus contactsFeatureStatus = app.contactsFeatureStatusProvider.get();
        LivePerson livePerson = app.livePersonProvider.get();
        TabChangeTracker tabChangeTracker = app.tabChangeTrackerProvider.get();
        MainNavigationTracker mainNavigationTracker = app.mainNavigationTrackerProvider.get();
        // Most collaborators come from the app graph, but the view, the selector, the section
        // notifier, the navigation config, the coroutine launcher, the bar provider, the assistant
        // tab checker and the bridge are made here. The bottom navigation logic backs three of
        // these wrappers and the tab repository two.
        activity.mainNavigationPresenter = new MainNavigationPresenter(loginState, appRatingNotificationHandler, isAccessGranted, new DefaultMainView(), tabsStateProvider,
                new BottomNavBarSelector(bottomNavBar), tabRepository, new SectionChangesNotifier(bottomNavBar), presenterSplashMonitor, pendingDeepLink, pendingCommTrackingData,
                deepLinkNavigator, loggedInProvider, executePendingTasks, bugSnagWrapper, inAppMessageShower, normalizeNativeContacts, new NavigationConfig(), loadSupportArea,
                appStartListener, maintenanceStatusRepository, maintenanceRouter, settingsSynchronizerHolder, permissionsResultProcessor, callInterceptorGate, mainRefresher,
                pendingPermissionTasks, axirosWrapper, tabBarAdapter, new MainCoroutineLauncher(), accountChanges, consentsGatheringStatus, launchConsentsGatheringFlow,
                contactsFeatureStatus, livePerson, tabChangeTracker, new BottomNavBarBLProvider(bottomNavBar), new AssistantTabChecker(tabRepository), mainNavigationTracker,
                new NavigationBridge());
    }

    public final ConnectivityDiagnostics connectivityDiagnostics() {
        AppComponent app = this.appComponent;
        // The settings reader is built, and the manager taken from its provider, before the tweak
        // is checked, even when the tweak alone decides.
        TweakRepository tweakRepository = app.tweakRepositoryProvider.get();
        DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(app.connectivityDiagnosticsRepositoryProvider.get());
        ConnectivityDiagnostics manager = diagnosticsManagerProvider.get();
        // Throws if the manager provider returned null, before the tweak is read.
        Intrinsics.checkNotNullParameter(manager, "connectivityDiagnosticsManager");
        // The tweak's value comes back as Object and may be null when no value is set.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Without a tweak value, the stored diagnostics settings decide; missing settings mean disabled.
        if (enabled == null) {
            // With no tweak value, stored settings with enabled true give true and the manager is
            // returned; no stored settings give false and a no-op.
            DiagnosticsSettings settings = settingsReader.read();
            enabled = settings != null ? settings.enabled : false;
        }
        // The value is cast to Boolean, so a tweak holding any other type throws
        // ClassCastException. False from either source returns a NoOpConnectivityDiagnostics
        // in place of the manager.
        return !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : manager;
    }
}
