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
public final class SettingsDetailComponent implements ActivityInjector, SecurityFragment.ComponentProvider, ScreenCaptureFragment.ComponentProvider, OptInOutFragment.ComponentProvider {
    public final AppComponent3 parent;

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
    public SettingsDetailComponent(AppComponent3 appComponent, NuWrapper nuWrapper) {
        this.parent = appComponent;
        ComponentRefProvider activityModule = new ComponentRefProvider();
        DiagnosticsCheckModule checkModule = new DiagnosticsCheckModule(0);
        SimSlotModule simSlotModule = new SimSlotModule();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        Provider6<ScreenNameRegistry> screenNameRegistryProvider = appComponent.screenNameRegistryProvider;
        this.sessionProvider = SessionProviders.create(new TrackingFactory(analyticsTrackerProvider, screenNameRegistryProvider, 0), appComponent.sessionModule);
        // Memoized so every consumer in this component shares the same Context instance rather
        // than a new one per get().
        this.contextProvider = ProviderFactory4.memoize(new ActivityContextFactory(nuWrapper, 0));
        this.feedbackProvider = FeedbackProviders.create(activityModule, this.contextProvider);
        // Memoized for the same reason: all activity-based factories and inject() see one
        // Activity.
        this.activityProvider = ProviderFactory4.memoize(new SwitchingProvider14(nuWrapper, 0));
        // Built from activityProvider, so activityProvider has to exist first. It is memoized and
        // shared by most factories below.
        this.connectionProvider = ProviderFactory4.memoize(new ResourceProviderFactory(nuWrapper, this.activityProvider, 0));
        Provider6<ApplicationContextHolder> applicationContextHolderProvider = appComponent.applicationContextHolderProvider;
        ConnectionInfoFactory connectionInfoFactory = new ConnectionInfoFactory(applicationContextHolderProvider, this.connectionProvider);
        Provider6<DeviceModelUtils> deviceModelUtilsProvider = appComponent.deviceModelUtilsProvider;
        Provider6<RemoteConfigStore> remoteConfigStoreProvider = appComponent.remoteConfigStoreProvider;
        NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(deviceModelUtilsProvider, remoteConfigStoreProvider, connectionInfoFactory);
        // Network check for diagnostics. It depends on connectionProvider through
        // connectionInfoFactory.
        this.requestExecutor = new RequestExecutor(networkCheckFactory, 2);
        this.timerFactory = new TimerFactory(remoteConfigStoreProvider, 1);
        Provider6<Context> applicationContextProvider = appComponent.applicationContextProvider;
        Provider6<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        this.telephonyFactory = new ProviderFactory9(applicationContextProvider, telephonyManagerProvider, 1);
        this.trackerFactory = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
        this.contextFactory = new ContextProviderFactory(this.contextProvider);
        ServiceFactory11 contextServiceFactory = new ServiceFactory11(this.contextProvider, this.contextFactory, 1);
        // Built from telephonyFactory, trackerFactory and feedbackProvider, so all three must
        // already be assigned.
        this.airplaneModeCheckProvider = TextUtils2.create(this.telephonyFactory, this.trackerFactory, new AirplaneModeCheckFactory(this.feedbackProvider, this.trackerFactory, contextServiceFactory));
        LogFactory logFactory = appComponent.logFactory;
        LoggingFactory loggingFactory = new LoggingFactory(logFactory, 1);
        SimSlotFactory simSlotFactory = new SimSlotFactory(simSlotModule, loggingFactory, 0);
        ProviderSwitch contextSwitch = new ProviderSwitch(this.contextProvider, 3);
        Provider6<TelephonyManager> simTelephonyManagerProvider = appComponent.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SubscriptionInfoFactory subscriptionInfoFactory = new SubscriptionInfoFactory(simTelephonyManagerProvider, subscriptionManagerProvider, 1);
        ResourceFactory resourceFactory = new ResourceFactory(this.connectionProvider, 1);
        SimResourceFactory simResourceFactory = new SimResourceFactory(simSlotModule, resourceFactory, 2);
        // Combines the SIM slot, subscription and resource factories. simStateFactory and
        // simFeedbackFactory both reuse this single instance.
        SimInfoFactory simInfoFactory = new SimInfoFactory(simSlotFactory, contextSwitch, subscriptionInfoFactory, simResourceFactory, this.telephonyFactory);
        Provider6<PermissionRequester> permissionRequesterProvider = appComponent.permissionRequesterProvider;
        // Shared by the SIM service, status and web section checks, so all three read the same SIM
        // state source.
        SimStateFactory simStateFactory = new SimStateFactory(permissionRequesterProvider, simInfoFactory, subscriptionInfoFactory, 0);
        BundleProvider bundleProvider = new BundleProvider(this.feedbackProvider, this.connectionProvider, this.trackerFactory);
        this.simServiceFactory = new ServiceProviderFactory3(simStateFactory, bundleProvider, permissionRequesterProvider, 1);
        ServiceFactory10 settingsServiceFactory = new ServiceFactory10(this.contextProvider, this.contextFactory, 1);
        ComponentProvider settingsComponentProvider = new ComponentProvider(this.feedbackProvider, this.connectionProvider, settingsServiceFactory, this.trackerFactory);
        this.switchingProvider = new SwitchingProvider(settingsComponentProvider, this.telephonyFactory, subscriptionInfoFactory);
        NetworkSettingsFactory networkSettingsFactory = new NetworkSettingsFactory(this.contextProvider, this.contextFactory, 0);
        NetworkSettingsCheckFactory networkSettingsCheckFactory = new NetworkSettingsCheckFactory(this.feedbackProvider, this.connectionProvider, networkSettingsFactory, this.trackerFactory);
        // First of two ConversationStore fields. This one wraps the network settings check;
        // secondaryConversationStore at line 175 is built from different inputs.
        this.conversationStore = new ConversationStore(networkSettingsCheckFactory, this.telephonyFactory);
        TimedContextFactory timedContextFactory = new TimedContextFactory(this.contextProvider, this.timerFactory, 1);
        Provider6<RemoteConfigStore> configStoreProvider = appComponent.remoteConfigStoreProvider;
        ComponentProvider2 statusComponentProvider = new ComponentProvider2(this.feedbackProvider, this.connectionProvider, timedContextFactory, configStoreProvider, this.trackerFactory);
        this.statusFactory = new ConnectivityIssueCheckerFactory(statusComponentProvider, this.telephonyFactory, simStateFactory, configStoreProvider, permissionRequesterProvider);
        SdPinProvider sdPinProvider = new SdPinProvider(this.feedbackProvider, this.connectionProvider, this.trackerFactory);
        this.webSectionBridge = new WebSectionBridge(sdPinProvider, this.telephonyFactory, simStateFactory, permissionRequesterProvider, configStoreProvider);
        ConfigurationManager configurationManager = appComponent.configurationManager;
        SimStateKeeper simStateKeeper = appComponent.simStateKeeper;
        SimConfigFactory simConfigFactory = new SimConfigFactory(configurationManager, simStateKeeper, simTelephonyManagerProvider);
        SimFeedbackFactory simFeedbackFactory = new SimFeedbackFactory(simConfigFactory, simInfoFactory, permissionRequesterProvider, subscriptionInfoFactory);
        FeedbackViewFactory feedbackViewFactory = new FeedbackViewFactory(this.connectionProvider, this.feedbackProvider, this.trackerFactory);
        // The second-SIM feedback comes from the app-level settings module, which receives this
        // component's factories.
        this.secondSimFeedbackProvider = SecondSimFeedbackModule.provideFeedback(appComponent.settingsModule, simFeedbackFactory, feedbackViewFactory, configStoreProvider);
        // Aggregates every diagnostic check built above. Each argument must already be non-null
        // here, which is why the checks are assigned before this line.
        DiagnosticsChecksFactory diagnosticsChecksFactory = new DiagnosticsChecksFactory(checkModule, this.requestExecutor, this.timerFactory, this.airplaneModeCheckProvider, this.simServiceFactory, this.switchingProvider, this.conversationStore, this.statusFactory, this.webSectionBridge, this.secondSimFeedbackProvider);
        Provider6<RemoteConfigStore> diagnosticsConfigProvider = appComponent.remoteConfigStoreProvider;
        DiagnosticsTrackerFactory diagnosticsTrackerFactory = new DiagnosticsTrackerFactory(diagnosticsConfigProvider, this.trackerFactory);
        ProviderSelector configSelector = new ProviderSelector(diagnosticsConfigProvider, 2);
        TextLayoutProvider diagnosticsManagerFactory = new TextLayoutProvider(diagnosticsChecksFactory, diagnosticsTrackerFactory, configSelector, diagnosticsConfigProvider);
        // Built through the app-level settings module. inject() later falls back to a no-op
        // manager when diagnostics are disabled.
        this.diagnosticsManagerProvider = InteractionHelper.provideDiagnosticsManager(appComponent.settingsModule, diagnosticsManagerFactory);
        PermissionStateSource permissionStateSource = appComponent.permissionStateSource;
        ProviderBridge permissionBridge = appComponent.permissionBridge;
        this.permissionRequester = new PermissionRequester2(this.contextProvider, permissionStateSource, permissionBridge);
        AuthConfig authConfig = appComponent.authConfig;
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
        PreferencesSource preferencesSource = appComponent.preferencesSource;
        this.prefsHolder = new PrefsHolder(preferencesSource, 1);
        // Created empty. Its delegate is set at line 292, after compositeProvider at line 182 has
        // already captured it, which lets the two refer to each other despite the construction
        // order.
        this.deferredHolder = new DeferredHolder<>();
        this.compositeProvider = new CompositeProvider2(this.connectionProvider, this.prefsHolder, this.deferredHolder);
        ProviderSwitch trackerSwitch = new ProviderSwitch(appComponent.analyticsTrackerProvider, 1);
        HttpConfig httpConfig = appComponent.httpConfig;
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
        ScreenConfig screenConfig = appComponent.screenConfig;
        this.screenEntryFactory = new ScreenEntryFactory(this.contextProvider, appConfigFactory, screenConfig, bridgeFactory);
        ScreenRegistry screenRegistry = appComponent.screenRegistry;
        ScreenEntryProvider screenEntryProvider = new ScreenEntryProvider(this.screenEntryFactory, screenRegistry);
        ProviderSwitch2 linkContextSwitch = new ProviderSwitch2(this.contextProvider, 2);
        ExternalLinkOpener externalLinkOpener = appComponent.externalLinkOpener;
        ExternalLinkFactory externalLinkFactory = new ExternalLinkFactory(this.connectionProvider, linkContextSwitch, externalLinkOpener);
        Provider6<TweakRepository> navTweakRepositoryProvider = appComponent.tweakRepositoryProvider;
        BottomNavBarProvider bottomNavBarTweaks = new BottomNavBarProvider(this.contextProvider, navTweakRepositoryProvider, 1);
        ServiceFactory10 bottomNavServiceFactory = new ServiceFactory10(this.contextProvider, bottomNavBarTweaks, 0);
        ShareConfig shareConfig = appComponent.shareConfig;
        ProviderFactory24 shareFactory = new ProviderFactory24(this.connectionProvider, this.contextProvider, shareConfig);
        Provider6<InvitationRepository> invitationRepositoryProvider = appComponent.invitationRepositoryProvider;
        Logger2 invitationLogger = new Logger2(invitationRepositoryProvider, 1);
        ModuleConfig moduleConfig = appComponent.moduleConfig;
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
        ExperimentSource experimentSource = appComponent.experimentSource;
        ExperimentFactory experimentFactory = new ExperimentFactory(this.connectionProvider, experimentSource, deferredServiceFactory, contextSwitchFactory);
        ContactHelper contactHelper = new ContactHelper(this.connectionProvider, deferredServiceFactory, 6);
        ResourceServiceSwitch resourceServiceSwitch = new ResourceServiceSwitch(this.connectionProvider, deferredServiceFactory, 1);
        ServiceProvider2 contextServiceProvider = new ServiceProvider2(this.contextProvider);
        ActivityResourceFactory contextResourceFactory = new ActivityResourceFactory(this.contextProvider, contextServiceProvider, 3);
        SettingsSectionsConfig sectionsConfig = appComponent.sectionsConfig;
        // Takes every settings section dependency. The fields passed here must all be assigned by
        // this point.
        SettingsSectionsFactory sectionsFactory = new SettingsSectionsFactory(sectionsConfig, this.permissionRequester, this.authTokenStore, this.secondaryConversationStore, this.navigationFactory, this.compositeProvider, this.httpServiceFactory, this.authSwitchingProvider, this.componentProvider, this.multiServiceFactory, this.linkProviderFactory, screenEntryProvider, externalLinkFactory, bottomNavServiceFactory, shareFactory, compositeDataProvider, activityProviderFactory, activityResourceFactory, bottomNavBarFactory, contextSelector, experimentFactory, contactHelper, resourceServiceSwitch, contextResourceFactory);
        SectionResourceFactory sectionResourceFactory = new SectionResourceFactory(this.connectionProvider, 0);
        ProviderFactory27 sectionContextFactory = new ProviderFactory27(this.contextProvider, 2);
        TrackingSwitch trackingSwitch = new TrackingSwitch(appComponent.analyticsTrackerProvider, 1);
        DeferredHolder sectionsProfileHolder = appComponent.profileHolder;
        SectionsTracker sectionsTracker = appComponent.sectionsTracker;
        ProviderBridge sectionsBridge = appComponent.permissionBridge;
        Provider6<Resources> resourcesProvider = appComponent.resourcesProvider;
        ProviderFactory16 sectionsMenuFactory = appComponent.menuFactory;
        // Combines the sections factory with app-level trackers and resources. It is then wrapped
        // by the navigator factory bound into pendingHolder.
        SettingsSectionsPresenterFactory sectionsPresenterFactory = new SettingsSectionsPresenterFactory(sectionsFactory, sectionsProfileHolder, sectionsTracker, sectionResourceFactory, sectionsBridge, sectionContextFactory, trackingSwitch, resourcesProvider, sectionsMenuFactory, this.logger);
        OptInConfig optInConfig = appComponent.optInConfig;
        OptInStore optInStore = appComponent.optInStore;
        OptInStoreFactory optInStoreFactory = new OptInStoreFactory(optInConfig, optInStore);
        AppEventLogger appEventLogger = appComponent.appEventLogger;
        ConsentSource consentSource = appComponent.consentSource;
        ConsentTracker consentTracker = appComponent.consentTracker;
        ConsentFactory consentFactory = new ConsentFactory(appEventLogger, optInStoreFactory, consentSource, consentTracker);
        OtFeatureUtils otFeatureUtils = appComponent.otFeatureUtils;
        ServiceProviderFactory4 featureServiceFactory = new ServiceProviderFactory4(otFeatureUtils, 2);
        ContextLinkFactory contextLinkFactory = new ContextLinkFactory(this.contextProvider, 1);
        FeatureLinkFactory featureLinkFactory = new FeatureLinkFactory(featureServiceFactory, contextLinkFactory);
        LaunchStatusSource launchStatusSource = appComponent.launchStatusSource;
        LaunchConfig launchConfig = appComponent.launchConfig;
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
    public final SecurityFragment.Component createSecurityComponent(SecurityModule securityModule) {
        return new SecurityComponentImpl(this.parent, this.self);
    }

    @Override
    public final ScreenCaptureComponentImpl screenCaptureComponent() {
        return new ScreenCaptureComponentImpl(this.parent, this.self);
    }

    @Override
    public final void accept(Object obj) {
        SettingsDetailActivity activity = (SettingsDetailActivity) obj;
        AppComponent3 appComponent = this.parent;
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
        activity.backdoorScreen = new BackdoorScreen();
        activity.backdoorSimulator = new BackdoorSimulator();
        new BackdoorListener();
        activity.gcmTokenBackdoorSender = new GcmTokenBackdoorSender();
        activity.groupActivitiesInvitationBackdoorListener = new BackdoorListener();
        FeedbackProvider2 pinFeedback = this.feedbackProvider.get();
        activity.hideRedDotExpPresenter = new CreatePinFeedback(pinFeedback);
        AnalyticsTracker3 analyticsTracker = appComponent.analyticsTrackerProvider.get();
        activity.userTraitsTracker = new UserTraitsTracker(analyticsTracker);
    }

    @Override
    public final OptInOutComponentImpl optInOutComponent() {
        // Unlike the other child components, this one receives only this component and not the
        // parent.
        return new OptInOutComponentImpl(this.self);
    }

    /**
     * Builds a new navigator on every call from the current context, feedback, session settings
     * and account repository.
     */
    public final LoginNavigator2 loginNavigator() {
        AppComponent3 appComponent;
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
