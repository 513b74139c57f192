package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.screencapture.ui.view.ScreenCaptureFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.optinout.ui.view.OptInOutFragment;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Activity-scoped component for the settings detail screen. It builds its provider graph once in
 * the constructor and hands itself to the child components it creates.
 */
public final class SettingsDetailComponent implements ActivityInjector, SecurityFragment.ComponentProvider, ScreenCaptureFragment.ScreenCaptureInjectionComponent, OptInOutFragment.InjectionComponentProvider {
    public final AppComponent parent;

    /**
     * Passed as the parent reference to child components, so they resolve bindings from this exact
     * instance.
     */
    public final SettingsDetailComponent self = this;
    public final Provider6<ScreenTransitionController> sessionProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> connectionProvider;
    public final RequestExecutor requestExecutor;
    public final TimerFactory timerFactory;
    public final ProviderFactory9 telephonyFactory;
    public final RdProviderFactory trackerFactory;
    public final ContextProviderFactory contextFactory;
    public final Provider6<AirplaneModeCheck> airplaneModeCheckProvider;
    public final ServiceProviderFactory3 simServiceFactory;
    public final SwitchingProvider switchingProvider;
    public final ConversationStore conversationStore;
    public final ConnectivityIssueCheckerFactory statusFactory;
    public final WebSectionBridge webSectionBridge;
    public final Provider6<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider;
    public final PermissionRequester2 permissionRequester;
    public final AuthSessionManager authSessionManager;
    public final AuthTokenStore authTokenStore;
    public final ConversationStore secondaryConversationStore;
    public final ProviderFactory9 navigationFactory;
    public final PrefsHolder prefsHolder;
    public final DeferredHolder deferredHolder;
    public final CompositeProvider2 compositeProvider;
    public final ServiceProviderFactory3 httpServiceFactory;
    public final SwitchingProvider2 authSwitchingProvider;
    public final Logger2 logger;
    public final ComponentProvider4 componentProvider;
    public final MultiServiceFactory multiServiceFactory;
    public final ProviderFactory20 linkProviderFactory;
    public final DeferredHolder pendingHolder;
    public final ScreenEntryFactory screenEntryFactory;
    public final ModuleProvider moduleProvider;

