package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarConfigReader;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarRepository;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarVisibilityUseCase;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * This class builds the object graph for DeepLinkingActivity from an AppComponent and an
 * ActivityModule. The constructor wires the providers and factories in dependency order. accept()
 * then fills the activity's fields, mostly by creating new instances on each call.
 */
public final class DeepLinkingActivityInjector implements Injector {

    public final AppComponent appComponent;
    public final Provider6<Session> userProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<ChatRepository> databaseProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> sessionProvider;
    public final ConversationUseCase messageSyncer;
    public final DependencyProviderSource pushTokenRegistrar;
    public final ConnectivityChecker telephonyInfoFactory;
    public final PreferencesStore deviceIdProvider;
    public final NetworkInfoHolder networkStateMonitor;
    public final Provider6<AirplaneModeCheck> fileCacheProvider;
    public final CacheLoader photoLoader;
    public final PresenceTracker contactSyncManager;
    public final ChatController conversationRepository;
    public final ContactSyncer messageQueue;
    public final ChatPresenter chatNotifier;
    public final Provider6<TweakRegistry> tweakRegistryProvider;
    public final Provider6<DiagnosticsProvider> diagnosticsProvider;
    public final DeepLinkHandler clipboardHelper;
    public final ContactStore connectivityTracker;
    public final AnalyticsTracker2 preferenceStore;
    public final ChatController chatController;
    public final ConnectivityChecker connectivityChecker;
    public final ConfigProvider configProvider;
    public final DelegateProvider resolverProvider;
    public final ResolverFactory resolverFactory;
    public final CacheLoader cacheLoader;
    public final ContactLookupFactory contactLookupFactory;
    public final ResourceFactory resourceFactory;
    public final ShareActionFactory shareActionFactory;
    public final InviteActionFactory inviteActionFactory;
    public final ActivityActionFactory storeActionFactory;
    public final DelegateProvider routerProvider;
    public final PaymentHandlerFactory paymentHandlerFactory;
    public final LinkOpenerFactory linkOpenerFactory;


