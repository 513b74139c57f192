package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.maintenance.ui.MaintenanceActivity;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarItemsLoader;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarVisibility;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;

/**
 * Activity-scoped dependency graph for the maintenance screen. The constructor wires provider
 * factories; accept() builds the same objects directly and injects them into a
 * MaintenanceActivity.
 */
public final class ActivityComponent implements ValueSink {
    public final AppComponent appComponent;
    public final LoginContextHolder appModule;
    public final Provider6<ScreenTransitionController> sessionMonitorProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> navigatorProvider;
    public final RequestExecutor requestCheck;
    public final TimerFactory timerCheck;
    public final ProviderFactory9 telephonyFactory;
    public final RdProviderFactory analyticsStateFactory;
    public final ContextProviderFactory contextProviderFactory;
    public final Provider6<AirplaneModeCheck> airplaneModeCheckProvider;
    public final ServiceProviderFactory3 lineCheck;
    public final SwitchingProvider wifiCheck;
    public final ConversationStore networkCheck;
    public final ConnectivityIssueCheckerFactory roamingCheck;
    public final WebSectionBridge dataCheck;
    public final Provider6<SecondSimSlowConnectionFeedback> carrierCheckProvider;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider;
    public final AccountEntryFactory accountEntryFactory;
    public final ProfileLoaderFactory profileLoaderFactory;
    public final ProfileEntryFactory profileEntryFactory;
    public final DualSourceFactory helpEntryFactory;
    public final PairedProviderFactory supportEntryFactory;
    public final TrackingConfigFactory trackingConfigFactory;
    public final DelegateProvider trackingEntryDelegate;
    public final TrackingEntryFactory trackingEntryFactory;
    public final TripleProviderFactory settingsEntryFactory;
    public final ProfileShortcutFactory profileShortcutFactory;
    public final SingleSourceFactory toastHelperFactory;
    public final PhoneEntryFactory phoneEntryFactory;
    public final VersionEntryFactory versionEntryFactory;
    public final ActionEntryFactory languageEntryFactory;
    public final DelegateProvider interactorDelegate;
    public final EntryNavigationFactory entryNavigationFactory;
    public final PrivacyLinkFactory privacyLinkFactory;