    /**
     * The order of construction matters. Each factory takes providers built on earlier lines, so a
     * line moved above its inputs would pass a field that is still null. The two DeferredHolder
     * delegates are set only at the very end, because their factories need almost everything else
     * built first.
     */
    public SettingsDetailComponent(AppComponent appComponent, NuWrapper nuWrapper) {
        this.parent = appComponent;
        ComposeUtils composeUtils = new ComposeUtils();
        // One lock instance is shared by all the diagnostics checks built below.
        SharedLock lock = new SharedLock(0);
        DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        Provider6<TrackingSettings> sessionSourceProvider = appComponent.sessionSourceProvider;
        DualProvider dualProvider = new DualProvider(analyticsTrackerProvider, sessionSourceProvider, 0);
        // The session provider is memoized over the analytics and session sources in the session scope.
        this.sessionProvider = MemoizedProviders.memoized(dualProvider, appComponent.sessionScope);
        ActivityContextProvider activityContextProvider = new ActivityContextProvider(nuWrapper, 0);
        // Context and activity are singletons, so every factory below built on them sees the same
        // instance.
        this.contextProvider = ProviderFactory4.asDoubleChecked(activityContextProvider);
        this.feedbackProvider = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
        SwitchingProvider14 switchingProvider14 = new SwitchingProvider14(nuWrapper, 0);
        this.activityProvider = ProviderFactory4.asDoubleChecked(switchingProvider14);
        ResourceProviderModule resourceProviderModule = new ResourceProviderModule(nuWrapper, this.activityProvider, 0);
        // Resources depend on the activity provider, so it must be set up before this line.
        Provider6<ResourceProvider> resources = ProviderFactory4.asDoubleChecked(resourceProviderModule);
        this.connectionProvider = resources;
        Provider6 networkInfoSourceProvider = appComponent.networkInfoSourceProvider;
        NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(networkInfoSourceProvider, resources);
        Provider6<DeviceModelUtils> deviceModelUtilsProvider = appComponent.deviceModelUtilsProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(deviceModelUtilsProvider, diagnosticsRepositoryProvider, networkCheckFactory);
        // The request executor and timer factory are fields because DiagnosticsChecks takes them
        // again below.
        this.requestExecutor = new RequestExecutor(diagnosticsCheckFactory, 2);
        TimerFactory timerFactory = new TimerFactory(diagnosticsRepositoryProvider, 1);
        this.timerFactory = timerFactory;
        ProviderFactory9 providerFactory = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.telephonyFactory = providerFactory;
        this.trackerFactory = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
        this.contextFactory = new ContextProviderFactory(this.contextProvider);
        // Airplane-mode check combines the telephony provider, tracker and a feedback factory that
        // shares the context provider.
        this.airplaneModeCheckProvider = TextUtils2.createProvider(providerFactory, this.trackerFactory, new AirplaneModeFeedbackFactory(this.feedbackProvider, this.trackerFactory, new ServiceFactory11(this.contextProvider, this.contextFactory, 1)));
        ProviderWrapper providerWrapper = appComponent.providerWrapper;
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(diagnosticsConfig, new WrappedProviderFactory(providerWrapper, 1), 0);
        Provider6<Context> context = this.contextProvider;
        ContextFactory contextFactory = new ContextFactory(context, 3);
        Provider4<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resourceProvider = this.connectionProvider;
        EventBus eventBus = new EventBus(resourceProvider, 1);
        FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, eventBus, 2);
        ProviderFactory9 sharedProviderFactory = this.telephonyFactory;
        // The chat session provider is shared by the SIM check and the second SIM check, so both
        // see the same SIM info.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory, factoryProvider2, sharedProviderFactory);
        Provider6<PermissionRequester> simStateSourceProvider = appComponent.simStateSourceProvider;
        // This SIM check instance is reused by the service, status, web section and diagnostics
        // wiring.
        SimReadyCheckerFactory simCheckFactory = new SimReadyCheckerFactory(simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
        BundleProvider bundleProvider = new BundleProvider(this.feedbackProvider, resourceProvider, this.trackerFactory);
        this.simServiceFactory = new ServiceProviderFactory3(simCheckFactory, bundleProvider, simStateSourceProvider, 1);
        WireFactory wireFactory = new WireFactory(context, this.contextFactory, 1);
        PresenceFactory presenceFactory = new PresenceFactory(this.feedbackProvider, resourceProvider, wireFactory, this.trackerFactory);
        this.switchingProvider = new SwitchingProvider(presenceFactory, sharedProviderFactory, simInfoFactory);
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(context, this.contextFactory, 0);
        GroupFactory groupFactory = new GroupFactory(this.feedbackProvider, resourceProvider, deviceInfoFactory, this.trackerFactory);
        this.conversationStore = new ConversationStore(groupFactory, sharedProviderFactory);
        TimedCheckFactory timedCheckFactory = new TimedCheckFactory(context, timerFactory, 1);
        Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        ConnectivityFeedbackDependenciesProvider diagnosticsFeedbackFactory = new ConnectivityFeedbackDependenciesProvider(this.feedbackProvider, resourceProvider, timedCheckFactory, repositoryProvider, this.trackerFactory);
        // The status check and web bridge take the same repository and SIM state sources, in
        // different argument orders; keep each order as the constructors expect.
        this.statusFactory = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory, sharedProviderFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
        this.webSectionBridge = new WebSectionBridge(new DataFeedbackFactory(this.feedbackProvider, resourceProvider, this.trackerFactory), sharedProviderFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
        Provider4<NetworkStatus> telephonyConfig = appComponent.telephonyConfig;
        Provider4<BooleanCondition> providerFactory28 = appComponent.providerFactory28;
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(telephonyConfig, providerFactory28, telephonyManagerProvider);
        SecondSimCheckFactory secondSimCheckFactory = new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory);
        SecondSimFeedbackFactory secondSimFeedbackFactory = new SecondSimFeedbackFactory(resourceProvider, this.feedbackProvider, this.trackerFactory);
        Object conversationInitializerProvider = appComponent.startupScope;
        // Second SIM feedback is gated by the conversation initializer provider.
        this.secondSimFeedbackProvider = SecondSimFeedbackProviders.create(conversationInitializerProvider, secondSimCheckFactory, secondSimFeedbackFactory, repositoryProvider);
        // Argument order sets the order of the checks handed to DiagnosticsChecks.
        DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, this.requestExecutor, this.timerFactory, this.airplaneModeCheckProvider, this.simServiceFactory, this.switchingProvider, this.conversationStore, this.statusFactory, this.webSectionBridge, this.secondSimFeedbackProvider);
        Provider6<ConnectivityDiagnosticsRepository> latestRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsReporterFactory reporterFactory = new DiagnosticsReporterFactory(latestRepositoryProvider, this.trackerFactory);
        TaskFactory storageFactory = new TaskFactory(latestRepositoryProvider, 2);
        // The manager factory combines the checks, reporter and storage over one repository
        // provider.
        this.diagnosticsManagerProvider = DiagnosticsProviders.create(conversationInitializerProvider, new TextLayoutProvider(diagnosticsChecks, reporterFactory, storageFactory, latestRepositoryProvider));
        PermissionStateSource permissionStateSource = appComponent.permissionStateSource;
        ProviderBridge permissionBridge = appComponent.permissionBridge;
        this.permissionRequester = new PermissionRequester2(this.contextProvider, permissionStateSource, permissionBridge);
        Object authConfig = appComponent.authConfig;
        Provider6<AccountRepository> accountRepositoryProvider = appComponent.accountRepositoryProvider;
        this.authSessionManager = new AuthSessionManager(this.contextProvider, this.feedbackProvider, authConfig, accountRepositoryProvider);
        // Depends on authSessionManager, so the session manager must be created first.
        this.authTokenStore = new AuthTokenStore(this.contextProvider, this.authSessionManager, 0);
        Provider6<Context> serviceContextProvider = appComponent.applicationContextProvider;
        ApplicationServiceFactory applicationServiceFactory = new ApplicationServiceFactory(serviceContextProvider, 2);
        ResourceServiceFactory resourceServiceFactory = new ResourceServiceFactory(this.connectionProvider, 1);
        ContextServiceFactory combinedServiceFactory = new ContextServiceFactory(resourceServiceFactory, this.contextProvider, applicationServiceFactory);
        // Separate instance from conversationStore, built from the connection provider and a
        // combined service factory rather than the network settings check.
        this.secondaryConversationStore = new ConversationStore(this.connectionProvider, combinedServiceFactory);
        BottomNavStorage applicationStorage = new BottomNavStorage(serviceContextProvider, 0);
        ServiceFactory10 storageServiceFactory = new ServiceFactory10(this.contextProvider, applicationStorage, 2);
        this.navigationFactory = new ProviderFactory9(this.connectionProvider, storageServiceFactory, 0);
        Object preferencesSource = appComponent.preferencesSource;
        this.prefsHolder = new PrefsHolder(preferencesSource, 1);
        // Created empty. Its delegate is set at line 292, after compositeProvider at line 182 has
        // already captured it, which lets the two refer to each other despite the construction
        // order.
        this.deferredHolder = new DeferredHolder<>();
        this.compositeProvider = new CompositeProvider2(this.connectionProvider, this.prefsHolder, this.deferredHolder);
        ProviderSwitch trackerSwitch = new ProviderSwitch(appComponent.analyticsTrackerProvider, 1);
        Object httpConfig = appComponent.httpConfig;
        HttpConfigFactory httpConfigFactory = new HttpConfigFactory(httpConfig, 1);
        Provider6<TweakRepository> tweakRepositoryProvider = appComponent.tweakRepositoryProvider;
        HttpClientProvider httpClientProvider = new HttpClientProvider(httpConfigFactory, tweakRepositoryProvider, 1);
        this.httpServiceFactory = new ServiceProviderFactory3(this.contextProvider, trackerSwitch, httpClientProvider, 0);
        // Reuses the same authSessionManager instance as authTokenStore and the identity component
        // provider.
        this.authSwitchingProvider = new SwitchingProvider2(this.connectionProvider, this.authSessionManager, 0);
        AccountSource accountSource = appComponent.accountSource;
        ProviderWrapper accountWrapper = new ProviderWrapper(accountSource, 4);
        SwitchingProvider14 accountSwitch = new SwitchingProvider14(accountWrapper, 1);
        IdentityConfig identityConfig = appComponent.identityConfig;
        ComponentProvider3 identityComponentProvider = new ComponentProvider3(accountSwitch, this.authSessionManager, identityConfig);
        ContextModuleFactory contextModuleFactory = new ContextModuleFactory(this.contextProvider, 4);
        PushTokenRegistrar pushTokenRegistrar = new PushTokenRegistrar(this.contextProvider, 3);
        ContextHelperFactory contextHelperFactory = new ContextHelperFactory(this.contextProvider, 2);
        // Stored in a field because the sections presenter factory at line 263 reuses this same
        // logger.
        this.logger = new Logger2(this.contextProvider, 4);
        DeferredHolder profileHolder = appComponent.profileHolder;
        ProviderFactory16 menuFactory = appComponent.menuFactory;
        this.componentProvider = new ComponentProvider4(this.contextProvider, identityComponentProvider, contextModuleFactory, pushTokenRegistrar, profileHolder, contextHelperFactory, menuFactory, this.logger);
        this.multiServiceFactory = new MultiServiceFactory(this.contextProvider, 0);
        LinkConfig linkConfig = appComponent.linkConfig;
        LinkFactory linkFactory = new LinkFactory(this.contextProvider, linkConfig, 1);
        this.linkProviderFactory = new ProviderFactory20(this.connectionProvider, linkFactory, 2);
        // Created empty and captured by appConfigFactory (line 208), moduleProvider (line 226) and
        // the deep link handler (line 292). The holder gets its delegate only at line 289.
        this.pendingHolder = new DeferredHolder<>();
        AppConfig appConfig = appComponent.appConfig;
        AppConfigFactory appConfigFactory = new AppConfigFactory(appConfig, this.pendingHolder);
        ResourceProviderGetter resourceProviderGetter = new ResourceProviderGetter(this.contextProvider, 0);
        BridgeFactory bridgeFactory = new BridgeFactory(appConfig, resourceProviderGetter, 2);
        Object screenConfig = appComponent.screenConfig;
        this.screenEntryFactory = new ScreenEntryFactory(this.contextProvider, appConfigFactory, screenConfig, bridgeFactory);
        Object screenRegistry = appComponent.screenRegistry;
        ScreenEntryProvider screenEntryProvider = new ScreenEntryProvider(this.screenEntryFactory, screenRegistry);
        ProviderSwitch2 linkContextSwitch = new ProviderSwitch2(this.contextProvider, 2);
        Object externalLinkOpener = appComponent.externalLinkOpener;
        ExternalLinkFactory externalLinkFactory = new ExternalLinkFactory(this.connectionProvider, linkContextSwitch, externalLinkOpener);
        Provider6<TweakRepository> navTweakRepositoryProvider = appComponent.tweakRepositoryProvider;
        BottomNavBarProvider bottomNavBarTweaks = new BottomNavBarProvider(this.contextProvider, navTweakRepositoryProvider, 1);
        ServiceFactory10 bottomNavServiceFactory = new ServiceFactory10(this.contextProvider, bottomNavBarTweaks, 0);
        ShareConfig shareConfig = appComponent.shareConfig;
        ProviderFactory24 shareFactory = new ProviderFactory24(this.connectionProvider, this.contextProvider, shareConfig);
        Provider6<InvitationRepository> invitationRepositoryProvider = appComponent.invitationRepositoryProvider;
        Logger2 invitationLogger = new Logger2(invitationRepositoryProvider, 1);
        Object moduleConfig = appComponent.moduleConfig;
        // Shared by the presenter, invite and share presenter providers, so all three hold the
        // same pendingHolder through it.
        this.moduleProvider = new ModuleProvider(moduleConfig, this.pendingHolder, 1);
        DeferredHolder presenterHolder = appComponent.presenterHolder;
        PresenterProvider presenterProvider = new PresenterProvider(presenterHolder, this.contextProvider, invitationLogger, this.moduleProvider, 1);
        InvitePresenterProvider invitePresenterProvider = new InvitePresenterProvider(presenterHolder, this.contextProvider, this.moduleProvider);
        SharePresenterProvider sharePresenterProvider = new SharePresenterProvider(presenterHolder, this.contextProvider, this.moduleProvider);
        CompositeDataProvider compositeDataProvider = new CompositeDataProvider(presenterProvider, invitePresenterProvider, sharePresenterProvider);
        ProviderFactory18 activityFactory = new ProviderFactory18(this.activityProvider, 2);
        ProviderFactory20 activityProviderFactory = new ProviderFactory20(this.connectionProvider, activityFactory, 0);
        ActivityResourceFactory activityResourceFactory = new ActivityResourceFactory(this.connectionProvider, activityFactory, 2);
        Provider6<BottomNavBarBL> bottomNavBarProvider = appComponent.bottomNavBarProvider;
        BottomNavStateFactory bottomNavStateFactory = new BottomNavStateFactory(bottomNavBarProvider, 0);
        BottomNavItemsFactory bottomNavItemsFactory = new BottomNavItemsFactory(bottomNavBarProvider);
        IndexedProvider bottomNavItemsProvider = new IndexedProvider(bottomNavItemsFactory, 2);
        ProviderBridge bottomBarBridge = appComponent.bottomBarBridge;
        BottomNavStorage bottomBarStorage = new BottomNavStorage(bottomBarBridge, 1);
        ProviderFactory16 bottomBarStorageFactory = new ProviderFactory16(bottomBarStorage, 0);
        BottomNavBarFactory bottomNavBarFactory = new BottomNavBarFactory(this.contextProvider, bottomNavStateFactory, bottomBarBridge, bottomNavItemsProvider, bottomBarStorageFactory);
        ProviderSelector contextSelector = new ProviderSelector(this.contextProvider, 0);
        ServiceFactory9 contextServiceFactory9 = new ServiceFactory9(this.contextProvider, 0);
        DeferredServiceFactory deferredServiceFactory = new DeferredServiceFactory(contextServiceFactory9, 1);
        ContextSwitchFactory contextSwitchFactory = new ContextSwitchFactory(this.contextProvider, 4);
        Object experimentSource = appComponent.experimentSource;
        ExperimentFactory experimentFactory = new ExperimentFactory(this.connectionProvider, experimentSource, deferredServiceFactory, contextSwitchFactory);
        ContactHelper contactHelper = new ContactHelper(this.connectionProvider, deferredServiceFactory, 6);
        ResourceServiceSwitch resourceServiceSwitch = new ResourceServiceSwitch(this.connectionProvider, deferredServiceFactory, 1);
        ServiceProvider2 contextServiceProvider = new ServiceProvider2(this.contextProvider);
        ActivityResourceFactory contextResourceFactory = new ActivityResourceFactory(this.contextProvider, contextServiceProvider, 3);
        Object sectionsConfig = appComponent.sectionsConfig;
        // Takes every settings section dependency. The fields passed here must all be assigned by
        // this point.
        SettingsSectionsFactory sectionsFactory = new SettingsSectionsFactory(sectionsConfig, this.permissionRequester, this.authTokenStore, this.secondaryConversationStore, this.navigationFactory, this.compositeProvider, this.httpServiceFactory, this.authSwitchingProvider, this.componentProvider, this.multiServiceFactory, this.linkProviderFactory, screenEntryProvider, externalLinkFactory, bottomNavServiceFactory, shareFactory, compositeDataProvider, activityProviderFactory, activityResourceFactory, bottomNavBarFactory, contextSelector, experimentFactory, contactHelper, resourceServiceSwitch, contextResourceFactory);
        SectionResourceFactory sectionResourceFactory = new SectionResourceFactory(this.connectionProvider, 0);
        ProviderFactory27 sectionContextFactory = new ProviderFactory27(this.contextProvider, 2);
        TrackingSwitch trackingSwitch = new TrackingSwitch(appComponent.analyticsTrackerProvider, 1);
        DeferredHolder sectionsProfileHolder = appComponent.profileHolder;
        Object sectionsTracker = appComponent.sectionsTracker;
        ProviderBridge sectionsBridge = appComponent.permissionBridge;
        Provider6<Resources> resourcesProvider = appComponent.resourcesProvider;
        ProviderFactory16 sectionsMenuFactory = appComponent.menuFactory;
        // Combines the sections factory with app-level trackers and resources. It is then wrapped
        // by the navigator factory bound into pendingHolder.
        SettingsSectionsPresenterFactory sectionsPresenterFactory = new SettingsSectionsPresenterFactory(sectionsFactory, sectionsProfileHolder, sectionsTracker, sectionResourceFactory, sectionsBridge, sectionContextFactory, trackingSwitch, resourcesProvider, sectionsMenuFactory, this.logger);
        Object optInConfig = appComponent.optInConfig;
        Object optInStore = appComponent.optInStore;
        OptInStoreFactory optInStoreFactory = new OptInStoreFactory(optInConfig, optInStore);
        Object appEventLogger = appComponent.appEventLogger;
        Object consentSource = appComponent.consentSource;
        Object consentTracker = appComponent.consentTracker;
        ConsentFactory consentFactory = new ConsentFactory(appEventLogger, optInStoreFactory, consentSource, consentTracker);
        Provider6 otFeatureUtils = appComponent.otFeatureUtils;
        ServiceProviderFactory4 featureServiceFactory = new ServiceProviderFactory4(otFeatureUtils, 2);
        ContextLinkFactory contextLinkFactory = new ContextLinkFactory(this.contextProvider, 1);
        FeatureLinkFactory featureLinkFactory = new FeatureLinkFactory(featureServiceFactory, contextLinkFactory);
        Provider6 launchStatusSource = appComponent.launchStatusSource;
        Provider6 launchConfig = appComponent.launchConfig;
        LaunchController launchController = new LaunchController(launchStatusSource, launchConfig);
        Provider6<Context> optInContextProvider = appComponent.applicationContextProvider;
        // Consent, feature link and launch inputs for the opt-in/out screen. It is reached from
        // the navigator through optInHelper.
        OptInOutFactory optInOutFactory = new OptInOutFactory(consentFactory, featureLinkFactory, optInContextProvider, optInConfig, launchController, launchStatusSource);
        ContactHelper optInHelper = new ContactHelper(this.activityProvider, optInOutFactory, 5);
        SessionDataSource sessionDataSource = appComponent.sessionDataSource;
        Provider6<SessionState> sessionStateProvider = appComponent.sessionStateProvider;
        SessionDataProvider sessionDataProvider = new SessionDataProvider(sessionDataSource, sessionStateProvider);
        Provider6<ContactRepository> contactRepositoryProvider = appComponent.contactRepositoryProvider;
        ProviderBridge contactBridge = new ProviderBridge(contactRepositoryProvider, 6);
        PermissionStateSource navigatorPermissionSource = appComponent.permissionStateSource;
        TrackingFactory trackingFactory = appComponent.trackingFactory;
        ContextSwitchFactory appContextSwitchFactory = appComponent.contextSwitchFactory;
        // Binds pendingHolder only now, because the navigator factory needs the sections presenter
        // factory and the opt-in helper built just above.
        DeferredHolder.setDelegate(this.pendingHolder, new SettingsNavigatorFactory(sectionsPresenterFactory, navigatorPermissionSource, sectionsBridge, optInHelper, trackingFactory, sessionDataProvider, contactBridge, appContextSwitchFactory));
        DeepLinkConfig deepLinkConfig = appComponent.deepLinkConfig;
        TrackingSwitch deepLinkTrackingSwitch = appComponent.trackingSwitch;
        // Must come after line 289. The deep link handler captures pendingHolder, and
        // deferredHolder has been referenced by compositeProvider since line 182.
        DeferredHolder.setDelegate(this.deferredHolder, new DeepLinkHandlerProvider(deepLinkConfig, this.pendingHolder, deepLinkTrackingSwitch));
    }

    @Override
    public final SecurityComponent getComponent(FragmentModule fragmentModule) {
        return new SecurityComponentImpl(this.parent, this.self);
    }

    @Override
    public final ScreenCaptureFragmentInjector createInjectionComponent() {
        return new ScreenCaptureFragmentInjector(this.parent, this.self);
    }

    @Override
    public final void accept(Object obj) {
        SettingsDetailActivity activity = (SettingsDetailActivity) obj;
        AppComponent appComponent = this.parent;
        activity.localeManager = appComponent.localeManagerProvider.get();
        activity.screenTransitionController = this.sessionProvider.get();
        activity.stateHolder = appComponent.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedback = this.feedbackProvider.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedback);
        Activity currentActivity = this.activityProvider.get();
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(currentActivity);
        CapturedPhotoState capturedPhotoState = appComponent.capturedPhotoStateProvider.get();
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(capturedPhotoState);
        // Fetches the captured-photo state again instead of reusing the one above. The two match
        // only if the provider returns the same instance.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(appComponent.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = appComponent.connectivityDiagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(diagnosticsRepository);
        // Throws before the diagnostics choice if the repository is null, after the fields above
        // have already been assigned.
        NullChecks.checkParameterNotNull(tweakRepository, "tweakRepository");
        ConnectivityDiagnostics diagnosticsManager = this.diagnosticsManagerProvider.get();
        NullChecks.checkParameterNotNull(diagnosticsManager, "connectivityDiagnosticsManager");
        // the tweak wins; the stored setting is only used when the tweak is unset
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings settings = settingsReader.read();
            // A missing stored setting also counts as disabled.
            enabled = settings != null ? settings.enabled : false;
        }
        // Only a true value keeps the real manager. Example: tweak unset and stored setting null
        // gives false, so a NoOpConnectivityDiagnostics is injected. A non-Boolean tweak value
        // would throw ClassCastException here.
        ConnectivityDiagnostics activeManager = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(activeManager);
        activity.homeButtonClickListener = appComponent.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = appComponent.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = appComponent.permissionsRequestResultListener();
        Context context = appComponent.contextProvider.get();
        activity.getHomeActionContentDescription = new ContextHolder16(context, 0);
        FeedbackProvider2 pinFeedback = this.feedbackProvider.get();
        activity.hideRedDotExpPresenter = new CreatePinFeedback(pinFeedback);
    }

    @Override
    public final OptInOutComponentImpl provideComponent() {
        // Unlike the other child components, this one receives only this component and not the
        // parent.
        return new OptInOutComponentImpl(this.self);
    }

    /**
     * Builds a new navigator on every call from the current context, feedback, session settings
     * and account repository.
     */
    public final LoginNavigator2 loginNavigator() {
        AppComponent appComponent;
        return new LoginNavigator2(this.contextProvider.get(), this.feedbackProvider.get(), (appComponent = this.parent).sessionSettings(), appComponent.accountRepositoryProvider.get());
    }

    public final SettingSectionActionProvider sectionActionProvider() {
        // A new navigator and provider are created on each call, bound to the memoized context.
        return new SettingSectionActionProvider(new SettingsDetailNavigator(this.contextProvider.get()));
    }

    public final ScreenAwareView screenTracker() {
        // A new tracker is created per call, backed by the session provider built in the
        // constructor.
        return new ScreenTracker2(this.sessionProvider.get());
    }
}
