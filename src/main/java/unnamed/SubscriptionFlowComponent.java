/*
 * Builds the graph of providers and factories for the loyalty subscription flow screen once per
 * instance. It joins app-wide pieces read from AppComponent with screen-scoped context, activity
 * and resources providers taken from the LoginContextHolder module. The constructor wires the
 * diagnostics checks, line and network checks, offer and action factories and the action
 * dispatcher, and it keeps the pieces that inject needs in final fields. inject then pulls values
 * from those fields and from AppComponent to fill a LoyaltySubscriptionFlowActivity and build its
 * presenter. The constructor itself calls no get(), so values are fetched only when inject runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.explore.detail.network.ExploreDetailNetworkApi;
import com.elrefen.loyalty.subscriptionflow.ui.view.LoyaltySubscriptionFlowActivity;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarRepository;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.ui.common.component.feedback.FeedbackFactory;

public final class SubscriptionFlowComponent implements Injector {
    /**
     * Kept for inject and createDetailService, which read app-level providers from it on every
     * call.
     */
    public final AppComponent appComponent;
    /**
     * Session manager built over a SessionFactory of the analytics tracker and session storage
     * providers, together with the app's session module. inject reads it twice: once for the
     * activity's session wrapper and once for the presenter's.
     */
    public final ValueProvider<SessionManager> sessionManagerProvider;
    /**
     * Context from the screen module. It is distinct from appComponent.appContextProvider, which
     * phoneStepFactory, DeviceInfoFactory, IntentFactory, UseCaseFactory and inject's
     * contextHelper use instead.
     */
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<DialogFactory> dialogFactoryProvider;
    public final ValueProvider<Activity> activityProvider;
    public final ValueProvider<ActivityResources> activityResourcesProvider;
    public final DiagnosticsStepFactory diagnosticsStepFactory;
    public final ConfigStepFactory configStepFactory;
    public final PhoneStepFactory phoneStepFactory;
    public final TrackingStepFactory trackingStepFactory;
    public final ContextInfoFactory contextInfoFactory;
    public final ValueProvider<ConnectivityCheck> connectivityCheckProvider;
    public final LineCheckFactory lineCheckFactory;
    public final NetworkCheckFactory networkCheckFactory;
    public final SettingsCheckFactory settingsCheckFactory;
    public final DataCheckFactory dataCheckFactory;
    public final RoamingCheckFactory roamingCheckFactory;
    public final ValueProvider<CoverageCheck> coverageCheckProvider;
    public final ValueProvider<ConnectivityDiagnosticsManager> diagnosticsManagerProvider;
    public final ProfileFactory profileFactory;
    public final OfferCardFactory offerCardFactory;
    public final OfferViewFactory offerViewFactory;
    public final OfferActionFactory offerActionFactory;
    /**
     * Same class as settingsCheckFactory, but built from screen resources and the deep-link
     * handler; this instance is the one handed to the action registry.
     */
    public final SettingsCheckFactory deeplinkSettingsFactory;
    public final ContextBoundFactory intentContextFactory;
    /**
     * Same class as phoneStepFactory, but built from screen resources and intentContextFactory;
     * the action registry receives this instance.
     */
    public final PhoneStepFactory intentStepFactory;
    public final CatalogRepositoryFactory catalogRepositoryFactory;
    /**
     * Breaks a construction cycle. The screen tracker, URL opener and shortcut action factories
     * take this delegate before it is filled, and the ActionProviderFactory it later points to
     * depends on those same factories through the registry and dispatcher. So it must be created
     * empty and filled afterwards.
     */
    public final DeferredFactory actionProviderDelegate;
    public final ClipboardFactory clipboardFactory;
    public final LocationCheckFactory delegateCheckFactory;
    public final ToastFactory toastFactory;
    public final SnackbarFactory snackbarFactory;
    public final PopupFactory popupFactory;
    public final LoadingFactory loadingFactory;
    /**
     * Created once per component and shared by every FeedbackRenderer that inject builds.
     */
    public final FeedbackConfig feedbackConfig;
    public final FeedbackStyle feedbackStyle;

    /**
     * Each local is built before the factories that take it. The deferred action provider is the
     * one place where a later object is handed back to factories built earlier.
     */
    public SubscriptionFlowComponent(AppComponent appComponent, LoginContextHolder module) {
        this.appComponent = appComponent;
        // These modules are created fresh for this component. simModule is shared by
        // SimCheckFactory and SimStatusFactory, and navigationModule is shared by the delegate
        // binding factory and popupFactory.
        DialogModule dialogModule = new DialogModule();
        DiagnosticsModule diagnosticsModule = new DiagnosticsModule(0);
        SimModule simModule = new SimModule();
        NavigationModule navigationModule = new NavigationModule();
        // sessionTrackerProvider, trackingProvider, analyticsTracker and loadingTracker below all
        // name the same appComponent.analyticsTrackerProvider.
        ValueProvider<AnalyticsTracker> sessionTrackerProvider = appComponent.analyticsTrackerProvider;
        ValueProvider<SessionStorage> sessionStorageProvider = appComponent.sessionStorageProvider;
        sessionManagerProvider = SessionManagerFactory.create(
                new SessionFactory(sessionTrackerProvider, sessionStorageProvider, 0), appComponent.sessionModule);
        this.contextProvider = ModuleContextFactory.create(module);
        this.dialogFactoryProvider = DialogFactoryProvider.create(dialogModule, this.contextProvider);
        this.activityProvider = ModuleActivityFactory.create(module);
        // Activity resources come from the module, bound to the activity provider. The diagnostics
        // dialogs, offer presenters and most action factories reach the screen through them.
        this.activityResourcesProvider = ActivityResourcesFactory.create(module, this.activityProvider);
        // Permission state pairs the app's permission checker with the screen's activity
        // resources. It then feeds the diagnostics rules along with the user repository and the
        // diagnostics config.
        ValueProvider<PermissionChecker> permissionCheckerProvider = appComponent.permissionCheckerProvider;
        PermissionStateFactory permissionStateFactory =
                new PermissionStateFactory(permissionCheckerProvider, this.activityResourcesProvider);
        ValueProvider<UserRepository> userRepositoryProvider = appComponent.userRepositoryProvider;
        ValueProvider<DiagnosticsConfig> diagnosticsConfigProvider = appComponent.diagnosticsConfigProvider;
        DiagnosticsRulesFactory rulesFactory =
                new DiagnosticsRulesFactory(userRepositoryProvider, diagnosticsConfigProvider, permissionStateFactory);
        // Phone and tracking step factories are kept in fields and reused by most checks below.
        // The diagnostics and config step factories also go straight into the steps factory.
        this.diagnosticsStepFactory = new DiagnosticsStepFactory(rulesFactory, 2);
        this.configStepFactory = new ConfigStepFactory(diagnosticsConfigProvider, 1);
        ValueProvider<Context> appContextProvider = appComponent.appContextProvider;
        ValueProvider<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        this.phoneStepFactory = new PhoneStepFactory(appContextProvider, telephonyManagerProvider, 1);
        ValueProvider<AnalyticsTracker> trackingProvider = appComponent.analyticsTrackerProvider;
        this.trackingStepFactory = new TrackingStepFactory(trackingProvider, 0);
        // From here on, context is the screen module's context, used for context info, context
        // checks, resources, network context, settings intents and config dialogs.
        ValueProvider<Context> context = this.contextProvider;
        this.contextInfoFactory = new ContextInfoFactory(context);
        ContextCheckFactory contextCheckFactory = new ContextCheckFactory(context, this.contextInfoFactory, 1);
        // The connectivity check combines phone and tracking steps with a result factory built
        // from the dialog provider, the tracking steps and the context check.
        this.connectivityCheckProvider = ConnectivityCheckFactory.create(this.phoneStepFactory, this.trackingStepFactory,
                new CheckResultFactory(this.dialogFactoryProvider, this.trackingStepFactory, contextCheckFactory));
        SimInfoFactory simInfoFactory = appComponent.simInfoFactory;
        SimDataFactory simDataFactory = new SimDataFactory(simInfoFactory, 1);
        SimCheckFactory simCheckFactory = new SimCheckFactory(simModule, simDataFactory, 0);
        // This resourceFactory uses the screen context. A second ResourceFactory over the
        // analytics tracker is built later for billing.
        ResourceFactory resourceFactory = new ResourceFactory(context, 3);
        ValueProvider<TelephonyManager> telephonyProvider = appComponent.telephonyManagerProvider;
        ValueProvider<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SubscriptionInfoFactory subscriptionInfoFactory =
                new SubscriptionInfoFactory(telephonyProvider, subscriptionManagerProvider, 1);
        ValueProvider<ActivityResources> resources = this.activityResourcesProvider;
        ActivityHelperFactory activityHelperFactory = new ActivityHelperFactory(resources, 1);
        SimStatusFactory simStatusFactory = new SimStatusFactory(simModule, activityHelperFactory, 2);
        PhoneStepFactory phoneSteps = this.phoneStepFactory;
        // Line info gathers the SIM check, resources, subscription info, SIM status and phone
        // steps. It is shared by lineStatusFactory and the coverage check.
        LineInfoFactory lineInfoFactory = new LineInfoFactory(simCheckFactory, resourceFactory, subscriptionInfoFactory,
                simStatusFactory, phoneSteps);
        ValueProvider<LineRepository> lineRepositoryProvider = appComponent.lineRepositoryProvider;
        // lineStatusFactory is shared by the line, data and roaming checks, so all three get line
        // status through one factory over the line repository and subscription info.
        LineStatusFactory lineStatusFactory =
                new LineStatusFactory(lineRepositoryProvider, lineInfoFactory, subscriptionInfoFactory, 0);
        // dialogs, resources and trackingSteps are aliases reused by each check's dialog factory
        // below; resources here means the screen's activity resources.
        ValueProvider<DialogFactory> dialogs = this.dialogFactoryProvider;
        TrackingStepFactory trackingSteps = this.trackingStepFactory;
        LineDialogFactory lineDialogFactory = new LineDialogFactory(dialogs, resources, trackingSteps);
        this.lineCheckFactory = new LineCheckFactory(lineStatusFactory, lineDialogFactory, lineRepositoryProvider, 1);
        ContextInfoFactory contextInfo = this.contextInfoFactory;
        ContextBoundFactory networkContextFactory = new ContextBoundFactory(context, contextInfo, 1);
        NetworkDialogFactory networkDialogFactory =
                new NetworkDialogFactory(dialogs, resources, networkContextFactory, trackingSteps);
        // Network, settings, data and roaming checks each pair their own dialog factory with the
        // shared phone steps. Data and roaming also read line status, the line repository and the
        // diagnostics config.
        this.networkCheckFactory = new NetworkCheckFactory(networkDialogFactory, phoneSteps, subscriptionInfoFactory);
        SettingsIntentFactory settingsIntentFactory = new SettingsIntentFactory(context, contextInfo, 0);
        SettingsDialogFactory settingsDialogFactory =
                new SettingsDialogFactory(dialogs, resources, settingsIntentFactory, trackingSteps);
        this.settingsCheckFactory = new SettingsCheckFactory(settingsDialogFactory, phoneSteps);
        ConfigDialogFactory configDialogFactory = new ConfigDialogFactory(context, this.configStepFactory, 1);
        ValueProvider<DiagnosticsConfig> configProvider = appComponent.diagnosticsConfigProvider;
        DataDialogFactory dataDialogFactory =
                new DataDialogFactory(dialogs, resources, configDialogFactory, configProvider, trackingSteps);
        this.dataCheckFactory = new DataCheckFactory(dataDialogFactory, phoneSteps, lineStatusFactory, configProvider,
                lineRepositoryProvider);
        RoamingDialogFactory roamingDialogFactory = new RoamingDialogFactory(dialogs, resources, trackingSteps);
        this.roamingCheckFactory = new RoamingCheckFactory(roamingDialogFactory, phoneSteps, lineStatusFactory,
                lineRepositoryProvider, configProvider);
        NetworkInfoFactory networkInfoFactory = appComponent.networkInfoFactory;
        NetworkStateFactory networkStateFactory = appComponent.networkStateFactory;
        // Network type reads the app's network info and state factories and the telephony manager.
        // The coverage check builds on it with line info, the line repository and subscription
        // info.
        NetworkTypeFactory networkTypeFactory =
                new NetworkTypeFactory(networkInfoFactory, networkStateFactory, telephonyProvider);
        CoverageCheckFactory coverageCheckFactory = new CoverageCheckFactory(networkTypeFactory, lineInfoFactory,
                lineRepositoryProvider, subscriptionInfoFactory);
        CoverageDialogFactory coverageDialogFactory = new CoverageDialogFactory(resources, dialogs, trackingSteps);
        // The coverage check provider and the diagnostics manager provider below are both created
        // through appComponent.connectivityModule.
        this.coverageCheckProvider = CoverageCheckProviders.create(appComponent.connectivityModule,
                coverageCheckFactory, coverageDialogFactory, configProvider);
        // Collects the diagnostics checks built above into one steps factory. The arguments are
        // positional, so their order must follow the DiagnosticsStepsFactory constructor.
        DiagnosticsStepsFactory stepsFactory = new DiagnosticsStepsFactory(diagnosticsModule,
                this.diagnosticsStepFactory, this.configStepFactory, this.connectivityCheckProvider,
                this.lineCheckFactory, this.networkCheckFactory, this.settingsCheckFactory, this.dataCheckFactory,
                this.roamingCheckFactory, this.coverageCheckProvider);
        ValueProvider<DiagnosticsConfig> managerConfigProvider = appComponent.diagnosticsConfigProvider;
        DiagnosticsTrackerFactory diagnosticsTrackerFactory =
                new DiagnosticsTrackerFactory(managerConfigProvider, this.trackingStepFactory);
        DiagnosticsStorageFactory diagnosticsStorageFactory = new DiagnosticsStorageFactory(managerConfigProvider, 2);
        // The manager factory joins steps, tracker, storage and config. inject gets the manager
        // through diagnosticsManagerProvider even when diagnostics are switched off.
        TextLayoutProvider diagnosticsManagerFactory = new TextLayoutProvider(stepsFactory,
                diagnosticsTrackerFactory, diagnosticsStorageFactory, managerConfigProvider);
        this.diagnosticsManagerProvider =
                DiagnosticsManagerProviders.create(appComponent.connectivityModule, diagnosticsManagerFactory);
        // Kept in a field because inject builds the ProfileUseCase from it.
        ValueProvider<ProfileRepository> profileRepositoryProvider = appComponent.profileRepositoryProvider;
        this.profileFactory = new ProfileFactory(profileRepositoryProvider, 5);
        ValueProvider<Context> offerContext = this.contextProvider;
        ImageLoaderFactory imageLoaderFactory = appComponent.imageLoaderFactory;
        ConfigFactory configFactory = appComponent.configFactory;
        // Offer card, view and action factories use the screen context. The view factory is also
        // reused by offerPresenterFactory and MediaFactory.
        offerCardFactory = new OfferCardFactory(offerContext, imageLoaderFactory, configFactory);
        StringsFactory stringsFactory = appComponent.stringsFactory;
        ValueProvider<MessageCenter> messageCenterProvider = appComponent.messageCenterProvider;
        this.offerViewFactory =
                new OfferViewFactory(offerContext, this.dialogFactoryProvider, stringsFactory, messageCenterProvider);
        offerActionFactory = new OfferActionFactory(offerContext, this.offerViewFactory, 0);
        // applicationContext is the app-level context, used for device info and for the intent
        // factory behind intentContextFactory.
        ValueProvider<Context> applicationContext = appComponent.appContextProvider;
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(applicationContext, 2);
        ValueProvider<ActivityResources> screenResources = this.activityResourcesProvider;
        DeeplinkFactory deeplinkFactory = new DeeplinkFactory(screenResources, 1);
        DeeplinkHandlerFactory deeplinkHandlerFactory =
                new DeeplinkHandlerFactory(deeplinkFactory, offerContext, deviceInfoFactory);
        // Deep-link handling combines screen resources, the screen context and device info, and
        // the result becomes deeplinkSettingsFactory.
        deeplinkSettingsFactory = new SettingsCheckFactory(screenResources, deeplinkHandlerFactory);
        IntentFactory intentFactory = new IntentFactory(applicationContext, 0);
        intentContextFactory = new ContextBoundFactory(offerContext, intentFactory, 2);
        intentStepFactory = new PhoneStepFactory(screenResources, intentContextFactory, 0);
        CatalogFactory catalogFactory = appComponent.catalogFactory;
        catalogRepositoryFactory = new CatalogRepositoryFactory(catalogFactory, 1);
        actionProviderDelegate = new DeferredFactory<>();
        AccountFactory accountFactory = appComponent.accountFactory;
        TrackerFactory trackerFactory = appComponent.trackerFactory;
        ScreenTrackerFactory screenTrackerFactory =
                new ScreenTrackerFactory(accountFactory, actionProviderDelegate, trackerFactory);
        ValueProvider<ActivityResources> actionResources = this.activityResourcesProvider;
        ScreenNavigatorFactory screenNavigatorFactory =
                new ScreenNavigatorFactory(actionResources, catalogRepositoryFactory, screenTrackerFactory);
        ValueProvider<AnalyticsTracker> analyticsTracker = appComponent.analyticsTrackerProvider;
        ResourceFactory trackerResourceFactory = new ResourceFactory(analyticsTracker, 1);
        BillingFactory billingFactory = appComponent.billingFactory;
        BillingStateFactory billingStateFactory = new BillingStateFactory(billingFactory, 1);
        ValueProvider<TweakRepository> tweakRepositoryProvider = appComponent.tweakRepositoryProvider;
        // The billing check joins billing state with the tweak repository. Together with the
        // screen context and a tracker-backed resource factory it forms billingLineFactory, a
        // LineCheckFactory distinct from the diagnostics one.
        BillingCheckFactory billingCheckFactory =
                new BillingCheckFactory(billingStateFactory, tweakRepositoryProvider, 1);
        ValueProvider<Context> actionContext = this.contextProvider;
        LineCheckFactory billingLineFactory =
                new LineCheckFactory(actionContext, trackerResourceFactory, billingCheckFactory, 0);
        OfferViewFactory offerViews = this.offerViewFactory;
        OfferPresenterFactory offerPresenterFactory = new OfferPresenterFactory(actionResources, offerViews, 0);
        LocationFactory locationFactory = appComponent.locationFactory;
        ProfileFactory locationProfileFactory = new ProfileFactory(locationFactory, 4);
        LocationCheckFactory locationCheckFactory = new LocationCheckFactory(locationProfileFactory, 1);
        PlaybackFactory playbackFactory = appComponent.playbackFactory;
        // Media actions combine a location check derived from the app's location factory, the
        // shared offer views and playback.
        MediaFactory mediaFactory = new MediaFactory(locationCheckFactory, offerViews, playbackFactory);
        ShareFactory shareFactory = new ShareFactory(actionContext, 4);
        clipboardFactory = new ClipboardFactory(actionContext, 3);
        CalendarFactory calendarFactory = new CalendarFactory(actionContext, 2);
        ContactsFactory contactsFactory = new ContactsFactory(actionContext, 4);
        DeferredFactory linkHandlerFactory = appComponent.linkHandlerFactory;
        LinkFactory linkFactory = appComponent.linkFactory;
        // actionHandlerFactory takes linkHandlerFactory, linkFactory and contactsFactory, and the
        // dispatcher below receives the same three instances.
        ActionHandlerFactory actionHandlerFactory = new ActionHandlerFactory(actionContext, mediaFactory, shareFactory,
                clipboardFactory, linkHandlerFactory, calendarFactory, linkFactory, contactsFactory);
        DownloadFactory downloadFactory = new DownloadFactory(actionContext, 0);
        FileFactory fileFactory = appComponent.fileFactory;
        FileHandlerFactory fileHandlerFactory = new FileHandlerFactory(actionContext, fileFactory, 1);
        ScreenActionFactory fileActionFactory = new ScreenActionFactory(actionResources, fileHandlerFactory, 2);
        AppConfigFactory appConfigFactory = appComponent.appConfigFactory;
        OpenUrlFactory openUrlFactory = new OpenUrlFactory(appConfigFactory, actionProviderDelegate);
        BrowserFactory browserFactory = new BrowserFactory(actionContext, 0);
        WebViewFactory webViewFactory = new WebViewFactory(appConfigFactory, browserFactory, 2);
        WebConfigFactory webConfigFactory = appComponent.webConfigFactory;
        WebNavigatorFactory webNavigatorFactory =
                new WebNavigatorFactory(actionContext, openUrlFactory, webConfigFactory, webViewFactory);
        WebSessionFactory webSessionFactory = appComponent.webSessionFactory;
        // Web actions chain app config, the URL opener that holds the action provider delegate,
        // web config and the web view into a navigator, then add the web session.
        WebActionFactory webActionFactory = new WebActionFactory(webNavigatorFactory, webSessionFactory);
        ModalFactory modalFactory = new ModalFactory(actionContext, 2);
        ModalConfigFactory modalConfigFactory = appComponent.modalConfigFactory;
        ModalActionFactory modalActionFactory =
                new ModalActionFactory(actionResources, modalFactory, modalConfigFactory);
        SettingsScreenFactory settingsScreenFactory =
                new SettingsScreenFactory(actionContext, tweakRepositoryProvider, 1);
        ContextBoundFactory settingsContextFactory =
                new ContextBoundFactory(actionContext, settingsScreenFactory, 0);
        SupportFactory supportFactory = appComponent.supportFactory;
        SupportActionFactory supportActionFactory =
                new SupportActionFactory(actionResources, actionContext, supportFactory);
        ValueProvider<ShortcutStore> shortcutStoreProvider = appComponent.shortcutStoreProvider;
        ContactsFactory shortcutContactsFactory = new ContactsFactory(shortcutStoreProvider, 1);
        ShortcutConfigFactory shortcutConfigFactory = appComponent.shortcutConfigFactory;
        ShortcutActionFactory shortcutActionFactory =
                new ShortcutActionFactory(shortcutConfigFactory, actionProviderDelegate, 1);
        DeferredFactory shortcutDelegateFactory = appComponent.shortcutDelegateFactory;
        // The create, update and remove shortcut factories share the app's shortcut delegate, the
        // screen context and one shortcutActionFactory. Only create also takes the shortcut-store
        // contacts factory.
        ShortcutCreateFactory shortcutCreateFactory = new ShortcutCreateFactory(shortcutDelegateFactory,
                actionContext, shortcutContactsFactory, shortcutActionFactory, 1);
        ShortcutUpdateFactory shortcutUpdateFactory =
                new ShortcutUpdateFactory(shortcutDelegateFactory, actionContext, shortcutActionFactory);
        ShortcutRemoveFactory shortcutRemoveFactory =
                new ShortcutRemoveFactory(shortcutDelegateFactory, actionContext, shortcutActionFactory);
        ShortcutHandlerFactory shortcutHandlerFactory =
                new ShortcutHandlerFactory(shortcutCreateFactory, shortcutUpdateFactory, shortcutRemoveFactory);
        ValueProvider<Activity> activity = this.activityProvider;
        // One activity launcher factory backs both launcherActionFactory and
        // launcherDialogFactory.
        ActivityLauncherFactory activityLauncherFactory = new ActivityLauncherFactory(activity, 2);
        ScreenActionFactory launcherActionFactory =
                new ScreenActionFactory(actionResources, activityLauncherFactory, 0);
        LauncherActionFactory launcherDialogFactory =
                new LauncherActionFactory(actionResources, activityLauncherFactory, 2);
        ValueProvider<BottomNavBarRepository> bottomNavBarProvider = appComponent.bottomNavBarRepositoryProvider;
        TabSelectionFactory tabSelectionFactory = new TabSelectionFactory(bottomNavBarProvider, 0);
        TabStateFactory tabStateFactory = new TabStateFactory(bottomNavBarProvider);
        TabCheckFactory tabCheckFactory = new TabCheckFactory(tabStateFactory, 2);
        ConfigFactory tabConfigFactory = appComponent.tabConfigFactory;
        IntentFactory tabIntentFactory = new IntentFactory(tabConfigFactory, 1);
        LinkFactory tabLinkFactory = new LinkFactory(tabIntentFactory, 0);
        // Tab navigation reads the bottom nav bar repository twice, for selection and for the
        // state check. It links through an intent factory over the tab config.
        TabNavigatorFactory tabNavigatorFactory = new TabNavigatorFactory(actionContext, tabSelectionFactory,
                tabConfigFactory, tabCheckFactory, tabLinkFactory);
        DiagnosticsStorageFactory contextStorageFactory = new DiagnosticsStorageFactory(actionContext, 0);
        PhoneDialerFactory phoneDialerFactory = new PhoneDialerFactory(actionContext, 0);
        // callHelperFactory, built over the phone dialer, is shared by the call action, call
        // handler and SMS action factories.
        CallHelperFactory callHelperFactory = new CallHelperFactory(phoneDialerFactory, 1);
        CallIntentFactory callIntentFactory = new CallIntentFactory(actionContext, 4);
        CallConfigFactory callConfigFactory = appComponent.callConfigFactory;
        CallActionFactory callActionFactory =
                new CallActionFactory(actionResources, callConfigFactory, callHelperFactory, callIntentFactory);
        ScreenHandlerFactory callHandlerFactory = new ScreenHandlerFactory(actionResources, callHelperFactory, 6);
        SmsActionFactory smsActionFactory = new SmsActionFactory(actionResources, callHelperFactory, 1);
        EmailFactory emailFactory = new EmailFactory(actionContext);
        LauncherActionFactory emailActionFactory = new LauncherActionFactory(actionContext, emailFactory, 3);
        Checks checks = appComponent.checks;
        // The registry receives checks followed by the action factories built above, by position,
        // so their order must match the ActionRegistryFactory constructor.
        ActionRegistryFactory actionRegistryFactory = new ActionRegistryFactory(checks, offerCardFactory,
                offerActionFactory, deeplinkSettingsFactory, intentStepFactory, screenNavigatorFactory,
                billingLineFactory, offerPresenterFactory, actionHandlerFactory, downloadFactory, fileActionFactory,
                webActionFactory, modalActionFactory, settingsContextFactory, supportActionFactory,
                shortcutHandlerFactory, launcherActionFactory, launcherDialogFactory, tabNavigatorFactory,
                contextStorageFactory, callActionFactory, callHandlerFactory, smsActionFactory, emailActionFactory);
        ActionLoggerFactory actionLoggerFactory = new ActionLoggerFactory(actionResources, 0);
        ActionToastFactory actionToastFactory = new ActionToastFactory(actionContext, 2);
        TrackerFactory actionTrackerFactory = new TrackerFactory(analyticsTracker, 1);
        ActionConfigFactory actionConfigFactory = appComponent.actionConfigFactory;
        ConfigFactory dispatchConfigFactory = appComponent.configFactory;
        ValueProvider<Resources> resourcesProvider = appComponent.resourcesProvider;
        // The dispatcher wraps the registry with link handling, action config, logging, app
        // config, toast, tracking, resources, links and contacts.
        ActionDispatcherFactory actionDispatcherFactory = new ActionDispatcherFactory(actionRegistryFactory,
                linkHandlerFactory, actionConfigFactory, actionLoggerFactory, dispatchConfigFactory,
                actionToastFactory, actionTrackerFactory, resourcesProvider, linkFactory, contactsFactory);
        ApiFactory apiFactory = appComponent.apiFactory;
        ApiConfigFactory apiConfigFactory = appComponent.apiConfigFactory;
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(apiFactory, apiConfigFactory);
        StorageFactory storageFactory = appComponent.storageFactory;
        CacheFactory cacheFactory = appComponent.cacheFactory;
        ModuleBindingFactory moduleBindingFactory = appComponent.moduleBindingFactory;
        // The repository combines storage, the API service over apiFactory and apiConfigFactory,
        // the cache and module binding.
        RepositoryFactory repositoryFactory =
                new RepositoryFactory(storageFactory, apiServiceFactory, cacheFactory, moduleBindingFactory);
        ClockFactory clockFactory = appComponent.clockFactory;
        // Date handling joins a time formatter over the app clock with a formatter over the screen
        // context.
        TimeFormatterFactory timeFormatterFactory = new TimeFormatterFactory(clockFactory, 2);
        FormatterFactory formatterFactory = new FormatterFactory(actionContext, 1);
        DateFactory dateFactory = new DateFactory(timeFormatterFactory, formatterFactory);
        SchedulerFactory schedulerFactory = appComponent.schedulerFactory;
        WorkerFactory workerFactory = appComponent.workerFactory;
        ExecutorFactory executorFactory = new ExecutorFactory(schedulerFactory, workerFactory);
        ValueProvider<Context> useCaseContext = appComponent.appContextProvider;
        // The use case joins the repository, date handling, app context, API, executor and
        // scheduler. schedulerFactory reaches it both directly and through executorFactory.
        UseCaseFactory useCaseFactory = new UseCaseFactory(repositoryFactory, dateFactory, useCaseContext, apiFactory,
                executorFactory, schedulerFactory);
        // Use-case handling binds to the activity provider rather than the context.
        ScreenHandlerFactory useCaseHandlerFactory = new ScreenHandlerFactory(activity, useCaseFactory, 5);
        RemoteConfigFactory remoteConfigFactory = appComponent.remoteConfigFactory;
        ValueProvider<RemoteConfig> remoteConfigProvider = appComponent.remoteConfigProvider;
        RemoteConfigCheckFactory remoteConfigCheckFactory =
                new RemoteConfigCheckFactory(remoteConfigFactory, remoteConfigProvider);
        ValueProvider<CacheStore> cacheStoreProvider = appComponent.cacheStoreProvider;
        ConfigFactory cacheConfigFactory = new ConfigFactory(cacheStoreProvider, 6);
        ImageLoaderFactory actionImageLoaderFactory = appComponent.imageLoaderFactory;
        SessionFactory sessionFactory = appComponent.sessionFactory;
        CallIntentFactory appCallIntentFactory = appComponent.callIntentFactory;
        // The action provider is created late and handed to the factories that were given the delegate above.
        DeferredFactory.setDelegate(actionProviderDelegate, new ActionProviderFactory(actionDispatcherFactory,
                actionImageLoaderFactory, dispatchConfigFactory, useCaseHandlerFactory, sessionFactory,
                remoteConfigCheckFactory, cacheConfigFactory, appCallIntentFactory));
        // After setDelegate, the delegate also backs a formatter that, with navigationModule,
        // builds delegateCheckFactory for SubscriptionDialogs.
        FormatterFactory delegateFormatterFactory = new FormatterFactory(actionProviderDelegate, 0);
        ModuleBindingFactory delegateBindingFactory =
                new ModuleBindingFactory(navigationModule, delegateFormatterFactory, 2);
        delegateCheckFactory = new LocationCheckFactory(delegateBindingFactory, 3);
        // Toast config uses the screen context. The snackbar chain starts from the app's API
        // delegate factory and runs through banner and banner-state factories.
        ModalConfigFactory toastConfigFactory = new ModalConfigFactory(this.contextProvider, 4);
        toastFactory = new ToastFactory(toastConfigFactory, 1);
        DeferredFactory apiDelegateFactory = appComponent.apiDelegateFactory;
        BannerFactory bannerFactory = new BannerFactory(apiDelegateFactory, 1);
        BannerStateFactory bannerStateFactory = new BannerStateFactory(bannerFactory, 1);
        snackbarFactory = new SnackbarFactory(bannerStateFactory, 0);
        // popupFactory reaches clipboardFactory through a config factory, so popups and the action
        // handler share one clipboard factory.
        ConfigFactory clipboardConfigFactory = new ConfigFactory(clipboardFactory, 5);
        popupFactory = new PopupFactory(navigationModule, clipboardConfigFactory, 0);
        ValueProvider<AnalyticsTracker> loadingTracker = appComponent.analyticsTrackerProvider;
        // The loading factory pairs the analytics tracker provider with screen resources;
        // SubscriptionDialogs receives it in inject.
        loadingFactory = new LoadingFactory(loadingTracker, this.activityResourcesProvider);
        feedbackConfig = new FeedbackConfig();
        feedbackStyle = new FeedbackStyle();
    }

    /**
     * Each call builds a new DetailService over a fresh ExploreDetailNetworkApi. It uses
     * apiDelegateFactory's value cast to ApiClient and the detail cache provider's current value.
     * inject calls it twice and so gets two separate services.
     */
    public final DetailService createDetailService() {
        AppComponent app = appComponent;
        return new DetailService(new ExploreDetailNetworkApi((ApiClient) app.apiDelegateFactory.get()),
                app.detailCacheProvider.get());
    }

    /**
     * Any injector other than a LoyaltySubscriptionFlowActivity fails the cast with
     * ClassCastException before a field is set. Providers are queried on each call, and several
     * values are fetched once per consumer, so whether consumers share an instance depends on each
     * provider.
     */
    @Override
    public final void inject(Object injector) {
        LoyaltySubscriptionFlowActivity activity = (LoyaltySubscriptionFlowActivity) injector;
        AppComponent app = appComponent;
        activity.screenNavigator = app.screenNavigatorProvider.get();
        SessionManager sessionManager = sessionManagerProvider.get();
        activity.sessionWrapper = new SessionWrapper(sessionManager);
        activity.permissionHelper = app.permissionHelperProvider.get();
        activity.loyaltyReceiver = new LoyaltyReceiver();
        // The dialog helper and the activity result helper each wrap a fresh get() from the
        // screen's dialog and activity providers.
        DialogFactory dialogFactory = this.dialogFactoryProvider.get();
        activity.dialogHelper = new DialogHelper(dialogFactory);
        Activity currentActivity = activityProvider.get();
        activity.activityResultHelper = new ActivityResultHelper(currentActivity);
        PhotoStorage photoStorage = app.photoStorageProvider.get();
        activity.photoStorageHolder = new ValueWrapper(photoStorage);
        // The photo storage provider is read a second time for the value keyed by the name
        // capturedPhoto.
        activity.capturedPhotoKey = KeyedValueFactory.create(app.photoStorageProvider.get(), "capturedPhoto");
        activity.captureIntentFactory = new CaptureIntentFactory();
        TweakRepository tweakRepository = app.tweakRepositoryProvider.get();
        DiagnosticsConfig diagnosticsConfig = app.diagnosticsConfigProvider.get();
        DiagnosticsFeature feature = new DiagnosticsFeature(diagnosticsConfig);
        // The diagnostics manager is fetched before the switch is checked, so it is obtained even
        // when the no-op is chosen.
        ConnectivityDiagnostics diagnostics = diagnosticsManagerProvider.get();
        // The tweak value comes first. When it is null the diagnostics feature flag decides, and a
        // missing flag counts as false. For example, tweak null with flag enabled true gives the
        // real diagnostics, while tweak false gives the no-op whatever the flag says. A
        // non-Boolean tweak value fails the Boolean cast below.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsFlag flag = feature.getFlag();
            enabled = flag != null ? flag.enabled : false;
        }
        // A no-op implementation is used while connectivity diagnostics are disabled.
        ConnectivityDiagnostics selected = !((Boolean) enabled).booleanValue() ? new NoOpDiagnostics() : diagnostics;
        activity.diagnosticsHolder = new ValueWrapper(selected);
        // App state, crash reporter and error handler come straight from AppComponent, and
        // createErrorHandler is called on each inject.
        activity.appState = app.appStateProvider.get();
        activity.crashReporter = app.crashReporterProvider.get();
        activity.errorHandler = app.createErrorHandler();
        Context context = app.appContextProvider.get();
        activity.contextHelper = new ContextHelper(context, 0);
        // Loyalty calls go from the client to the service, with a fresh dispatcher provider, then
        // to the repository and the use case.
        ApiClient loyaltyClient = (ApiClient) app.apiDelegateFactory.get();
        DispatcherProvider loyaltyDispatchers = app.createDispatcherProvider();
        LoyaltyService loyaltyService = new LoyaltyService(loyaltyClient, loyaltyDispatchers);
        LoyaltyRepository loyaltyRepository = new LoyaltyRepository(loyaltyService);
        RepositoryUseCase loyaltyUseCase = new RepositoryUseCase(loyaltyRepository);
        ApiClient productClient = (ApiClient) app.apiDelegateFactory.get();
        ProductApi productApi = new ProductApi(productClient);
        ProductRepository productRepository = new ProductRepository(productApi);
        // These are two separate detail services. The first goes straight into the loader, and the
        // second sits behind DetailRepository, which the loader also receives.
        DetailService detailService = createDetailService();
        DetailService cachedDetailService = createDetailService();
        DetailRepository detailRepository = new DetailRepository(cachedDetailService);
        DetailLoader detailLoader = new DetailLoader(detailService, detailRepository);
        DetailUseCase detailUseCase = new DetailUseCase(detailLoader);
        ProfileFactory profiles = this.profileFactory;
        ProfileUseCase profileUseCase = new ProfileUseCase(profiles);
        // The product use case joins the product repository, the detail use case and a profile use
        // case over profileFactory.
        ProductUseCase productUseCase = new ProductUseCase(productRepository, detailUseCase, profileUseCase);
        ActivityResources titleResources = activityResourcesProvider.get();
        ScreenTitleProvider titleProvider = new ScreenTitleProvider(titleResources);
        AnalyticsTracker formTracker = app.analyticsTrackerProvider.get();
        ActivityResources formResources = activityResourcesProvider.get();
        // This tracker feeds the form helper; a second LoyaltyTracker is built below for the
        // presenter dependencies.
        LoyaltyTracker loyaltyTracker = new LoyaltyTracker(formTracker, formResources);
        Context screenContext = contextProvider.get();
        PreferencesReader preferencesReader = new PreferencesReader(screenContext);
        DateFormatter dateFormatter = new DateFormatter();
        // The preferences store combines a reader over the screen context with a new
        // DateFormatter.
        PreferencesStore preferencesStore = new PreferencesStore(preferencesReader, dateFormatter);
        DispatcherProvider feedbackDispatchers = app.createDispatcherProvider();
        DialogFactory feedbackDialogs = this.dialogFactoryProvider.get();
        ActivityResources feedbackResources = activityResourcesProvider.get();
        FeedbackFactory factory = new FeedbackFactory(feedbackDispatchers, feedbackDialogs, feedbackResources);
        ErrorMapper errorMapper = new ErrorMapper();
        InputValidator inputValidator = new InputValidator();
        // There are two ProfileSource instances over the profile repository: one behind a
        // RepositoryUseCase and one behind the user profile loader.
        ProfileSource profileSource = new ProfileSource(app.profileRepositoryProvider.get());
        RepositoryUseCase profileSourceUseCase = new RepositoryUseCase(profileSource);
        ProfileSource userProfileSource = new ProfileSource(app.profileRepositoryProvider.get());
        UserProfileLoader userProfileLoader = new UserProfileLoader(userProfileSource);
        // The form helper gathers title, tracking, preferences, the feedback factory, error
        // mapping, input validation and both profile paths.
        SubscriptionFormHelper formHelper = new SubscriptionFormHelper(titleProvider, loyaltyTracker,
                preferencesStore, factory, errorMapper, inputValidator, profileSourceUseCase, userProfileLoader);
        ActivityResources dialogResources = activityResourcesProvider.get();
        DialogFactory subscriptionDialogFactory = this.dialogFactoryProvider.get();
        LoadingFactory loading = loadingFactory;
        ContextBoundFactory intentContext = intentContextFactory;
        LocationCheckFactory delegateChecks = delegateCheckFactory;
        ToastFactory toasts = toastFactory;
        SnackbarFactory snackbars = snackbarFactory;
        PopupFactory popups = popupFactory;
        // Dialog support collects the constructor-built delegate check, toast, snackbar, popup,
        // loading and intent-context factories, along with fresh resources and dialog factory
        // values.
        SubscriptionDialogs subscriptionDialogs = new SubscriptionDialogs(dialogResources, subscriptionDialogFactory,
                delegateChecks, toasts, snackbars, popups, loading, intentContext);
        AnalyticsTracker flowTracker = app.analyticsTrackerProvider.get();
        ActivityResources flowResources = activityResourcesProvider.get();
        LoyaltyTracker flowLoyaltyTracker = new LoyaltyTracker(flowTracker, flowResources);
        // A second SessionWrapper, separate from activity.sessionWrapper, over a fresh get() of
        // sessionManagerProvider.
        SessionManager flowSessionManager = sessionManagerProvider.get();
        SessionWrapper flowSession = new SessionWrapper(flowSessionManager);
        SubscriptionFlowPresenter.Dependencies dependencies = new SubscriptionFlowPresenter.Dependencies(
                loyaltyUseCase, productUseCase, formHelper, subscriptionDialogs, flowLoyaltyTracker, flowSession);
        FeedbackConfig config = feedbackConfig;
        FeedbackStyle style = feedbackStyle;
        // Each inject builds a new renderer and controller, but they share this component's
        // feedbackConfig and feedbackStyle.
        FeedbackRenderer feedbackRenderer = new FeedbackRenderer(config, style);
        FeedbackController feedbackController = new FeedbackController(feedbackRenderer);
        ScreenLogger screenLogger = new ScreenLogger();
        ActivityResources presenterResources = activityResourcesProvider.get();
        // The presenter is set last, after every other activity field. It is built from the
        // dependencies, the feedback controller, a new ScreenLogger and screen resources.
        activity.presenter = new SubscriptionFlowController(dependencies, feedbackController, screenLogger,
                presenterResources);
    }
}