    /**
     * The order of the statements matters. Each provider or factory is created before the first
     * one that takes it as an argument. The two DelegateProvider fields are the only values used
     * before they are complete. They are finished at the end of the constructor.
     */
    public DeepLinkingActivityInjector(AppComponent appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;

        ChatRepositoryModule chatRepositoryModule = new ChatRepositoryModule();
        DiagnosticsModule diagnosticsModule = new DiagnosticsModule(0);
        DeviceInfoModule deviceInfoModule = new DeviceInfoModule();

        // The session provider comes from appComponent's session scope, so it is shared with the
        // app component rather than created per activity.
        userProvider = SessionProviders.create(
                new SessionFactory(
                        appComponent.analyticsProvider,
                        appComponent.sessionStoreProvider,
                        0
                ),
                appComponent.sessionScope
        );

        // The context, activity and resource providers are wrapped with ProviderFactory4.asDoubleChecked, so
        // every consumer in this graph shares one instance per provider.
        contextProvider = ProviderFactory4.asDoubleChecked(new ContextFactory(activityModule, 0));

        // This needs contextProvider, so it must stay after the line that creates it.
        databaseProvider = ChatRepositoryProviders.create(chatRepositoryModule, contextProvider);

        activityProvider = ProviderFactory4.asDoubleChecked(new ActivityBindingFactory(activityModule, 0));

        // This depends on activityProvider, so it has to follow that assignment.
        sessionProvider = ProviderFactory4.asDoubleChecked(new ResourceProviderFactory(activityModule, activityProvider, 0));

        messageSyncer = new ConversationUseCase(
                new ConversationFactory(
                        appComponent.workSchedulerProvider,
                        appComponent.connectivityPreferencesProvider,
                        new NetworkCheckFactory(
                                appComponent.networkManagerProvider,
                                sessionProvider
                        )
                ), 2
        );

        pushTokenRegistrar = new DependencyProviderSource(
                appComponent.connectivityPreferencesProvider, 1);

        telephonyInfoFactory = new ConnectivityChecker(
                appComponent.appContextProvider,
                appComponent.telephonyManagerProvider,
                1
        );

        deviceIdProvider = new PreferencesStore(
                appComponent.analyticsProvider,
                0
        );

        networkStateMonitor = new NetworkInfoHolder(
                contextProvider
        );

        // The deviceIdProvider and telephonyInfoFactory fields are used here, so both must be
        // assigned before this call.
        fileCacheProvider = AirplaneModeProviders.create(
                telephonyInfoFactory,
                deviceIdProvider,
                new AirplaneModeFactory(
                        databaseProvider,
                        deviceIdProvider,
                        new NetworkStateFactory(
                                contextProvider,
                                networkStateMonitor,
                                1
                        )
                )
        );

        // Shared by the telephony checks below
        CarrierInfoFactory carrierInfoFactory = new CarrierInfoFactory(
                deviceInfoModule,
                new CarrierFactory(
                        appComponent.carrierSource, 1
                ), 0
        );
        // Like the other locals in this block, this factory is shared by the telephony checks
        // below and is not stored as a field.
        ContextBoundFactory contextBoundFactory = new ContextBoundFactory(
                contextProvider, 3
        );
        SimInfoFactory simInfoFactory = new SimInfoFactory(
                appComponent.telephonyManagerProvider,
                appComponent.subscriptionManagerProvider,
                1
        );
        DeviceIdFactory deviceIdFactory = new DeviceIdFactory(
                deviceInfoModule,
                new ResourceLookupFactory(
                        sessionProvider, 1
                ), 2
        );
        // This composes the four factories above plus telephonyInfoFactory. The same
        // telephonyStateFactory is reused later by the tweak registry.
        TelephonyStateFactory telephonyStateFactory = new TelephonyStateFactory(
                carrierInfoFactory,
                contextBoundFactory,
                simInfoFactory,
                deviceIdFactory,
                telephonyInfoFactory
        );
        // One telephonyCheckFactory is shared by photoLoader, messageQueue and chatNotifier.
        TelephonyCheckFactory telephonyCheckFactory = new TelephonyCheckFactory(
                appComponent.telephonySchedulerProvider,
                telephonyStateFactory,
                simInfoFactory,
                0
        );

        // This CacheLoader is a different instance from the cacheLoader field built later with
        // other arguments. Both fields have the same type.
        photoLoader = new CacheLoader(
                telephonyCheckFactory,
                new CheckPresenterFactory(
                        databaseProvider,
                        sessionProvider,
                        deviceIdProvider
                ),
                appComponent.telephonySchedulerProvider,
                1
        );

        contactSyncManager = new PresenceTracker(
                new PresenceFactory(
                        databaseProvider,
                        sessionProvider,
                        new ContextComboFactory(
                                contextProvider,
                                networkStateMonitor,
                                1
                        ),
                        deviceIdProvider
                ),
                telephonyInfoFactory,
                simInfoFactory
        );

        // conversationRepository and chatController share the ChatController type but are built
        // from unrelated arguments, so they are not interchangeable.
        conversationRepository = new ChatController(
                new ChatCheckFactory(
                        databaseProvider,
                        sessionProvider,
                        new NetworkCheckResultFactory(
                                contextProvider,
                                networkStateMonitor,
                                0
                        ),
                        deviceIdProvider
                ),
                telephonyInfoFactory
        );

        messageQueue = new ContactSyncer(
                new SyncCheckFactory(
                        databaseProvider,
                        sessionProvider,
                        new PushCheckFactory(
                                contextProvider,
                                pushTokenRegistrar,
                                1
                        ),
                        appComponent.connectivityPreferencesProvider,
                        deviceIdProvider
                ),
                telephonyInfoFactory,
                telephonyCheckFactory,
                appComponent.connectivityPreferencesProvider,
                appComponent.telephonySchedulerProvider
        );

        chatNotifier = new ChatPresenter(
                new PresenterCheckFactory(
                        databaseProvider,
                        sessionProvider,
                        deviceIdProvider
                ),
                telephonyInfoFactory,
                telephonyCheckFactory,
                appComponent.telephonySchedulerProvider,
                appComponent.connectivityPreferencesProvider
        );

        tweakRegistryProvider = TweakRegistryProviders.create(
                appComponent.diagnosticsScope,
                new TweakCheckFactory(
                        new SubscriptionCheckFactory(
                                appComponent.telephonyLookup,
                                appComponent.subscriptionSource,
                                appComponent.telephonyManagerProvider
                        ),
                        telephonyStateFactory,
                        appComponent.telephonySchedulerProvider,
                        simInfoFactory
                ),
                new TweakPresenterFactory(
                        sessionProvider,
                        databaseProvider,
                        deviceIdProvider
                ),
                appComponent.connectivityPreferencesProvider
        );

        // The diagnostics checks take every check field built above, so this assignment must stay
        // after all of them.
        diagnosticsProvider = DiagnosticsManagerProviders.create(
                appComponent.diagnosticsScope,
                new TextLayoutProvider(
                        new DiagnosticsChecksFactory(
                                diagnosticsModule,
                                messageSyncer,
                                pushTokenRegistrar,
                                fileCacheProvider,
                                photoLoader,
                                contactSyncManager,
                                conversationRepository,
                                messageQueue,
                                chatNotifier,
                                tweakRegistryProvider
                        ),
                        new DiagnosticsStoreFactory(
                                appComponent.connectivityPreferencesProvider,
                                deviceIdProvider
                        ),
                        new DiagnosticsPrefsFactory(
                                appComponent.connectivityPreferencesProvider, 2
                        ),
                        appComponent.connectivityPreferencesProvider
                )
        );

        clipboardHelper = new DeepLinkHandler(
                contextProvider,
                appComponent.linkRouter,
                appComponent.resourceBinding
        );

        connectivityTracker = new ContactStore(
                contextProvider,
                databaseProvider,
                appComponent.contactSource,
                appComponent.contactDatabaseProvider
        );

        preferenceStore = new AnalyticsTracker2(
                contextProvider,
                connectivityTracker,
                0
        );

        // This is a second ChatController with different inputs from conversationRepository.
        chatController = new ChatController(sessionProvider, new ChatLinkFactory(
                new ResourceBindingFactory(sessionProvider, 1), contextProvider,
                new AppContextFactory(appComponent.appContextProvider, 2)));

        // This is a second ConnectivityChecker, distinct from telephonyInfoFactory, which has the
        // same type.
        connectivityChecker = new ConnectivityChecker(sessionProvider,
                new ContextComboFactory(contextProvider,
                        new AppInfoFactory(appComponent.appContextProvider, 0), 2),
                0);

        configProvider = new ConfigProvider(appComponent.configSource, 1);

        // This delegate has no target when it is created. It is passed to resolverFactory below
        // and only gets its target from setDelegate at the very end of this constructor, so
        // nothing built in between may resolve it while the constructor runs.
        resolverProvider = new DelegateProvider<>();

        // resolverProvider is still empty when it is captured here.
        resolverFactory = new ResolverFactory(sessionProvider, configProvider, resolverProvider);

        cacheLoader = new CacheLoader(contextProvider,
                new ContextBoundFactory(appComponent.analyticsProvider, 1),
                new TweakFactory(new PreferenceFactory(appComponent.preferenceSource, 1),
                        appComponent.tweakRepositoryProvider, 1),
                0);

        contactLookupFactory = new ContactLookupFactory(sessionProvider, connectivityTracker, 0);

        HelpLinkFactory helpLinkFactory = new HelpLinkFactory(
                new ActivityBindingFactory(new HelpFactory(appComponent.helpSource, 4), 1),
                connectivityTracker,
                appComponent.helpConfig);
        WebFactory webFactory = new WebFactory(contextProvider, 4);
        ShareFactory shareFactory = new ShareFactory(contextProvider, 3);
        EmailFactory emailFactory = new EmailFactory(contextProvider, 2);

        resourceFactory = new ResourceFactory(contextProvider, 4);

        shareActionFactory = new ShareActionFactory(contextProvider, helpLinkFactory, webFactory, shareFactory,
                appComponent.shareDelegate, emailFactory, appComponent.shareTargetFactory, resourceFactory);

        inviteActionFactory = new InviteActionFactory(contextProvider, 0);

        storeActionFactory = new ActivityActionFactory(sessionProvider,
                new StoreLinkFactory(contextProvider, appComponent.storeLinkSource, 1), 2);

        // This delegate also starts without a target. paymentHandlerFactory and linkOpenerFactory
        // capture it now, and it is filled with the DeepLinkRouterFactory at the end of the
        // constructor. The router graph needs the payment and balance factories, which in turn
        // need the router, so the cycle is broken this way.
        routerProvider = new DelegateProvider<>();

        // PaymentRouteFactory captures routerProvider before that provider has its target.
        paymentHandlerFactory = new PaymentHandlerFactory(contextProvider,
                new PaymentRouteFactory(appComponent.paymentConfig, routerProvider),
                appComponent.paymentSource,
                new PaymentCheckFactory(appComponent.paymentConfig,
                        new PaymentContextFactory(contextProvider, 0), 2));

        PaymentActionFactory paymentActionFactory = new PaymentActionFactory(
                paymentHandlerFactory, appComponent.paymentPreferences);

        ContactActionFactory contactActionFactory = new ContactActionFactory(sessionProvider,
                new DialogFactory(contextProvider, 2), appComponent.contactsSource);

        ContextComboFactory tweakActionFactory = new ContextComboFactory(contextProvider,
                new TweakContextFactory(contextProvider, appComponent.tweakRepositoryProvider, 1), 0);

        BrowserActionFactory browserActionFactory = new BrowserActionFactory(sessionProvider, contextProvider,
                appComponent.browserSource);

        ResourceFactory balanceResourceFactory = new ResourceFactory(appComponent.balanceRepositoryProvider, 1);

        // linkOpenerFactory also captures the not yet filled routerProvider. The balance factories
        // below use it.
        linkOpenerFactory = new LinkOpenerFactory(appComponent.balanceConfig, routerProvider, 1);

        BalanceActionsFactory balanceActionsFactory = new BalanceActionsFactory(
                new BalanceLinkFactory(appComponent.balanceServiceProvider, contextProvider,
                        balanceResourceFactory, linkOpenerFactory, 1),
                new BalanceDetailFactory(appComponent.balanceServiceProvider, contextProvider, linkOpenerFactory),
                new BalancePaymentFactory(appComponent.balanceServiceProvider, contextProvider, linkOpenerFactory));

        // One activityTargetFactory is shared by the action factory and the intent factory next to
        // it.
        ActivityTargetFactory activityTargetFactory = new ActivityTargetFactory(activityProvider, 2);
        ActivityActionFactory activityActionFactory = new ActivityActionFactory(sessionProvider,
                activityTargetFactory, 0);
        ActivityIntentFactory activityResultFactory = new ActivityIntentFactory(sessionProvider,
                activityTargetFactory, 2);

        // The same repository provider feeds both the tab factory and the items factory.
        Provider6<BottomNavBarRepository> bottomNavBarRepositoryProvider =
                appComponent.bottomNavBarRepositoryProvider;
        BindingFactory navBarBinding = appComponent.navBarBinding;
        NavBarActionFactory navBarActionFactory = new NavBarActionFactory(
                contextProvider,
                new NavBarTabFactory(bottomNavBarRepositoryProvider, 0),
                navBarBinding,
                new NavBarSectionFactory(new NavBarItemsFactory(bottomNavBarRepositoryProvider), 2),
                new ShareTargetFactory(new AppInfoFactory(navBarBinding, 1), 0));

        DiagnosticsPrefsFactory diagnosticsPrefsFactory = new DiagnosticsPrefsFactory(contextProvider, 0);
        // settingsLinkFactory is shared by the settings action factory, the settings link factory
        // and the notification settings factory.
        SettingsLinkFactory settingsLinkFactory = new SettingsLinkFactory(
                new SettingsContextFactory(contextProvider, 0), 1);
        SettingsActionFactory settingsActionFactory = new SettingsActionFactory(sessionProvider,
                appComponent.settingsSource, settingsLinkFactory, new SupportFactory(contextProvider, 4));
        ActionBindingFactory settingsLinkActionFactory = new ActionBindingFactory(sessionProvider,
                settingsLinkFactory, 6);
        NotificationSettingsFactory notificationSettingsFactory = new NotificationSettingsFactory(sessionProvider,
                settingsLinkFactory, 1);
        ActivityIntentFactory accountActionFactory = new ActivityIntentFactory(contextProvider,
                new AccountContextFactory(contextProvider), 3);

        // The arguments must follow the order the DeepLinkActionsFactory constructor expects.
        // Swapping two arguments of the same type would compile but wire the wrong action.
        DeepLinkActionsFactory deepLinkActionsFactory = new DeepLinkActionsFactory(
                appComponent.deepLinkFeatures,
                clipboardHelper,
                preferenceStore,
                chatController,
                connectivityChecker,
                resolverFactory,
                cacheLoader,
                contactLookupFactory,
                shareActionFactory,
                inviteActionFactory,
                storeActionFactory,
                paymentActionFactory,
                contactActionFactory,
                tweakActionFactory,
                browserActionFactory,
                balanceActionsFactory,
                activityActionFactory,
                activityResultFactory,
                navBarActionFactory,
                diagnosticsPrefsFactory,
                settingsActionFactory,
                settingsLinkActionFactory,
                notificationSettingsFactory,
                accountActionFactory);

        DeepLinkDispatcherFactory deepLinkDispatcherFactory = new DeepLinkDispatcherFactory(
                deepLinkActionsFactory,
                appComponent.shareDelegate,
                appComponent.actionTrackerSource,
                new LinkActionFactory(sessionProvider, 0),
                appComponent.resourceBinding,
                new ToastFactory(contextProvider, 2),
                new AnalyticsEventFactory(appComponent.analyticsProvider, 1),
                appComponent.resourcesProvider,
                appComponent.shareTargetFactory,
                resourceFactory);

        LinkCheckFactory linkCheckFactory = new LinkCheckFactory(
                appComponent.linkParserSource,
                new LinkStoreFactory(appComponent.mainLinkSource, appComponent.pendingLinkSource),
                appComponent.linkValidator,
                appComponent.linkLogger);
        UserLinkFactory userLinkFactory = new UserLinkFactory(
                new UserCheckFactory(appComponent.userSource, 2),
                new UserContextFactory(contextProvider, 1));
        LoginCheckFactory loginCheckFactory = new LoginCheckFactory(appComponent.loginSource,
                appComponent.loginConfig);
        LinkNavigatorFactory linkNavigatorFactory = new LinkNavigatorFactory(linkCheckFactory, userLinkFactory,
                appComponent.appContextProvider, appComponent.mainLinkSource, loginCheckFactory,
                appComponent.loginSource);
        ActionBindingFactory navigatorActionFactory = new ActionBindingFactory(activityProvider,
                linkNavigatorFactory, 5);
        MigrationCheckFactory migrationCheckFactory = new MigrationCheckFactory(appComponent.migrationSource,
                appComponent.migrationStoreProvider);
        BindingFactory callCheckFactory = new BindingFactory(appComponent.callManagerProvider, 6);

        // The delegates were handed out above before their targets existed; fill them in now
        DelegateProvider.setDelegate(routerProvider, new DeepLinkRouterFactory(
                deepLinkDispatcherFactory,
                appComponent.linkRouter,
                appComponent.resourceBinding,
                navigatorActionFactory,
                appComponent.sessionFactory,
                migrationCheckFactory,
                callCheckFactory,
                appComponent.supportFactory));
        // This must come after the routerProvider delegate is set. RouterResolverFactory takes
        // routerProvider, so both delegates are complete only once this line has run.
        DelegateProvider.setDelegate(resolverProvider, new RouterResolverFactory(
                appComponent.resolverSource,
                routerProvider,
                appComponent.analyticsEventFactory));
    }