    /**
     * Construction order matters: each factory can only take factories created before it, so a
     * factory moved above one of its inputs will not compile. The two DelegateProvider fields are
     * the exception and are bound at the end.
     */
    public ActivityComponent(AppComponent component, LoginContextHolder module) {
        appComponent = component;
        ComposeUtils uiModule = new ComposeUtils();
        // The trailing int arguments on this and later factories pick a variant inside a shared
        // factory class. The same class with a different number builds a different object, so
        // these values must not be swapped or renumbered.
        SharedLock checksModule = new SharedLock(0);
        DiagnosticsConfig connectivityModule = new DiagnosticsConfig();
        appModule = module;
        // The session monitor combines analytics and the session store from the application
        // component, so it shares their lifetime rather than this activity's.
        this.sessionMonitorProvider = MemoizedProviders.memoized(
                new DualProvider(component.analyticsTrackerProvider, component.sessionSourceProvider, 0), component.sessionScope);
        this.contextProvider = ProviderFactory4.asDoubleChecked(new ActivityContextProvider(module, 0));
        this.feedbackProvider = FeedbackProviderFactory.create(uiModule, this.contextProvider);
        this.activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingProvider14(module, 0));
        this.navigatorProvider = ProviderFactory4.asDoubleChecked(new ResourceProviderModule(module, this.activityProvider, 0));
        NetworkCheckFactory permissionCheckFactory = new NetworkCheckFactory(component.networkInfoSourceProvider, this.navigatorProvider);
        DiagnosticsCheckFactory requestFactory = new DiagnosticsCheckFactory(
                component.deviceModelUtilsProvider, component.diagnosticsRepositoryProvider, permissionCheckFactory);
        // The request, timer and telephony factories are kept as fields because several diagnostic
        // checks below reuse them, and the manager factory takes them again.
        this.requestCheck = new RequestExecutor(requestFactory, 2);
        this.timerCheck = new TimerFactory(component.diagnosticsRepositoryProvider, 1);
        this.telephonyFactory = new ProviderFactory9(component.contextProvider, component.telephonyManagerProvider, 1);
        this.analyticsStateFactory = new RdProviderFactory(component.analyticsTrackerProvider, 0);
        this.contextProviderFactory = new ContextProviderFactory(this.contextProvider);
        ServiceFactory11 contextStateFactory = new ServiceFactory11(this.contextProvider, this.contextProviderFactory, 1);
        this.airplaneModeCheckProvider = TextUtils2.createProvider(this.telephonyFactory, this.analyticsStateFactory,
                new AirplaneModeFeedbackFactory(this.feedbackProvider, this.analyticsStateFactory, contextStateFactory));
        WrappedProviderFactory timeSourceFactory = new WrappedProviderFactory(component.providerWrapper, 1);
        AnalyticsTracker connectivityStateFactory = new AnalyticsTracker(connectivityModule, timeSourceFactory, 0);
        ContextFactory contextFactory = new ContextFactory(this.contextProvider, 3);
        SimInfoFactory subscriptionFactory = new SimInfoFactory(
                component.telephonyManagerProvider, component.subscriptionManagerProvider, 1);
        EventBus navigatorFactory = new EventBus(this.navigatorProvider, 1);
        FactoryProvider2 moduleBoundFactory = new FactoryProvider2(connectivityModule, navigatorFactory, 2);
        ChatSessionProvider lineStatusFactory = new ChatSessionProvider(
                connectivityStateFactory, contextFactory, subscriptionFactory, moduleBoundFactory, this.telephonyFactory);
        SimReadyCheckerFactory lineDiagnosticFactory = new SimReadyCheckerFactory(
                component.simStateSourceProvider, lineStatusFactory, subscriptionFactory, 0);
        BundleProvider lineViewFactory = new BundleProvider(
                this.feedbackProvider, this.navigatorProvider, this.analyticsStateFactory);
        // lineDiagnosticFactory is shared with the roaming and data checks, so all three read line
        // state through the same builder.
        this.lineCheck = new ServiceProviderFactory3(lineDiagnosticFactory, lineViewFactory, component.simStateSourceProvider, 1);
        WireFactory wifiStateFactory = new WireFactory(this.contextProvider, this.contextProviderFactory, 1);
        PresenceFactory wifiViewFactory = new PresenceFactory(
                this.feedbackProvider, this.navigatorProvider, wifiStateFactory, this.analyticsStateFactory);
        this.wifiCheck = new SwitchingProvider(wifiViewFactory, this.telephonyFactory, subscriptionFactory);
        DeviceInfoFactory networkTypeFactory = new DeviceInfoFactory(this.contextProvider, this.contextProviderFactory, 0);
        GroupFactory networkViewFactory = new GroupFactory(
                this.feedbackProvider, this.navigatorProvider, networkTypeFactory, this.analyticsStateFactory);
        networkCheck = new ConversationStore(networkViewFactory, this.telephonyFactory);
        TimedCheckFactory stateViewFactory = new TimedCheckFactory(this.contextProvider, this.timerCheck, 1);
        ConnectivityFeedbackDependenciesProvider roamingViewFactory = new ConnectivityFeedbackDependenciesProvider(this.feedbackProvider, this.navigatorProvider,
                stateViewFactory, component.diagnosticsRepositoryProvider, this.analyticsStateFactory);
        this.roamingCheck = new ConnectivityIssueCheckerFactory(roamingViewFactory, this.telephonyFactory, lineDiagnosticFactory,
                component.diagnosticsRepositoryProvider, component.simStateSourceProvider);
        DataFeedbackFactory dataViewFactory = new DataFeedbackFactory(
                this.feedbackProvider, this.navigatorProvider, this.analyticsStateFactory);
        this.dataCheck = new WebSectionBridge(dataViewFactory, this.telephonyFactory, lineDiagnosticFactory,
                component.simStateSourceProvider, component.diagnosticsRepositoryProvider);
        TelephonyDependencyFactory carrierInfoFactory = new TelephonyDependencyFactory(
                component.telephonyConfig, component.providerFactory28, component.telephonyManagerProvider);
        SecondSimCheckFactory carrierDiagnosticFactory = new SecondSimCheckFactory(
                carrierInfoFactory, lineStatusFactory, component.simStateSourceProvider, subscriptionFactory);
        SecondSimFeedbackFactory carrierViewFactory = new SecondSimFeedbackFactory(
                this.navigatorProvider, this.feedbackProvider, this.analyticsStateFactory);
        this.carrierCheckProvider = SecondSimFeedbackProviders.create(
                component.startupScope, carrierDiagnosticFactory, carrierViewFactory, component.diagnosticsRepositoryProvider);
        // The order of these arguments must match the constructor of DiagnosticsChecks. The
        // checks pass positionally and several of them share provider types.
        DiagnosticsChecks checksFactory = new DiagnosticsChecks(checksModule, this.requestCheck, this.timerCheck,
                this.airplaneModeCheckProvider, this.lineCheck, this.wifiCheck, networkCheck, this.roamingCheck, this.dataCheck,
                this.carrierCheckProvider);
        DiagnosticsReporterFactory statusFactory = new DiagnosticsReporterFactory(
                component.diagnosticsRepositoryProvider, this.analyticsStateFactory);
        TaskFactory repositorySelector = new TaskFactory(component.diagnosticsRepositoryProvider, 2);
        TextLayoutProvider managerFactory = new TextLayoutProvider(
                checksFactory, statusFactory, repositorySelector, component.diagnosticsRepositoryProvider);
        this.diagnosticsManagerProvider = DiagnosticsProviders.create(component.startupScope, managerFactory);
        accountEntryFactory = new AccountEntryFactory(
                this.contextProvider, component.accountRepositoryFactory, component.userPreferencesFactory);
        this.profileLoaderFactory = new ProfileLoaderFactory(
                this.contextProvider, this.feedbackProvider, component.profileServiceFactory, component.profileCacheProvider);
        profileEntryFactory = new ProfileEntryFactory(this.contextProvider, this.profileLoaderFactory, 0);
        AppContextFactory appContextFactory = new AppContextFactory(component.contextProvider, 2);
        NavigatorHelperFactory navigatorHelperFactory = new NavigatorHelperFactory(this.navigatorProvider, 1);
        HelpActionFactory helpActionFactory = new HelpActionFactory(navigatorHelperFactory, this.contextProvider, appContextFactory);
        helpEntryFactory = new DualSourceFactory(this.navigatorProvider, helpActionFactory);
        KeyedFactory supportInfoFactory = new KeyedFactory(component.contextProvider, 0);
        ContextPairFactory supportActionFactory = new ContextPairFactory(this.contextProvider, supportInfoFactory, 2);
        supportEntryFactory = new PairedProviderFactory(this.navigatorProvider, supportActionFactory, 0);
        trackingConfigFactory = new TrackingConfigFactory(component.trackingSettingsFactory, 1);
        // Created empty because TrackingEntryFactory needs it now, while its target,
        // TrackingTargetFactory, depends on interactorDelegate, which is only bound at the end of
        // the constructor.
        trackingEntryDelegate = new DelegateProvider<>();
        trackingEntryFactory = new TrackingEntryFactory(this.navigatorProvider, trackingConfigFactory, trackingEntryDelegate);
        SimpleFactory settingsTrackerFactory = new SimpleFactory(component.analyticsProvider, 1);
        WebViewConfigWrapperFactory webViewConfigWrapperFactory = new WebViewConfigWrapperFactory(component.webViewConfigFactory, 1);
        TweakedSettingsFactory tweakedSettingsFactory = new TweakedSettingsFactory(
                webViewConfigWrapperFactory, component.tweakRepositoryProvider, 1);
        settingsEntryFactory = new TripleProviderFactory(this.contextProvider, settingsTrackerFactory, tweakedSettingsFactory, 0);
        profileShortcutFactory = new ProfileShortcutFactory(this.navigatorProvider, this.profileLoaderFactory, 0);
        PhoneNumberReaderFactory phoneNumberReaderFactory = new PhoneNumberReaderFactory(component.phoneNumberSourceFactory, 4);
        LoginContextHolderFactory loginContextHolderFactory = new LoginContextHolderFactory(phoneNumberReaderFactory, 1);
        PhoneInfoFactory phoneInfoFactory = new PhoneInfoFactory(
                loginContextHolderFactory, this.profileLoaderFactory, component.phoneFormatterFactory);
        PhoneDialerFactory phoneDialerFactory = new PhoneDialerFactory(this.contextProvider, 4);
        ClipboardHelperFactory clipboardHelperFactory = new ClipboardHelperFactory(this.contextProvider, 3);
        ShareHelperFactory shareHelperFactory = new ShareHelperFactory(this.contextProvider, 2);
        toastHelperFactory = new SingleSourceFactory(this.contextProvider, 4);
        phoneEntryFactory = new PhoneEntryFactory(this.contextProvider, phoneInfoFactory, phoneDialerFactory, clipboardHelperFactory,
                component.phoneSettingsFactory, shareHelperFactory, component.resourcesHelperFactory, toastHelperFactory);
        versionEntryFactory = new VersionEntryFactory(this.contextProvider, 0);
        ContextDependencyFactory localeSwitcherFactory = new ContextDependencyFactory(
                this.contextProvider, component.localeRepositoryFactory, 1);
        languageEntryFactory = new ActionEntryFactory(this.navigatorProvider, localeSwitcherFactory, 2);
        // Also created empty: appStateLinkFactory, privacyLinkFactory and TrackingTargetFactory
        // capture it before MaintenanceInteractorFactory exists. Resolving it before setDelegate
        // runs would reach an unbound delegate.
        interactorDelegate = new DelegateProvider<>();
        AppStateLinkFactory appStateLinkFactory = new AppStateLinkFactory(component.appStateFactory, interactorDelegate);
        ContextSettingsFactory contextSettingsFactory = new ContextSettingsFactory(this.contextProvider, 0);
        AppStateSettingsFactory appStateSettingsFactory = new AppStateSettingsFactory(
                component.appStateFactory, contextSettingsFactory, 2);
        entryNavigationFactory = new EntryNavigationFactory(
                this.contextProvider, appStateLinkFactory, component.navigationConfigFactory, appStateSettingsFactory);
        PlanEntryFactory planEntryFactory = new PlanEntryFactory(entryNavigationFactory, component.planRepositoryFactory);
        StoreLinkFactory storeLinkFactory = new StoreLinkFactory(this.contextProvider, 2);
        StoreEntryFactory storeEntryFactory = new StoreEntryFactory(this.navigatorProvider, storeLinkFactory, component.storeConfigFactory);
        DebugSettingsFactory debugSettingsFactory = new DebugSettingsFactory(this.contextProvider, component.tweakRepositoryProvider, 1);
        ContextPairFactory debugEntryFactory = new ContextPairFactory(this.contextProvider, debugSettingsFactory, 0);
        RatingEntryFactory ratingEntryFactory = new RatingEntryFactory(
                this.navigatorProvider, this.contextProvider, component.ratingPromptFactory);
        SingleSourceFactory consentReaderFactory = new SingleSourceFactory(component.consentStoreProvider, 1);
        privacyLinkFactory = new PrivacyLinkFactory(component.privacyConfigFactory, interactorDelegate, 1);
        ConsentEntryFactory consentEntryFactory = new ConsentEntryFactory(
                component.privacySettingsProvider, this.contextProvider, consentReaderFactory, privacyLinkFactory, 1);
        PolicyEntryFactory policyEntryFactory = new PolicyEntryFactory(
                component.privacySettingsProvider, this.contextProvider, privacyLinkFactory);
        TermsEntryFactory termsEntryFactory = new TermsEntryFactory(
                component.privacySettingsProvider, this.contextProvider, privacyLinkFactory);
        PrivacySectionFactory privacySectionFactory = new PrivacySectionFactory(consentEntryFactory, policyEntryFactory, termsEntryFactory);
        ActivityActionFactory activityActionFactory = new ActivityActionFactory(this.activityProvider, 2);
        ActionEntryFactory restartEntryFactory = new ActionEntryFactory(this.navigatorProvider, activityActionFactory, 0);
        EntryPairFactory logoutEntryFactory = new EntryPairFactory(this.navigatorProvider, activityActionFactory, 2);
        NavBarItemsFactory navBarItemsFactory = new NavBarItemsFactory(component.bottomNavBarRepositoryProvider, 0);
        NavBarStateFactory navBarStateFactory = new NavBarStateFactory(component.bottomNavBarRepositoryProvider);
        NavBarStateWrapperFactory navBarStateWrapperFactory = new NavBarStateWrapperFactory(navBarStateFactory, 2);
        KeyedFactory navBarItemsLoaderFactory = new KeyedFactory(component.navBarConfigFactory, 1);
        ChainedFactory navBarVisibilityFactory = new ChainedFactory(navBarItemsLoaderFactory, 0);
        NavBarEntryFactory navBarEntryFactory = new NavBarEntryFactory(this.contextProvider, navBarItemsFactory,
                component.navBarConfigFactory, navBarStateWrapperFactory, navBarVisibilityFactory);
        SelectorFactory shortcutEntryFactory = new SelectorFactory(this.contextProvider, 0);
        ChatIntentFactory chatIntentFactory = new ChatIntentFactory(this.contextProvider, 0);
        ChatLauncherFactory chatLauncherFactory = new ChatLauncherFactory(chatIntentFactory, 1);
        IndexedContextFactory chatNotifierFactory = new IndexedContextFactory(this.contextProvider, 4);
        ChatEntryFactory chatEntryFactory = new ChatEntryFactory(
                this.navigatorProvider, component.chatAvailabilityFactory, chatLauncherFactory, chatNotifierFactory);
        TwoSourceFactory callEntryFactory = new TwoSourceFactory(this.navigatorProvider, chatLauncherFactory, 6);
        MessageEntryFactory messageEntryFactory = new MessageEntryFactory(this.navigatorProvider, chatLauncherFactory, 1);
        AboutInfoFactory aboutInfoFactory = new AboutInfoFactory(this.contextProvider);
        EntryPairFactory aboutEntryFactory = new EntryPairFactory(this.contextProvider, aboutInfoFactory, 3);
        // The argument order fixes the order of the entries in the list. It must stay in step with
        // EntryListFactory.createList in accept().
        EntryListFactory entryListFactory = new EntryListFactory(component.baseEntry, accountEntryFactory, profileEntryFactory,
                helpEntryFactory, supportEntryFactory, trackingEntryFactory, settingsEntryFactory, profileShortcutFactory,
                phoneEntryFactory, versionEntryFactory, languageEntryFactory, planEntryFactory, storeEntryFactory, debugEntryFactory,
                ratingEntryFactory, privacySectionFactory, restartEntryFactory, logoutEntryFactory, navBarEntryFactory,
                shortcutEntryFactory, chatEntryFactory, callEntryFactory, messageEntryFactory, aboutEntryFactory);
        EntryNavigatorFactory entryNavigatorFactory = new EntryNavigatorFactory(this.navigatorProvider, 0);
        EntryIconFactory entryIconFactory = new EntryIconFactory(this.contextProvider, 2);
        AnalyticsTrackerFactory entryTrackerFactory = new AnalyticsTrackerFactory(component.analyticsProvider, 1);
        EntryListAdapterFactory adapterFactory = new EntryListAdapterFactory(entryListFactory, component.phoneSettingsFactory,
                component.entryClickHandlerFactory, entryNavigatorFactory, component.userPreferencesFactory, entryIconFactory,
                entryTrackerFactory, component.resourcesProvider, component.resourcesHelperFactory, toastHelperFactory);
        MaintenanceRepositoryFactory repositoryFactory = new MaintenanceRepositoryFactory(
                component.maintenanceCacheFactory, component.maintenanceMapperFactory);
        MaintenanceInfoLoaderFactory infoLoaderFactory = new MaintenanceInfoLoaderFactory(component.maintenanceApiFactory,
                repositoryFactory, component.maintenanceSchedulerFactory, component.maintenanceConfigFactory);
        FormatterBundleFactory formatterBundleFactory = new FormatterBundleFactory(component.formattersFactory, 2);
        ResourceFormatterFactory resourceFormatterFactory = new ResourceFormatterFactory(this.contextProvider, 1);
        MaintenanceTextFormatterFactory textFormatterFactory = new MaintenanceTextFormatterFactory(
                formatterBundleFactory, resourceFormatterFactory);
        CountdownPresenterFactory countdownPresenterFactory = new CountdownPresenterFactory(
                component.maintenanceWindowFactory, component.countdownFormatterFactory);
        MaintenanceStatusProviderFactory statusProviderFactory = new MaintenanceStatusProviderFactory(infoLoaderFactory,
                textFormatterFactory, component.contextProvider, component.maintenanceCacheFactory, countdownPresenterFactory,
                component.maintenanceWindowFactory);
        TwoSourceFactory statusBinderFactory = new TwoSourceFactory(this.activityProvider, statusProviderFactory, 5);
        AppStatusCheckerFactory appStatusCheckerFactory = new AppStatusCheckerFactory(
                component.appStatusSourceFactory, component.appStatusCacheProvider);
        SwitchingFactory networkStatusFactory = new SwitchingFactory(component.networkMonitorProvider, 6);
        // The delegates are bound last because the factories above already reference them.
        DelegateProvider.setDelegate(interactorDelegate, new MaintenanceInteractorFactory(adapterFactory,
                component.accountRepositoryFactory, component.userPreferencesFactory, statusBinderFactory,
                component.reconnectSchedulerFactory, appStatusCheckerFactory, networkStatusFactory, component.reconnectPolicyFactory));
        DelegateProvider.setDelegate(trackingEntryDelegate, new TrackingTargetFactory(
                component.trackingClientFactory, interactorDelegate, component.analyticsTrackerFactory));
    }

    /**
     * Builds a new ProfileLoader on each call, so each entry that calls this gets its own
     * instance.
     */
    public final ProfileLoader profileLoader() {
        AppComponent component = appComponent;
        return new ProfileLoader(contextProvider.get(), feedbackProvider.get(), component.profileService(),
                component.profileCacheProvider.get());
    }

    /**
     * Builds a new launcher on each call. The chat, call and message entries therefore do not
     * share one.
     */
    public final ChatLauncher chatLauncher() {
        return new ChatLauncher(new ChatIntentBuilder(contextProvider.get()));
    }

    @Override
    public final void accept(Object injected) {
        MaintenanceActivity activity = (MaintenanceActivity) injected;
        AppComponent component = appComponent;
        activity.localeManager = component.localeManagerProvider.get();
        activity.screenTransitionController = sessionMonitorProvider.get();
        activity.stateHolder = component.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider.get());
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(activityProvider.get());
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(component.capturedPhotoStateProvider.get());
        // Reads the captured-photo state under the "capturedPhoto" key, from the provider again.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(component.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = component.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = component.diagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader toggle = new DiagnosticsSettingsReader(diagnosticsRepository);
        // Both null checks run before the tweak and the manager are used. Unlike a
        // NullPointerException thrown later, the failure names the missing dependency.
        NullChecks.checkNotNull(tweakRepository, "tweakRepository");
        ConnectivityDiagnostics manager = this.diagnosticsManagerProvider.get();
        NullChecks.checkNotNull(manager, "connectivityDiagnosticsManager");
        // The tweak wins; without one the stored toggle decides, and diagnostics stay off by default.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings result = toggle.read();
            enabled = result != null ? result.enabled : false;
        }
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : manager;
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
        activity.homeButtonClickListener = component.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = component.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = component.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(component.contextProvider.get(), 0);
        // The launch parameters come from the module passed at construction; the cast assumes its
        // value holds LaunchParams.
        LaunchParams launchParams = (LaunchParams) appModule.value;
        LaunchParamsHolder launchParamsHolder = new LaunchParamsHolder(launchParams);
        AppScheduler scheduler = SchedulerProviders.get(component.schedulerFactory);
        EventProvider eventProvider = component.eventProvider();
        AnalyticsReporter analyticsReporter = new AnalyticsReporter(component.analyticsProvider.get());
        LineStatusChecker lineStatusChecker = new LineStatusChecker(component.lineRepositoryProvider.get());
        SessionHolder sessionHolder = new SessionHolder(sessionMonitorProvider.get());
        AttachmentHelper attachmentHelper = component.attachmentHelper();
        BaseEntry baseEntry = component.baseEntry;
        AccountEntry accountEntry = new AccountEntry(
                this.contextProvider.get(), component.accountRepository(), component.userPreferences());
        ProfileEntry profileEntry = new ProfileEntry(this.contextProvider.get(), profileLoader());
        HelpEntry helpEntry = new HelpEntry(this.navigatorProvider.get(), new HelpAction(this.contextProvider.get(),
                new AppContextHelper(component.contextProvider.get()), new NavigatorHelper(this.navigatorProvider.get())));
        SupportEntry supportEntry = new SupportEntry(this.navigatorProvider.get(),
                new SupportAction(this.contextProvider.get(), new SupportInfo(component.contextProvider.get())));
        TrackingEntry trackingEntry = new TrackingEntry(this.navigatorProvider.get(),
                new TrackingConfig(component.trackingSettings()), ProviderFactory4.lazy(trackingEntryDelegate));
        SettingsEntry settingsEntry = new SettingsEntry(this.contextProvider.get(),
                new SettingsTracker(component.analyticsProvider.get()),
                new TweakedSettings(new WebViewConfigWrapper(new WebViewConfig()), component.tweakRepositoryProvider.get()));
        ProfileShortcut profileShortcut = new ProfileShortcut(this.navigatorProvider.get(), profileLoader());
        PhoneEntry phoneEntry = new PhoneEntry(
                this.contextProvider.get(),
                new PhoneInfo(new LoginContextHolder(new PhoneNumberReader(component.phoneNumberSource())), profileLoader(),
                        component.phoneFormatter()),
                new PhoneDialer(this.contextProvider.get()),
                new ClipboardHelper(this.contextProvider.get()),
                component.phoneSettings(),
                new ShareHelper(this.contextProvider.get()),
                component.resourcesHelper(),
                new ToastHelper(this.contextProvider.get()));
        VersionEntry versionEntry = new VersionEntry(this.contextProvider.get());
        LanguageEntry languageEntry = new LanguageEntry(this.navigatorProvider.get(),
                new LocaleSwitcher(this.contextProvider.get(), component.localeRepository()));
        PlanEntry planEntry = new PlanEntry(new PlanFormatter(), ProviderFactory4.lazy(entryNavigationFactory), component.planRepository());
        StoreEntry storeEntry = new StoreEntry(this.navigatorProvider.get(), new StoreLink(this.contextProvider.get()), new StoreConfig());
        DebugEntry debugEntry = new DebugEntry(this.contextProvider.get(),
                new DebugSettings(this.contextProvider.get(), component.tweakRepositoryProvider.get()));
        RatingEntry ratingEntry = new RatingEntry(this.navigatorProvider.get(), this.contextProvider.get(), new RatingPrompt());
        ConsentEntry consentEntry = new ConsentEntry((PrivacySettings) component.privacySettingsProvider.get(),
                this.contextProvider.get(), new ConsentReader(component.consentStoreProvider.get()), ProviderFactory4.lazy(privacyLinkFactory));
        PolicyEntry policyEntry = new PolicyEntry((PrivacySettings) component.privacySettingsProvider.get(),
                this.contextProvider.get(), ProviderFactory4.lazy(privacyLinkFactory));
        TermsEntry termsEntry = new TermsEntry((PrivacySettings) component.privacySettingsProvider.get(),
                this.contextProvider.get(), ProviderFactory4.lazy(privacyLinkFactory));
        PrivacySection privacySection = new PrivacySection(consentEntry, policyEntry, termsEntry);
        RestartEntry restartEntry = new RestartEntry(this.navigatorProvider.get(),
                new ActivityAction(this.activityProvider.get(), new ActionOptions()), new ActionOptions());
        LogoutEntry logoutEntry = new LogoutEntry(this.navigatorProvider.get(),
                new ActivityAction(this.activityProvider.get(), new ActionOptions()), new ActionOptions());
        NavBarEntry navBarEntry = new NavBarEntry(
                this.contextProvider.get(),
                new NavBarEntryStyle(),
                new NavBarItems(component.bottomNavBarRepositoryProvider.get()),
                component.navBarConfig(),
                new NavBarStateWrapper(new NavBarState(component.bottomNavBarRepositoryProvider.get())),
                new BottomNavBarVisibility(new BottomNavBarItemsLoader(component.navBarConfig())));
        ShortcutEntry shortcutEntry = new ShortcutEntry(this.contextProvider.get());
        ChatEntry chatEntry = new ChatEntry(this.navigatorProvider.get(), component.chatAvailability(), chatLauncher(),
                new ChatNotifier(this.contextProvider.get()));
        CallEntry callEntry = new CallEntry(this.navigatorProvider.get(), chatLauncher());
        MessageEntry messageEntry = new MessageEntry(this.navigatorProvider.get(), chatLauncher());
        Context aboutContext = this.contextProvider.get();
        AboutInfo aboutInfo = new AboutInfo(this.contextProvider.get());
        // This builds the same list as entryListFactory, from directly created instances. The
        // order of the arguments sets the order of the entries, and the list ends with the about
        // entry.
        ArrayList entries = EntryListFactory.createList(baseEntry, accountEntry, profileEntry, helpEntry, supportEntry,
                trackingEntry, settingsEntry, profileShortcut, phoneEntry, versionEntry, languageEntry, planEntry, storeEntry,
                debugEntry, ratingEntry, privacySection, restartEntry, logoutEntry, navBarEntry, shortcutEntry, chatEntry, callEntry,
                messageEntry, new AboutEntry(aboutContext, aboutInfo));
        EntryListAdapter entryListAdapter = new EntryListAdapter(entries, component.phoneSettings(), component.entryClickHandler(),
                new EntryNavigator(this.navigatorProvider.get()), component.userPreferences(),
                new EntryIconLoader(this.contextProvider.get()), new EntryTracker(component.analyticsProvider.get()),
                component.resourcesProvider.get(), component.resourcesHelper(), new ToastHelper(this.contextProvider.get()));
        AccountRepository accountRepository = component.accountRepository();
        UserPreferences userPreferences = component.userPreferences();
        Activity statusActivity = this.activityProvider.get();
        MaintenanceInfoLoader infoLoader = new MaintenanceInfoLoader(component.maintenanceApi(),
                new MaintenanceRepository(component.maintenanceCache(), component.maintenanceMapper()),
                component.maintenanceScheduler(), component.maintenanceConfig());
        // The two NumberTextFormatter instances differ only in the variant int, and their argument
        // positions decide which role each one fills.
        MaintenanceTextFormatter textFormatter = new MaintenanceTextFormatter(new DateTextFormatter(), new TimeTextFormatter(),
                new DurationTextFormatter(), new NumberTextFormatter(1), new NumberTextFormatter(0), new TextSanitizer(),
                new LinkFormatter(), new StyleFormatter(new StyleConfig()), new ResourceFormatter(this.contextProvider.get()));
        MaintenanceStatusProvider statusProvider = new MaintenanceStatusProvider(infoLoader, textFormatter,
                component.contextProvider.get(), component.maintenanceCache(),
                new CountdownPresenter(component.maintenanceWindow(), component.countdownFormatter()), component.maintenanceWindow());
        MaintenanceStatusBinder statusBinder = new MaintenanceStatusBinder(statusActivity, statusProvider);
        MaintenanceInteractor interactor = new MaintenanceInteractor(entryListAdapter, accountRepository, userPreferences,
                statusBinder, component.reconnectScheduler(),
                new AppStatusChecker(component.appStatusSource(), component.appStatusCacheProvider.get()),
                new NetworkStatusObserver(component.networkMonitorProvider.get()), component.reconnectPolicy());
        MaintenanceController controller = new MaintenanceController(interactor, this.activityProvider.get());
        AccountStatusReader accountStatusReader = new AccountStatusReader(component.accountRepository());
        SessionWatcher sessionWatcher = new SessionWatcher(component.sessionDataProvider.get());
        // The return value is discarded. The presenter below receives a fresh ExitHandler instead.
        component.exitHandler();
        ExitHandler exitHandler = new ExitHandler();
        activity.presenter = new MaintenancePresenter(launchParamsHolder, scheduler, eventProvider, analyticsReporter,
                lineStatusChecker, sessionHolder, attachmentHelper, controller, accountStatusReader, sessionWatcher, exitHandler);
        FeedbackProvider2 controllerFeedback = feedbackProvider.get();
        activity.feedbackProvider = new FeedbackController(controllerFeedback,
                new FeedbackStyleProvider(new FeedbackStyle(this.contextProvider.get())));
        activity.permissionChecker = new LineStatusChecker(component.lineRepositoryProvider.get());
        // Reads the activity from the provider again rather than using the injected instance.
        activity.closeAllActivitiesAndReturnToMainActionCommand = new CloseAllActivitiesCommand(this.activityProvider.get(), component.accountRepository());
    }
}