    /**
     * Each call creates a new ConnectionInfo. accept() calls this several times, so those callers
     * do not share one instance.
     */
    public final ConnectionInfo createConnectionInfo() {
        return new ConnectionInfo(contextProvider.get(),
                databaseProvider.get(),
                appComponent.connectionSettings(),
                appComponent.contactDatabaseProvider.get());
    }

    /**
     * This returns a new helper on each call. The three settings actions in accept() each receive
     * their own.
     */
    public final NetworkHelper createNetworkHelper() {
        return new NetworkHelper(new NetworkState(contextProvider.get()));
    }

    @Override
    public final void accept(Object o) {
        // Injection only works for DeepLinkingActivity. Any other object passed here fails this
        // cast with ClassCastException before any field is set.
        DeepLinkingActivity deepLinkingActivity = (DeepLinkingActivity) o;
        // These fields are filled on every call. Objects created with new, such as the timer, the
        // state and the holders, are fresh for each injection, while provider values come from
        // their scopes.
        deepLinkingActivity.deepLinkService = appComponent.deepLinkServiceProvider.get();
        deepLinkingActivity.sessionHolder = new SessionHolder(userProvider.get());
        deepLinkingActivity.linkTracker = appComponent.linkTrackerProvider.get();
        deepLinkingActivity.timer = new DeepLinkTimer();
        deepLinkingActivity.chatLoader = new ChatLoader(databaseProvider.get());
        deepLinkingActivity.activityLauncher = new ActivityLauncher(this.activityProvider.get());
        // fileStorageProvider is resolved twice in this method: once here and once for the
        // captured photo file on the next line.
        deepLinkingActivity.fileStorageHolder = new ValueHolder(appComponent.fileStorageProvider.get());
        // The stored file is looked up under the fixed key "capturedPhoto".
        deepLinkingActivity.capturedPhotoFile = StorageFiles.forKey(appComponent.fileStorageProvider.get(), "capturedPhoto");
        deepLinkingActivity.deepLinkState = new DeepLinkState();
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsConfigReader configReader = new ConnectivityDiagnosticsConfigReader(
                appComponent.connectivityPreferencesProvider.get());
        // The diagnostics manager is fetched before the enabled decision is made. Its provider is
        // resolved on every injection, even when the no-op replacement ends up in the holder.
        ConnectivityDiagnostics connectivityDiagnosticsManager = diagnosticsProvider.get();
        // The tweak wins over the stored configuration; with neither set, diagnostics stay off
        Object enabled = tweakRepository.get(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Only a null tweak value reads the stored configuration. A tweak set to false therefore
        // disables diagnostics even when the config enables them.
        if (enabled == null) {
            ConnectivityDiagnosticsConfig config = configReader.read();
            enabled = config != null ? config.enabled : false;
        }
        // This cast assumes the tweak holds a Boolean. A non-null value of another type throws
        // ClassCastException here, because only a null value falls back to the stored config.
        // Example: with the tweak unset and a config whose enabled is true, the real manager is
        // used. With no tweak and no config, NoOpConnectivityDiagnostics is used.
        ConnectivityDiagnostics connectivityDiagnostics = !((Boolean) enabled).booleanValue()
                ? new NoOpConnectivityDiagnostics()
                : connectivityDiagnosticsManager;
        deepLinkingActivity.diagnosticsHolder = new ValueHolder(connectivityDiagnostics);
        deepLinkingActivity.userPreferences = appComponent.userPreferencesProvider.get();
        deepLinkingActivity.theme = appComponent.themeProvider.get();
        deepLinkingActivity.deepLinkTracker = appComponent.deepLinkTracker();
        deepLinkingActivity.appContextWrapper = new AppContextWrapper(appComponent.appContextProvider.get(), 0);
        // The router graph is assembled inline here rather than through the factories built in the
        // constructor. Only resolverProvider, paymentHandlerFactory and linkOpenerFactory are
        // reached through ProviderFactory4.lazy, so they are resolved only when they are first
        // used. By the time accept() runs, the constructor has already set both delegates.
        deepLinkingActivity.router = new DeepLinkRouter(
                new DeepLinkDispatcher(
                        DeepLinkActionsFactory.createActions(appComponent.deepLinkFeatures,
                                new ClipboardAction(
                                        contextProvider.get(),
                                        appComponent.linkRouting(),
                                        appComponent.actionAnalytics()
                                ),
                                (new AnalyticsTrackerAction(contextProvider.get(),
                                        createConnectionInfo())),
                                new ChatAction(
                                        sessionProvider.get(),
                                        new ChatLink(contextProvider.get(),
                                                new AppInfo(
                                                        appComponent.appContextProvider.get()),
                                                new ResourceLookup(
                                                        sessionProvider.get()))
                                ),
                                new ConnectivityCheckAction(
                                        sessionProvider.get(),
                                        new ConnectivityIntent(contextProvider.get(),
                                                new AppConnectivity(
                                                        appComponent.appContextProvider.get()))),
                                new ResolverAction(
                                        sessionProvider.get(),
                                        new ResolverSettings(appComponent.resolverConfig()),
                                        ProviderFactory4.lazy(resolverProvider)
                                ),
                                new CacheAction(contextProvider.get(),
                                        new AnalyticsPreferences(appComponent.analyticsProvider.get()),
                                        new TweakPreferences(new PreferenceReader(new PreferenceDefaults()),
                                                appComponent.tweakRepositoryProvider.get())
                                ),
                                new ContactLookupAction(sessionProvider.get(),
                                        createConnectionInfo()),
                                new ShareAction(
                                        contextProvider.get(),
                                        new HelpLinkAction(
                                                new HelpModel(new HelpLoader(appComponent.helpRepository())),
                                                createConnectionInfo(),
                                                appComponent.helpSettings()
                                        ),
                                        new WebAction(contextProvider.get()),
                                        new ShareIntentBuilder(contextProvider.get()),
                                        appComponent.linkFormatter(),
                                        new EmailAction(contextProvider.get()),
                                        appComponent.shareTargets(),
                                        new ResourceStrings(contextProvider.get())
                                ),
                                new InviteAction(contextProvider.get()),
                                new StoreAction(
                                        sessionProvider.get(),
                                        new StoreLinkAction(contextProvider.get(),
                                                appComponent.storeLinks())
                                ),
                                new PaymentAction(
                                        new PaymentDefaults(),
                                        ProviderFactory4.lazy(paymentHandlerFactory),
                                        appComponent.paymentSettings()
                                ),
                                new ContactAction(
                                        sessionProvider.get(),
                                        new DialogBuilder(contextProvider.get()),
                                        new DialogStyle()
                                ),
                                new TweakAction(contextProvider.get(),
                                        new TweakContext(contextProvider.get(),
                                                appComponent.tweakRepositoryProvider.get())
                                ),
                                new BrowserAction(
                                        sessionProvider.get(),
                                        contextProvider.get(),
                                        new BrowserDefaults()
                                ),
                                new BalanceActions(
                                        new BalanceLinkAction(
                                                (BalanceService) appComponent.balanceServiceProvider.get(),
                                                contextProvider.get(),
                                                new BalanceLoader(
                                                        appComponent.balanceRepositoryProvider.get()
                                                ),
                                                ProviderFactory4.lazy(linkOpenerFactory)
                                        ),
                                        new BalanceDetailAction(
                                                (BalanceService) appComponent.balanceServiceProvider.get(),
                                                contextProvider.get(),
                                                ProviderFactory4.lazy(linkOpenerFactory)
                                        ),
                                        new BalancePaymentAction(
                                                (BalanceService) appComponent.balanceServiceProvider.get(),
                                                contextProvider.get(),
                                                ProviderFactory4.lazy(linkOpenerFactory)
                                        )
                                ),
                                new ActivityAction(
                                        sessionProvider.get(),
                                        new ActivityTarget(
                                                activityProvider.get(),
                                                new IntentFlags()
                                        ),
                                        new IntentFlags()
                                ),
                                new ActivityResultAction(
                                        sessionProvider.get(),
                                        new ActivityTarget(
                                                activityProvider.get(),
                                                new IntentFlags()
                                        ),
                                        new IntentFlags()
                                ),
                                new NavBarAction(
                                        contextProvider.get(),
                                        new NavBarDefaults(),
                                        new NavBarTab(
                                                appComponent.bottomNavBarRepositoryProvider.get()
                                        ),
                                        appComponent.navBarConfig(),
                                        new NavBarSection(
                                                new NavBarItems(
                                                        appComponent.bottomNavBarRepositoryProvider.get()
                                                )
                                        ),
                                        new BottomNavBarVisibilityUseCase(
                                                new BottomNavBarConfigReader(
                                                        appComponent.navBarConfig()
                                                )
                                        )
                                ),
                                new DiagnosticsPrefsAction(
                                        contextProvider.get()
                                ),
                                new SettingsAction(
                                        sessionProvider.get(),
                                        appComponent.settingsPreferences(),
                                        createNetworkHelper(),
                                        new SettingsIntent(
                                                contextProvider.get()
                                        )
                                ),
                                new SettingsLinkAction(
                                        sessionProvider.get(),
                                        createNetworkHelper()
                                ),
                                new NotificationSettingsAction(
                                        sessionProvider.get(),
                                        createNetworkHelper()
                                ),
                                new AccountAction(
                                        contextProvider.get(),
                                        new AccountInfo(
                                                contextProvider.get()
                                        )
                                )
                        ),
                        appComponent.linkFormatter(),
                        appComponent.actionTracker(),
                        new LinkActionHandler(sessionProvider.get()),
                        appComponent.actionAnalytics(),
                        new ToastHelper(contextProvider.get()),
                        new AnalyticsEvent(appComponent.analyticsProvider.get()),
                        appComponent.resourcesProvider.get(),
                        appComponent.shareTargets(),
                        new ResourceStrings(contextProvider.get())
                ),
                appComponent.linkRouting(),
                appComponent.actionAnalytics(),
                new NavigatorAction(
                        activityProvider.get(),
                        new LinkNavigator(
                                new LinkCheck(
                                        appComponent.linkParser(),
                                        new LinkStore(
                                                appComponent.mainLinkStore(),
                                                appComponent.pendingLinkStore()
                                        ),
                                        appComponent.linkValidation(),
                                        appComponent.linkLog()
                                ),
                                new LinkRules(
                                        new UserLinkRule(),
                                        new WebLinkRule(),
                                        new WebViewLinkRule(),
                                        new SchemeLinkRule(1),
                                        new SchemeLinkRule(0),
                                        new TopicLinkRule(),
                                        new LegacyLinkRule(),
                                        new LocaleLinkRule(
                                                new LocaleProvider()
                                        ),
                                        new ContextLinkRule(
                                                contextProvider.get()
                                        )
                                ),
                                appComponent.appContextProvider.get(),
                                appComponent.mainLinkStore(),
                                new LoginCheck(
                                        appComponent.loginStore(),
                                        appComponent.loginPreferences()
                                ),
                                appComponent.loginStore()
                        )
                ),
                appComponent.migrationRunner(),
                new MigrationCheck(
                        appComponent.migrationConfig(),
                        appComponent.migrationStoreProvider.get()
                ),
                new CallCheck(
                        appComponent.callManagerProvider.get()
                ),
                appComponent.supportHelper()
        );
        // The logger chain wraps a fresh AnalyticsSession over the analytics provider's current
        // value.
        deepLinkingActivity.eventLogger = new EventLogger(
                new AnalyticsLogger(
                        new AnalyticsSession(
                                appComponent.analyticsProvider.get()
                        )
                )
        );
        // The remaining helpers resolve their providers at injection time, so each activity gets
        // the values current when accept() runs.
        deepLinkingActivity.notificationHelper = new NotificationHelper(
                appComponent.notificationChannelProvider.get(),
                appComponent.notificationPreferences()
        );
        deepLinkingActivity.foregroundHelper = new ForegroundHelper(
                appComponent.foregroundTrackerProvider.get()
        );
        deepLinkingActivity.pushHelper = new PushHelper(
                appComponent.pushRegistryProvider.get(),
                appComponent.pushConfig()
        );
        // The shortcut helper uses the activity-scoped context, not the application context.
        deepLinkingActivity.shortcutHelper = new ShortcutHelper(
                contextProvider.get()
        );
    }
}
