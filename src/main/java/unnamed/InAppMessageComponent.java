/*
 * Wires the object graph for the in-app message screen. The constructor builds every provider and
 * factory once, from the app-level AppComponent and a LoginContextHolder, and keeps the ones
 * reused later in public final fields. accept(Object) then injects an InAppMessageActivity by
 * assigning its fields. Construction runs top-down because each object takes earlier ones as
 * arguments. Three ListenerRegistry2 instances are created empty and handed to consumers, and only
 * get a delegate once everything that delegate needs exists, which lets objects refer to each
 * other in a loop. accept builds a new presenter tree on each call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.inappmessages.view.InAppMessageActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Implements Injector through accept, which receives its target as a plain Object. The fields are
 * the shared graph that accept, createSessionInfo and createNavigatorWrapper read from.
 */
public final class InAppMessageComponent implements Injector {
    /**
     * Kept so accept and the two create methods can reach app-level providers; the constructor
     * itself reads its parameter of the same name.
     */
    public final AppComponent appComponent;
    /**
     * Read in two places: by the screen-tracker ConfigFactory through a SessionWrapperFactory in
     * the constructor, and by accept to build SessionPresenter.
     */
    public final Provider4<Session> sessionProvider;
    /**
     * Login-scoped context taken from the LoginContextHolder. It is a different provider from
     * appComponent.contextProvider, which the first ConnectivityChecker, PackageInfoFactory,
     * IntentFactory, contentViewFactory and, in accept, KeyboardHelper and the intent builders use
     * instead, so the two must not be swapped when rewiring.
     */
    public final Provider4<Context> contextProvider;
    public final Provider4<ChatRepository> chatRepositoryProvider;
    /**
     * Also taken from the LoginContextHolder. resourcesProvider is derived from it, and
     * ActivityResultFactory, contentWrapperFactory, InitialPermissionsFactory and, in accept,
     * ActivityLauncher, ResultLauncher and ContentViewPresenter take it directly.
     */
    public final Provider4<Activity> activityProvider;
    public final Provider4<ResourceProvider> resourcesProvider;
    /**
     * First check source handed to DiagnosticsChecks. It is built from the chain of permission
     * checker, then PermissionsFactory, then NetworkStateFactory.
     */
    public final ConversationUseCase conversationUseCase;
    public final DependencyProviderSource dependencyProviderSource;
    /**
     * One instance is passed to the airplane-mode module, SimStateFactory, presenceTracker,
     * contactSyncer, chatController and chatPresenter, so all these diagnostics pieces share it.
     */
    public final ConnectivityChecker connectivityChecker;
    /**
     * One instance is shared by the airplane-mode, cache, presence, contact, chat, chat-presenter,
     * feedback and Wi-Fi check factories, so any state it holds is common to all of them.
     */
    public final PreferencesStore preferencesStore;
    /**
     * Built from the login context. It is used only by the network-type, system-service and
     * network-callback factories behind the diagnostics checks, and it is a separate object from
     * messageNetworkInfoHolder.
     */
    public final NetworkInfoHolder networkInfoHolder;
    public final Provider4<AirplaneModeCheck> airplaneModeCheckProvider;
    public final CacheLoader cacheLoader;
    public final PresenceTracker presenceTracker;
    public final ContactSyncer contactSyncer;
    public final ChatController chatController;
    public final ChatPresenter chatPresenter;
    public final Provider4<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider;
    public final Provider4<DiagnosticsProvider> connectivityDiagnosticsProvider;
    public final PushTokenRegistrar pushTokenRegistrar;
    /**
     * Created empty. Its delegate is set at the very end of the constructor, after eventBus,
     * messageNetworkInfoHolder (through its wrapper) and deferredDependencyProvider have already
     * captured it; accept later wraps it lazily as well.
     */
    public final ListenerRegistry2 listenerRegistry;
    /**
     * A second NetworkInfoHolder, built from InAppMessageModule over the wrapped listenerRegistry.
     * roProvider, mediaUploader, notificationChannels, composedObjectFactory, voipManager, the
     * initial-permissions task and WebMessageFactory all take this one, not networkInfoHolder.
     */
    public final NetworkInfoHolder messageNetworkInfoHolder;
    public final DeepLinkHandler deepLinkHandler;
    public final ContactStore contactStore;
    public final AnalyticsTracker2 contactAnalyticsTracker;
    /**
     * A second ContactSyncer, built through the other constructor from resources and a contacts
     * sync-helper factory. It fills the contact-sync slot of InAppActionsFactory, whereas
     * contactSyncer feeds DiagnosticsChecks.
     */
    public final ContactSyncer contactActionSyncer;
    /**
     * Unlike connectivityChecker, this one is built from resources and an intent-backed
     * SystemServiceFactory. It is passed only to InAppActionsFactory, in the slot that matches
     * OpenSettingsAction in accept.
     */
    public final ConnectivityChecker settingsConnectivityChecker;
    public final ClockProvider clockProvider;
    /**
     * Created empty. deepLinkHandlerProvider, the overlay delegate factory and imageCompressor
     * capture it before its delegate, the renderer factory, is attached; the analytics
     * MessageSourceFactory captures it afterwards.
     */
    public final ListenerRegistry2 actionListenerRegistry;
    public final DeepLinkHandlerProvider deepLinkHandlerProvider;
    /**
     * Shared by overlayActionFactory, messageRouter and messageDisplayFactory, and handed lazily
     * to ShowOverlayAction in accept.
     */
    public final OverlayManager overlayManager;
    public final ImageCompressor imageCompressor;
    public final AnalyticsTracker analyticsTracker;
    public final RoProvider roProvider;
    public final ProviderFactory7 tokenProviderFactory;
    public final MessageRouter messageRouter;
    public final SettingsStore settingsStore;
    public final CompositeProviderFactory compositeProviderFactory;
    public final EventBus eventBus;
    public final MediaUploader mediaUploader;
    public final FileStore fileStore;
    public final NotificationChannels2 notificationChannels;
    public final ClipboardBridge clipboardBridge;
    public final ConversationLoader conversationLoader;
    public final InitialPermissionsFactory initialPermissionsFactory;
    public final PermissionStepFactory permissionStepFactory;
    public final DeferredDependencyProvider deferredDependencyProvider;
    public final ActivityComponent2 activityComponent;
    public final SelectingProvider selectingProvider;
    /**
     * Captured by the dispatcher factory before MessageHandlersFactory is attached as its
     * delegate. It is then itself passed into listenerRegistry's delegate.
     */
    public final ListenerRegistry2 handlerListenerRegistry;
    public final Provider4<ProviderFactory15> dispatcherProvider;
    public final Provider4<InitialPermissionsTask> initialPermissionsTaskProvider;
    public final CacheFactory cacheFactory;
    public final ComposedObjectFactory composedObjectFactory;
    /**
     * Built over appListenerRegistry. This is a different instance from the MessageStateFactory
     * inside messageRouter, which is built over the in-app messages repository.
     */
    public final MessageStateFactory messageStateFactory;
    public final VoipManager voipManager;
    public final ServiceProvider5 serviceProvider;
    public final Provider4<ActivityHelper> activityHelperProvider;
    public final Provider4<ScreenTracker2> screenTrackerProvider;
    /**
     * Read only by accept to build the view binder. It is built last, from the display and style
     * factories.
     */
    public final MessageHandlerHolder messageHandlerHolder;


    /**
     * Allocates the whole graph eagerly and in order. Any reordering must keep each object after
     * every object passed to it, and each setDelegate call after everything its delegate factory
     * takes.
     */
    public InAppMessageComponent(AppComponent appComponent, LoginContextHolder loginContextHolder) {
        this.appComponent = appComponent;

        // This one FeedbackModule instance is used twice: for chatRepositoryProvider here, and for
        // the ConfigFactory behind screenTrackerProvider near the end.
        FeedbackModule composeUtils = new FeedbackModule();
        // This lock is handed only to DiagnosticsChecks, so all diagnostics checks built
        // from that factory share it.
        SharedLock sharedLock = new SharedLock(0);
        // Shared by the SIM analytics tracker and SimCheckFactory.
        DefaultsModule defaultsModule = new DefaultsModule();
        // The same module object reaches messageNetworkInfoHolder, the analytics
        // MessageSourceFactory, MessageHandlersFactory and lifecycleUrlFactory.
        InAppMessageModule inAppMessageModule = new InAppMessageModule();
        // Shared by both conversation module factories and by permissionStepFactory.
        MessagingModule messagingModule = new MessagingModule();

        SessionFactory sessionFactory = new SessionFactory(appComponent.eventTrackerProvider, appComponent.sessionStoreProvider, 0);
        // SessionModule combines the session factory, which is built over the app event tracker
        // and session store, with the work scheduler to produce the single Provider4 kept in
        // sessionProvider.
        this.sessionProvider = SessionModule.provideSession(sessionFactory, appComponent.workSchedulerProvider);

        this.contextProvider = ContextModule.provideContext(loginContextHolder);
        // Needs contextProvider, which is assigned just above. chatRepositoryProvider then feeds
        // many of the check factories below, as well as createSessionInfo and accept.
        this.chatRepositoryProvider = ChatRepositoryModule.provideChatRepository(composeUtils, this.contextProvider);
        this.activityProvider = ActivityModule.provideActivity(loginContextHolder);
        // Resources are built from the holder plus activityProvider, so activityProvider has to be
        // assigned first.
        this.resourcesProvider = ResourceModule.provideResources(loginContextHolder, this.activityProvider);

        // The permission checker and resources give PermissionsFactory. Together with the user
        // repository and connectivity status, that gives NetworkStateFactory, which
        // conversationUseCase wraps.
        PermissionsFactory permissionsFactory = new PermissionsFactory(appComponent.permissionCheckerProvider, this.resourcesProvider);
        NetworkStateFactory networkStateFactory = new NetworkStateFactory(appComponent.userRepositoryProvider, appComponent.connectivityStatusProvider, permissionsFactory);
        this.conversationUseCase = new ConversationUseCase(networkStateFactory, 2);

        // Read twice: by DependencyCheckFactory for the chat controller, and directly by
        // DiagnosticsChecks.
        this.dependencyProviderSource = new DependencyProviderSource(appComponent.connectivityStatusProvider, 1);

        // Built on the app-level context rather than the login-scoped contextProvider.
        this.connectivityChecker = new ConnectivityChecker(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.preferencesStore = new PreferencesStore(appComponent.eventTrackerProvider, 0);
        this.networkInfoHolder = new NetworkInfoHolder(this.contextProvider);
        // Used only by AirplaneModeFactory.
        NetworkTypeFactory networkTypeFactory = new NetworkTypeFactory(this.contextProvider, this.networkInfoHolder, 1);

        AirplaneModeFactory airplaneModeFactory = new AirplaneModeFactory(this.chatRepositoryProvider, this.preferencesStore, networkTypeFactory);
        // AirplaneModeModule combines the shared checker, the preferences and the factory into the
        // Provider4 that DiagnosticsChecks receives.
        this.airplaneModeCheckProvider = AirplaneModeModule.provideAirplaneModeCheck(this.connectivityChecker, this.preferencesStore, airplaneModeFactory);

        // The tweak config and defaultsModule feed an analytics tracker that is used only inside
        // SimStateFactory. It is separate from the analyticsTracker field.
        AnalyticsTracker simAnalyticsTracker = new AnalyticsTracker(defaultsModule, new TweakFactory(appComponent.configFactory, 1), 0);
        ContextWrapperFactory contextWrapperFactory = new ContextWrapperFactory(this.contextProvider, 3);
        // Shared by SimStateFactory, CarrierStateFactory, presenceTracker and
        // SecondSimCheckFactory, so every SIM-related check here reads from this one factory.
        SimInfoFactory simInfoFactory = new SimInfoFactory(appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1);
        // This EventBus is local to the SIM check and built over resources. It is not
        // this.eventBus, which wraps listenerRegistry.
        SimCheckFactory simCheckFactory = new SimCheckFactory(defaultsModule, new EventBus(this.resourcesProvider, 1), 2);
        // Joins analytics, context wrapping, SIM info, SIM checks and the shared
        // connectivityChecker. carrierStateFactory and secondSimCheckFactory both build on it.
        SimStateFactory simStateFactory = new SimStateFactory(
                simAnalyticsTracker,
                contextWrapperFactory,
                simInfoFactory,
                simCheckFactory,
                this.connectivityChecker
        );
        // Reused by cacheLoader, chatController and chatPresenter.
        CarrierStateFactory carrierStateFactory = new CarrierStateFactory(appComponent.carrierRepositoryProvider, simStateFactory, simInfoFactory, 0);
        // The cacheLoader field is the carrier-backed one. balanceCacheLoader further down is a
        // separate CacheLoader built through a different constructor.
        this.cacheLoader = new CacheLoader(carrierStateFactory, new CacheCheckFactory(this.chatRepositoryProvider, this.resourcesProvider, this.preferencesStore), appComponent.carrierRepositoryProvider, 1);

        // presenceTracker and contactSyncer follow one pattern: a check factory over chat
        // repository, resources, a network helper and preferences, plus the shared
        // connectivityChecker. They differ in the helper, a SystemServiceFactory here and a
        // NetworkCallbackFactory for contacts.
        this.presenceTracker = new PresenceTracker(new PresenceCheckFactory(this.chatRepositoryProvider, this.resourcesProvider, new SystemServiceFactory(this.contextProvider, this.networkInfoHolder, 1), this.preferencesStore), this.connectivityChecker, simInfoFactory);
        this.contactSyncer = new ContactSyncer(new ContactCheckFactory(this.chatRepositoryProvider, this.resourcesProvider, new NetworkCallbackFactory(this.contextProvider, this.networkInfoHolder, 0), this.preferencesStore), this.connectivityChecker);

        DependencyCheckFactory dependencyCheckFactory = new DependencyCheckFactory(this.contextProvider, this.dependencyProviderSource, 1);
        // chatController and chatPresenter take the same carrier and connectivity inputs in a
        // different order: connectivity status comes before the carrier repository here and after
        // it for chatPresenter. Argument positions matter when editing either one.
        this.chatController = new ChatController(new ChatCheckFactory(this.chatRepositoryProvider, this.resourcesProvider, dependencyCheckFactory, appComponent.connectivityStatusProvider, this.preferencesStore), this.connectivityChecker, carrierStateFactory, appComponent.connectivityStatusProvider, appComponent.carrierRepositoryProvider);

        this.chatPresenter = new ChatPresenter(new ChatPresenterCheckFactory(this.chatRepositoryProvider, this.resourcesProvider, this.preferencesStore), this.connectivityChecker, carrierStateFactory, appComponent.carrierRepositoryProvider, appComponent.connectivityStatusProvider);

        // The speed test uses the API client, APN and telephony providers. SecondSimCheckFactory
        // adds SIM state, carrier repository and SIM info on top of it.
        SpeedTestFactory speedTestFactory = new SpeedTestFactory(appComponent.apiClientFactory, appComponent.apnFactory, appComponent.telephonyManagerProvider);
        SecondSimCheckFactory secondSimCheckFactory = new SecondSimCheckFactory(speedTestFactory, simStateFactory, appComponent.carrierRepositoryProvider, simInfoFactory);
        FeedbackCheckFactory feedbackCheckFactory = new FeedbackCheckFactory(this.resourcesProvider, this.chatRepositoryProvider, this.preferencesStore);
        // Runs on the app background executor, the same executor given to the diagnostics provider
        // below.
        this.secondSimFeedbackProvider = SecondSimFeedbackModule.provideFeedback(appComponent.backgroundExecutor, secondSimCheckFactory, feedbackCheckFactory, appComponent.connectivityStatusProvider);

        // Takes the shared lock plus nine check sources, all built above. A new check must be
        // built before this point to be included.
        DiagnosticsChecks diagnosticsChecksFactory = new DiagnosticsChecks(
                sharedLock, this.conversationUseCase, this.dependencyProviderSource, this.airplaneModeCheckProvider, this.cacheLoader,
                this.presenceTracker, this.contactSyncer, this.chatController, this.chatPresenter, this.secondSimFeedbackProvider
        );
        WifiCheckFactory wifiCheckFactory = new WifiCheckFactory(appComponent.connectivityStatusProvider, this.preferencesStore);

        // The runner combines the checks, a Wi-Fi check, a connectivity option and connectivity
        // status. The resulting provider is read in accept on every injection.
        this.connectivityDiagnosticsProvider = DiagnosticsModule.provideDiagnostics(appComponent.backgroundExecutor, new DiagnosticsRunnerFactory(
                diagnosticsChecksFactory,
                wifiCheckFactory,
                new ConnectivityOptionFactory(appComponent.connectivityStatusProvider, 2),
                appComponent.connectivityStatusProvider
        ));

        // One of several objects built over appComponent.appListenerRegistry.
        // tokenProviderFactory, fileStore, clipboardBridge, cacheFactory, messageStateFactory,
        // serviceProvider, deferredDependencyProvider and the listener factory also take it.
        this.pushTokenRegistrar = new PushTokenRegistrar(appComponent.appListenerRegistry, 2);
        this.listenerRegistry = new ListenerRegistry2<>();
        // listenerRegistry is wrapped here while it still has no delegate, and
        // messageNetworkInfoHolder receives only this wrapper.
        DelegateWrapperFactory listenerWrapperFactory = new DelegateWrapperFactory(this.listenerRegistry, 3);

        this.messageNetworkInfoHolder = new NetworkInfoHolder(inAppMessageModule, listenerWrapperFactory, 1);

        this.deepLinkHandler = new DeepLinkHandler(this.contextProvider, appComponent.deepLinkRouter, appComponent.deepLinkFlags);
        // Shared by contactAnalyticsTracker, contactActionFactory and shareActionFactory.
        this.contactStore = new ContactStore(this.contextProvider, this.chatRepositoryProvider, appComponent.contactSourceFactory, appComponent.contactsPermissionProvider);
        this.contactAnalyticsTracker = new AnalyticsTracker2(this.contextProvider, this.contactStore, 0);

        // packageInfoFactory and dialogFactory exist only to build the contacts sync helper on the
        // next line.
        PackageInfoFactory packageInfoFactory = new PackageInfoFactory(appComponent.contextProvider, 2);
        DialogFactory dialogFactory = new DialogFactory(this.resourcesProvider, 1);
        this.contactActionSyncer = new ContactSyncer(this.resourcesProvider, new ContactsSyncHelperFactory(dialogFactory, this.contextProvider, packageInfoFactory));

        IntentFactory intentFactory = new IntentFactory(appComponent.contextProvider, 0);
        // SystemServiceFactory is built three times in this constructor, each time with a
        // different second argument: networkInfoHolder, intentFactory and tweakContextFactory.
        this.settingsConnectivityChecker = new ConnectivityChecker(this.resourcesProvider, new SystemServiceFactory(this.contextProvider, intentFactory, 2), 0);
        // Used only by deepLinkActionFactory.
        this.clockProvider = new ClockProvider(appComponent.timeSourceFactory, 1);
        this.actionListenerRegistry = new ListenerRegistry2<>();
        // Holds actionListenerRegistry before that registry has a delegate. It reaches the actions
        // through deepLinkActionFactory here, and lazily through SelectTabAction in accept.
        this.deepLinkHandlerProvider = new DeepLinkHandlerProvider(appComponent.deepLinkParserFactory, this.actionListenerRegistry, appComponent.deepLinkComponent);

        // From here down to InAppActionsFactory, each local factory becomes one constructor
        // argument. accept builds the matching action objects directly, in the same order.
        DeepLinkActionFactory deepLinkActionFactory = new DeepLinkActionFactory(this.resourcesProvider, this.clockProvider, this.deepLinkHandlerProvider);
        ContextWrapperFactory trackerWrapperFactory = new ContextWrapperFactory(appComponent.eventTrackerProvider, 1);
        BalanceFactory balanceFactory = new BalanceFactory(appComponent.balanceRepositoryFactory, 1);
        TweakCheckFactory tweakCheckFactory = new TweakCheckFactory(balanceFactory, appComponent.tweakRepositoryProvider, 1);
        // Combines the login context, an event-tracker wrapper and a tweak check over balance
        // data. It is local and fills only the slot that ShowBalanceAction fills in accept.
        CacheLoader balanceCacheLoader = new CacheLoader(this.contextProvider, trackerWrapperFactory, tweakCheckFactory, 0);
        ContactActionFactory contactActionFactory = new ContactActionFactory(this.resourcesProvider, this.contactStore, 0);
        LocaleWrapperFactory localeWrapperFactory = new LocaleWrapperFactory(new LocaleFactory(appComponent.localeProviderFactory, 4), 1);
        ShareActionFactory shareActionFactory = new ShareActionFactory(localeWrapperFactory, this.contactStore, appComponent.formatterFactory);
        BrowserActionFactory browserActionFactory = new BrowserActionFactory(this.contextProvider, 4);
        // A second PushTokenRegistrar, built over the login context and used only inside
        // ExternalActionFactory. It is distinct from the pushTokenRegistrar field.
        PushTokenRegistrar contextTokenRegistrar = new PushTokenRegistrar(this.contextProvider, 3);
        EmailActionFactory emailActionFactory = new EmailActionFactory(this.contextProvider, 2);
        CallActionFactory callActionFactory = new CallActionFactory(this.contextProvider, 4);
        // Gathers the share, browser, registrar, external registry, email, version-info and call
        // inputs. The same callActionFactory later goes to ActionHandlerFactory as well.
        ExternalActionFactory externalActionFactory = new ExternalActionFactory(
                this.contextProvider,
                shareActionFactory,
                browserActionFactory,
                contextTokenRegistrar,
                appComponent.externalActionRegistry,
                emailActionFactory,
                appComponent.versionInfoFactory,
                callActionFactory
        );
        SettingsActionFactory settingsActionFactory = new SettingsActionFactory(this.contextProvider, 0);
        PermissionActionFactory permissionActionFactory = new PermissionActionFactory(this.contextProvider, appComponent.permissionRequesterFactory, 1);
        PermissionResultFactory permissionResultFactory = new PermissionResultFactory(this.resourcesProvider, permissionActionFactory, 2);
        // The overlay delegate is tied to actionListenerRegistry, and overlayConfigFactory is
        // shared between the delegate and view factories.
        this.overlayManager = new OverlayManager(
                this.contextProvider,
                new OverlayDelegateFactory(appComponent.overlayConfigFactory, this.actionListenerRegistry),
                appComponent.overlayStateFactory,
                new OverlayViewFactory(appComponent.overlayConfigFactory, new WindowFactory(this.contextProvider, 0), 2)
        );
        OverlayActionFactory overlayActionFactory = new OverlayActionFactory(this.overlayManager, appComponent.overlayRepositoryFactory);
        ExitActionFactory exitActionFactory = new ExitActionFactory(this.contextProvider, 2);
        CloseActionFactory closeActionFactory = new CloseActionFactory(this.resourcesProvider, exitActionFactory, appComponent.exitConfigFactory);
        TweakContextFactory tweakContextFactory = new TweakContextFactory(this.contextProvider, appComponent.tweakRepositoryProvider, 1);
        SystemServiceFactory tweakServiceFactory = new SystemServiceFactory(this.contextProvider, tweakContextFactory, 0);
        WebActionFactory webActionFactory = new WebActionFactory(this.resourcesProvider, this.contextProvider, appComponent.webViewConfigFactory);
        // This CallActionFactory is built from photo storage rather than the login context, and it
        // serves only galleryActionFactory.
        CallActionFactory photoStorageFactory = new CallActionFactory(appComponent.photoStorageProvider, 1);

        // A single instance, which also holds actionListenerRegistry, shared by the gallery,
        // camera and picker factories.
        this.imageCompressor = new ImageCompressor(appComponent.imageLoaderFactory, this.actionListenerRegistry, 1);
        GalleryActionFactory galleryActionFactory = new GalleryActionFactory(appComponent.photoActionRegistry, this.contextProvider, photoStorageFactory, this.imageCompressor, 1);
        CameraActionFactory cameraActionFactory = new CameraActionFactory(appComponent.photoActionRegistry, this.contextProvider, this.imageCompressor);
        PhotoPickerActionFactory photoPickerActionFactory = new PhotoPickerActionFactory(appComponent.photoActionRegistry, this.contextProvider, this.imageCompressor);
        PhotoActionsFactory photoActionsFactory = new PhotoActionsFactory(galleryActionFactory, cameraActionFactory, photoPickerActionFactory);
        // Backs both activityPermissionFactory and activityActionFactory.
        ActivityResultFactory activityResultFactory = new ActivityResultFactory(this.activityProvider, 2);
        PermissionResultFactory activityPermissionFactory = new PermissionResultFactory(this.resourcesProvider, activityResultFactory, 0);
        ActivityActionFactory activityActionFactory = new ActivityActionFactory(this.resourcesProvider, activityResultFactory, 2);
        TabNavigationFactory tabNavigationFactory = new TabNavigationFactory(appComponent.bottomNavBarProvider, 0);
        DelegateWrapperFactory tabWrapperFactory = new DelegateWrapperFactory(new TabSelectionFactory(appComponent.bottomNavBarProvider), 2);
        // tabFlags feed both the IntentFactory inside tabVersionFactory and TabActionFactory
        // directly.
        VersionInfoFactory tabVersionFactory = new VersionInfoFactory(new IntentFactory(appComponent.tabFlags, 1), 0);
        TabActionFactory tabActionFactory = new TabActionFactory(this.contextProvider, tabNavigationFactory, appComponent.tabFlags, tabWrapperFactory, tabVersionFactory);
        ConnectivityOptionFactory contextOptionFactory = new ConnectivityOptionFactory(this.contextProvider, 0);
        // Shared by urlActionFactory, urlWrapperFactory and browserOpenFactory.
        UrlOpenerFactory urlOpenerFactory = new UrlOpenerFactory(new UrlFactory(this.contextProvider, 0), 1);
        ToastFactory toastFactory = new ToastFactory(this.contextProvider, 4);
        UrlActionFactory urlActionFactory = new UrlActionFactory(this.resourcesProvider, appComponent.externalAppsFactory, urlOpenerFactory, toastFactory);
        ActivityActionWrapperFactory urlWrapperFactory = new ActivityActionWrapperFactory(this.resourcesProvider, urlOpenerFactory, 6);
        BrowserOpenFactory browserOpenFactory = new BrowserOpenFactory(this.resourcesProvider, urlOpenerFactory, 1);
        ActivityActionFactory clipboardActionFactory = new ActivityActionFactory(this.contextProvider, new ClipboardFactory(this.contextProvider), 3);
        // Twenty-four arguments: the action registry factory followed by twenty-three action
        // sources. Their positions match, slot for slot, the createActions call in accept; for
        // example, balanceCacheLoader sits where ShowBalanceAction does.
        InAppActionsFactory inAppActionsFactory = new InAppActionsFactory(
                appComponent.actionRegistryFactory, this.deepLinkHandler, this.contactAnalyticsTracker, this.contactActionSyncer,
                this.settingsConnectivityChecker, deepLinkActionFactory, balanceCacheLoader, contactActionFactory, externalActionFactory,
                settingsActionFactory, permissionResultFactory, overlayActionFactory, closeActionFactory, tweakServiceFactory,
                webActionFactory, photoActionsFactory, activityPermissionFactory, activityActionFactory, tabActionFactory,
                contextOptionFactory, urlActionFactory, urlWrapperFactory, browserOpenFactory, clipboardActionFactory
        );
        // Ten arguments that line up by position with the ActionHandler built in accept.
        // callActionFactory is reused here from the external action set.
        ActionHandlerFactory actionHandlerFactory = new ActionHandlerFactory(
                inAppActionsFactory,
                appComponent.externalActionRegistry,
                appComponent.actionParserFactory,
                new ActionLoggerFactory(this.resourcesProvider, 0),
                appComponent.deepLinkFlags,
                new ActionContextFactory(this.contextProvider, 2),
                new ActivityComponent2(appComponent.eventTrackerProvider, 1),
                appComponent.resourcesProvider,
                appComponent.versionInfoFactory,
                callActionFactory
        );
        // The content-view chain goes from downloads and file handling to file opening and view
        // metrics. All of it is collected into contentViewFactory, which is then wrapped together
        // with activityProvider.
        DownloadFactory downloadFactory = new DownloadFactory(appComponent.downloadManagerFactory, appComponent.storageFactory);
        FileHandlerFactory fileHandlerFactory = new FileHandlerFactory(appComponent.fileProviderFactory, downloadFactory, appComponent.mimeTypeFactory, appComponent.appDetectorFactory);
        FileOpenerFactory fileOpenerFactory = new FileOpenerFactory(new UriParserFactory(appComponent.uriFactory, 2), new PackageManagerFactory(this.contextProvider, 1));
        ViewMetricsFactory viewMetricsFactory = new ViewMetricsFactory(appComponent.screenMetricsFactory, appComponent.displayFactory);
        ContentViewFactory contentViewFactory = new ContentViewFactory(fileHandlerFactory, fileOpenerFactory, appComponent.contextProvider, appComponent.downloadManagerFactory, viewMetricsFactory, appComponent.screenMetricsFactory);
        ActivityActionWrapperFactory contentWrapperFactory = new ActivityActionWrapperFactory(this.activityProvider, contentViewFactory, 5);
        NotificationStateFactory notificationStateFactory = new NotificationStateFactory(appComponent.messageStoreFactory, appComponent.notificationStateProvider);
        FeatureFlagFactory badgeFlagFactory = new FeatureFlagFactory(appComponent.badgeCounterProvider, 6);
        // Attached only now because the renderer factory depends, through actionHandlerFactory and
        // InAppActionsFactory, on deepLinkHandlerProvider, overlayManager and imageCompressor, and
        // those already hold actionListenerRegistry.
        ListenerRegistry2.setDelegate(this.actionListenerRegistry, new InAppMessageRendererFactory(
                actionHandlerFactory,
                appComponent.deepLinkRouter,
                appComponent.deepLinkFlags,
                contentWrapperFactory,
                appComponent.sessionFactory,
                notificationStateFactory,
                badgeFlagFactory,
                appComponent.toastFactory
        ));

        // Reads messages through a MessageSourceFactory on actionListenerRegistry. roProvider,
        // messageRouter and voipManager all take this tracker.
        this.analyticsTracker = new AnalyticsTracker(this.contextProvider, new MessageSourceFactory(inAppMessageModule, this.actionListenerRegistry, 3), 1);
        this.roProvider = new RoProvider(this.contextProvider, this.messageNetworkInfoHolder, this.analyticsTracker);
        this.tokenProviderFactory = new ProviderFactory7(appComponent.appListenerRegistry, 3);
        MessageQueueFactory messageQueueFactory = new MessageQueueFactory(appComponent.inAppMessagesRepositoryProvider, 4);
        // messageRouter carries its own MessageStateFactory, built over the in-app messages
        // repository.
        this.messageRouter = new MessageRouter(this.overlayManager, this.analyticsTracker, new MessageStateFactory(appComponent.inAppMessagesRepositoryProvider, 1));
        this.settingsStore = new SettingsStore(appComponent.inAppMessagesRepositoryProvider, 1);
        this.compositeProviderFactory = new CompositeProviderFactory(appComponent.inAppMessagesRepositoryProvider, appComponent.tweakRepositoryProvider);
        this.eventBus = new EventBus(this.listenerRegistry, 0);

        // mediaUploader and notificationChannels differ only in their first, queue-or-notification
        // argument. composedObjectFactory takes just the five shared objects, with settingsStore
        // listed first.
        this.mediaUploader = new MediaUploader(
                messageQueueFactory,
                this.messageNetworkInfoHolder,
                this.messageRouter,
                this.settingsStore,
                this.compositeProviderFactory,
                this.eventBus
        );

        this.fileStore = new FileStore(appComponent.appListenerRegistry, 1);

        this.notificationChannels = new NotificationChannels2(
                new MessageNotificationFactory(appComponent.inAppMessagesRepositoryProvider, 4),
                this.messageNetworkInfoHolder,
                this.messageRouter,
                this.settingsStore,
                this.compositeProviderFactory,
                this.eventBus
        );

        this.clipboardBridge = new ClipboardBridge(appComponent.appListenerRegistry, 4);

        // Both conversation module factories wrap messagingModule. The second one also uses the
        // carrier repository.
        ChatRepositoryModuleFactory chatModuleFactory = new ChatRepositoryModuleFactory(messagingModule, new ChatRepositoryFactory(this.chatRepositoryProvider, 4));
        ConversationModuleFactory conversationModuleFactory = new ConversationModuleFactory(messagingModule, new CarrierChatFactory(this.chatRepositoryProvider, appComponent.carrierRepositoryProvider));

        // Shared by initialPermissionsFactory, the wrapper inside permissionStepFactory, and the
        // PermissionWrapperFactory in the initial-permissions task.
        this.conversationLoader = new ConversationLoader(
                appComponent.permissionManagerProvider,
                appComponent.carrierRepositoryProvider,
                appComponent.permissionStoreProvider,
                chatModuleFactory,
                conversationModuleFactory,
                appComponent.initialPermissionsProvider
        );

        this.initialPermissionsFactory = new InitialPermissionsFactory(this.activityProvider, this.conversationLoader);

        // Uses the three-argument PermissionStepFactory constructor; screenTrackerProvider uses
        // the single-argument one.
        this.permissionStepFactory = new PermissionStepFactory(messagingModule, new ConversationLoaderWrapperFactory(this.conversationLoader, 0), 2);
        // Holds listenerRegistry and the app listener registry. The dispatcher is built on top of
        // it.
        this.deferredDependencyProvider = new DeferredDependencyProvider(this.listenerRegistry, appComponent.appListenerRegistry, appComponent.schedulerFactory);
        this.activityComponent = new ActivityComponent2(appComponent.messageLifecycleProvider, 3);
        this.selectingProvider = new SelectingProvider(appComponent.messageLifecycleProvider, 1);
        this.handlerListenerRegistry = new ListenerRegistry2<>();
        // Wrapped once in ScopedProviders.provider, so every consumer shares this single
        // Provider4. The dispatcher factory also captures handlerListenerRegistry before that
        // registry has a delegate.
        this.dispatcherProvider = ScopedProviders.provider(new DispatcherFactory(this.deferredDependencyProvider, this.activityComponent, this.selectingProvider, this.handlerListenerRegistry));

        // Ten inputs. The ClipboardBridge, MessageSourceFactory and PermissionTaskFactory here are
        // new instances over the permission stores, not the fields of similar type.
        this.initialPermissionsTaskProvider = ScopedProviders.provider(new InitialPermissionsTaskFactory(
                this.initialPermissionsFactory,
                this.permissionStepFactory,
                this.messageNetworkInfoHolder,
                this.dispatcherProvider,
                new ClipboardBridge(appComponent.initialPermissionsProvider, 0),
                new MessageSourceFactory(appComponent.permissionTaskStoreProvider, 5),
                new PermissionTaskFactory(appComponent.permissionTaskStoreProvider, 0),
                new PermissionWrapperFactory(this.conversationLoader, 2),
                this.contextProvider,
                appComponent.versionInfoFactory
        ));

        this.cacheFactory = new CacheFactory(appComponent.appListenerRegistry);

        this.composedObjectFactory = new ComposedObjectFactory(this.settingsStore, this.messageNetworkInfoHolder, this.messageRouter, this.compositeProviderFactory, this.eventBus);
        this.messageStateFactory = new MessageStateFactory(appComponent.appListenerRegistry, 0);
        // Both call factories are built over the same callManagerProvider.
        this.voipManager = new VoipManager(
                this.messageNetworkInfoHolder,
                this.analyticsTracker,
                new CallStateFactory(appComponent.callManagerProvider),
                new CallConfigFactory(appComponent.callManagerProvider, 2),
                0
        );
        this.serviceProvider = new ServiceProvider5(appComponent.appListenerRegistry, 1);
        // The activity helper comes straight from the LoginContextHolder and reaches the message
        // handlers only through WebMessageFactory.
        this.activityHelperProvider = ScopedProviders.provider(new ActivityHelperFactory(loginContextHolder, 0));

        // Fifteen inputs, built above except the inline WebMessageFactory, so this delegate can be
        // set only after every handler object exists. It is set before listenerRegistry's
        // delegate, which takes handlerListenerRegistry.
        ListenerRegistry2.setDelegate(this.handlerListenerRegistry, new MessageHandlersFactory(
                inAppMessageModule,
                this.pushTokenRegistrar,
                this.roProvider,
                this.tokenProviderFactory,
                this.mediaUploader,
                this.fileStore,
                this.notificationChannels,
                this.clipboardBridge,
                this.initialPermissionsTaskProvider,
                this.cacheFactory,
                this.composedObjectFactory,
                this.messageStateFactory,
                this.voipManager,
                this.serviceProvider,
                new WebMessageFactory(
                        this.messageNetworkInfoHolder,
                        appComponent.webViewConfigFactory,
                        this.activityHelperProvider
                )
        ));
        UrlFactory lifecycleUrlFactory = new UrlFactory(inAppMessageModule, appComponent.versionInfoFactory);
        // The last delegate. The listener factory takes handlerListenerRegistry, whose handlers in
        // turn hold eventBus and messageNetworkInfoHolder, both built over listenerRegistry, which
        // closes the loop.
        ListenerRegistry2.setDelegate(this.listenerRegistry, new MessageListenerFactory(
                appComponent.messageLifecycleProvider,
                appComponent.workSchedulerProvider,
                appComponent.appListenerRegistry,
                appComponent.messageLifecycleFactory,
                this.handlerListenerRegistry,
                lifecycleUrlFactory
        ));

        // composeUtils and sessionProvider come together here, through ConfigFactory and
        // SessionWrapperFactory.
        this.screenTrackerProvider = ScopedProviders.provider(new PermissionStepFactory(new ConfigFactory(
                composeUtils,
                new SessionWrapperFactory(this.sessionProvider, 2),
                0
        )));

        // Uses overlayManager, a tracker event factory and screenTrackerProvider.
        MessageDisplayFactory messageDisplayFactory = new MessageDisplayFactory(this.overlayManager, new TrackerEventFactory(appComponent.eventTrackerProvider, 0), this.screenTrackerProvider);
        MessageStyleFactory messageStyleFactory = new MessageStyleFactory(this.contextProvider, appComponent.themeProvider, 0);
        this.messageHandlerHolder = new MessageHandlerHolder(messageDisplayFactory, messageStyleFactory);
    }

    public final LoginNavigator2 createSessionInfo() {
        // Builds a new LoginNavigator2 from the current provider values on every call. accept
        // calls it three times, so ContactAction, OpenContactAction and ShareContentBuilder each
        // get their own instance.
        return new LoginNavigator2(contextProvider.get(), chatRepositoryProvider.get(), appComponent.contactsRepository(), appComponent.contactsPermissionProvider.get());
    }

    public final NavigatorWrapper createNavigatorWrapper() {
        // Each call wraps a new RdNavigator around the login context. accept calls it three times,
        // once for each of the three URL-opening actions.
        return new NavigatorWrapper(new RdNavigator(contextProvider.get()));
    }

    /**
     * Each call assigns every injected field of the target again and builds new presenter objects.
     * Only what the fields and providers return is carried over between calls.
     */
    @Override
    public final void accept(Object o) {
        // The cast means any target other than an InAppMessageActivity fails with
        // ClassCastException before any field is written.
        InAppMessageActivity target = (InAppMessageActivity) o;
        AppComponent appComponent = this.appComponent;

        // The simple fields come straight from app providers or from small new wrappers.
        target.analytics = appComponent.analyticsProvider.get();
        target.sessionPresenter = new SessionPresenter(this.sessionProvider.get());
        target.navigator = appComponent.navigatorProvider.get();
        target.clock = new DeviceClock();
        target.chatStorage = new ChatStorage(this.chatRepositoryProvider.get());
        target.activityLauncher = new ActivityLauncher(this.activityProvider.get());
        // photoManagerProvider.get() is called separately for photoManager and for capturedPhoto.
        target.photoManager = new InstanceHolder(appComponent.photoManagerProvider.get());
        target.capturedPhoto = PhotoModule.provideCapturedPhoto(appComponent.photoManagerProvider.get(), "capturedPhoto");
        target.permissionHelper = new PermissionHelper();

        // All inputs to the diagnostics choice are fetched first, including the real manager from
        // connectivityDiagnosticsProvider, so that manager is obtained even when the no-op one is
        // picked.
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        DiagnosticsConfigSource configSource = new DiagnosticsConfigSource(appComponent.connectivityStatusProvider.get());
        ConnectivityDiagnosticsManager diagnosticsManager = this.connectivityDiagnosticsProvider.get();
        // The tweak decides; without a tweak value the stored config does, defaulting to disabled.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Worked cases: a tweak value of TRUE picks the real manager; a null tweak with
        // config.enabled true picks it too; a null tweak with getConfig() returning null gives
        // false.
        if (enabled == null) {
            DiagnosticsConfig config = configSource.getConfig();
            enabled = config != null ? config.enabled : false;
        }
        // The cast needs a Boolean, so a non-null tweak value of another type throws
        // ClassCastException. A false value selects NoOpConnectivityDiagnostics.
        ConnectivityDiagnosticsManager selectedManager = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        // The chosen manager is wrapped in InstanceHolder, the same wrapper used for photoManager.
        target.connectivityDiagnosticsManager = new InstanceHolder(selectedManager);

        target.featureToggles = appComponent.featureTogglesProvider.get();
        target.userPreferences = appComponent.userPreferencesProvider.get();
        target.localeManager = appComponent.localeManager();
        // Uses the app-level context, not the login-scoped one.
        target.keyboardHelper = new KeyboardHelper(appComponent.contextProvider.get(), 0);

        // The store is created empty, and its repository is assigned before the store reaches the
        // presenter.
        InAppMessageStore messageStore = new InAppMessageStore();
        messageStore.repository = appComponent.inAppMessagesRepositoryProvider.get();

        // Builds the whole presenter tree inline rather than through actionHandlerFactory or the
        // renderer factory set on actionListenerRegistry. The nesting mirrors those factories
        // argument by argument: createActions matches InAppActionsFactory, ActionHandler matches
        // ActionHandlerFactory, and InAppMessageRenderer matches InAppMessageRendererFactory.
        // Around them, the presenter also receives the store, a fetcher, a lazy listenerRegistry
        // holder, resources, notification cancel and dismiss helpers, and the screen tracker.
        target.presenter = new InAppMessagePresenter(
                messageStore,
                new MessageFetcher(
                        appComponent.inAppMessagesRepositoryProvider.get()
                ),
                new LazyListenerHolder(
                        ScopedProviders.lazy(this.listenerRegistry)
                ),
                this.resourcesProvider.get(),
                new OverlayPresenter(
                        this.contextProvider.get(),
                        new OverlayRenderer(
                                new InAppMessageRenderer(
                                        new ActionHandler(
                                                InAppActionsFactory.createActions(
                                                        appComponent.actionRegistryFactory,
                                                        new DeepLinkAction(
                                                                this.contextProvider.get(),
                                                                appComponent.deepLinkParser(),
                                                                appComponent.actionTracker()
                                                        ),
                                                        new ContactAction(
                                                                this.contextProvider.get(),
                                                                this.createSessionInfo()
                                                        ),
                                                        new SyncContactsAction(
                                                                this.resourcesProvider.get(),
                                                                new ContactsSyncHelper(
                                                                        this.contextProvider.get(),
                                                                        new SettingsIntentBuilder(appComponent.contextProvider.get()),
                                                                        new DialogPresenter(this.resourcesProvider.get())
                                                                )
                                                        ),
                                                        new OpenSettingsAction(
                                                                this.resourcesProvider.get(),
                                                                new ConnectivitySettingsOpener(
                                                                        this.contextProvider.get(),
                                                                        new ConnectivityIntentBuilder(appComponent.contextProvider.get())
                                                                )
                                                        ),
                                                        new SelectTabAction(
                                                                this.resourcesProvider.get(),
                                                                new TabSelector(
                                                                        appComponent.tabRepository()
                                                                ),
                                                                ScopedProviders.lazy(this.deepLinkHandlerProvider)
                                                        ),
                                                        new ShowBalanceAction(
                                                                this.contextProvider.get(),
                                                                new BalanceTracker(
                                                                        appComponent.eventTrackerProvider.get()
                                                                ),
                                                                new BalanceTweakChecker(
                                                                        new BalanceFormatter(
                                                                                new DefaultBalanceFormatter()
                                                                        ),
                                                                        appComponent.tweakRepositoryProvider.get()
                                                                )
                                                        ),
                                                        new OpenContactAction(
                                                                this.resourcesProvider.get(),
                                                                this.createSessionInfo()
                                                        ),
                                                        new ExternalAction(
                                                                this.contextProvider.get(),
                                                                new ShareContentBuilder(
                                                                        new LoginContextHolder(
                                                                                new AccountSession(
                                                                                        appComponent.accountRepository()
                                                                                )
                                                                        ),
                                                                        this.createSessionInfo(),
                                                                        appComponent.loginStateRepository()
                                                                ),
                                                                new EmailComposer(
                                                                        this.contextProvider.get()
                                                                ),
                                                                new BrowserLauncher(
                                                                        this.contextProvider.get()
                                                                ),
                                                                appComponent.deepLinkResolver(),
                                                                new MailIntentBuilder(
                                                                        this.contextProvider.get()
                                                                ),
                                                                appComponent.linkValidator(),
                                                                new PhoneDialer(
                                                                        this.contextProvider.get()
                                                                )
                                                        ),
                                                        new SettingsAction(
                                                                this.contextProvider.get()
                                                        ),
                                                        new RequestPermissionAction(
                                                                this.resourcesProvider.get(),
                                                                new PermissionRequester(
                                                                        this.contextProvider.get(),
                                                                        appComponent.settingsRepository()
                                                                )
                                                        ),
                                                        new ShowOverlayAction(
                                                                new OverlayParams(),
                                                                ScopedProviders.lazy(this.overlayManager),
                                                                appComponent.overlayRepository()
                                                        ),
                                                        new CloseAction(
                                                                this.resourcesProvider.get(),
                                                                new AppExitHelper(
                                                                        this.contextProvider.get()
                                                                ),
                                                                new ExitConfig()
                                                        ),
                                                        new TweakAction(
                                                                this.contextProvider.get(),
                                                                new TweakContext(
                                                                        this.contextProvider.get(),
                                                                        appComponent.tweakRepositoryProvider.get()
                                                                )
                                                        ),
                                                        new OpenWebAction(
                                                                this.resourcesProvider.get(),
                                                                this.contextProvider.get(),
                                                                new WebViewConfig()
                                                        ),
                                                        new PhotoActions(
                                                                new GalleryAction(
                                                                        (PhotoPicker) appComponent.photoActionRegistry.get(),
                                                                        this.contextProvider.get(),
                                                                        new PhotoStorageAdapter(
                                                                                appComponent.photoStorageProvider.get()
                                                                        ),
                                                                        ScopedProviders.lazy(this.imageCompressor)
                                                                ),
                                                                new CameraAction(
                                                                        (PhotoPicker) appComponent.photoActionRegistry.get(),
                                                                        this.contextProvider.get(),
                                                                        ScopedProviders.lazy(this.imageCompressor)
                                                                ),
                                                                new PhotoPickerAction(
                                                                        (PhotoPicker) appComponent.photoActionRegistry.get(),
                                                                        this.contextProvider.get(),
                                                                        ScopedProviders.lazy(this.imageCompressor)
                                                                )
                                                        ),
                                                        new PermissionResultAction(
                                                                this.resourcesProvider.get(),
                                                                new ResultLauncher(
                                                                        this.activityProvider.get(),
                                                                        new ResultCallbacks()
                                                                ),
                                                                new ResultCallbacks()
                                                        ),
                                                        new ActivityResultAction(
                                                                this.resourcesProvider.get(),
                                                                new ResultLauncher(
                                                                        this.activityProvider.get(),
                                                                        new ResultCallbacks()
                                                                ),
                                                                new ResultCallbacks()
                                                        ),
                                                        new TabAction(
                                                                this.contextProvider.get(),
                                                                new TabItemMapper(),
                                                                new TabNavigation(
                                                                        appComponent.bottomNavBarProvider.get()
                                                                ),
                                                                appComponent.tabStateRepository(),
                                                                new TabSelection(
                                                                        new TabSelectionSource(
                                                                                appComponent.bottomNavBarProvider.get()
                                                                        )
                                                                ),
                                                                new com.elrefen.messenger.bottomnavbar.domain.BottomNavBarVisibility(
                                                                        new com.elrefen.messenger.bottomnavbar.domain.BottomNavBarItemsSource(
                                                                                appComponent.tabStateRepository()
                                                                        )
                                                                )
                                                        ),
                                                        new ConnectivityOption(
                                                                this.contextProvider.get()
                                                        ),
                                                        new OpenUrlAction(
                                                                this.resourcesProvider.get(),
                                                                appComponent.externalAppLauncher(),
                                                                this.createNavigatorWrapper(),
                                                                new ToastShower(
                                                                        this.contextProvider.get()
                                                                )
                                                        ),
                                                        new OpenUrlWrapperAction(
                                                                this.resourcesProvider.get(),
                                                                this.createNavigatorWrapper()
                                                        ),
                                                        new OpenBrowserAction(
                                                                this.resourcesProvider.get(),
                                                                this.createNavigatorWrapper()
                                                        ),
                                                        new CopyToClipboardAction(
                                                                this.contextProvider.get(),
                                                                new ClipboardHelper(
                                                                        this.contextProvider.get()
                                                                )
                                                        )
                                                ),
                                                appComponent.deepLinkResolver(),
                                                appComponent.actionParser(),
                                                new ActionLogger(
                                                        this.resourcesProvider.get()
                                                ),
                                                appComponent.actionTracker(),
                                                new ActionContext(
                                                        this.contextProvider.get()
                                                ),
                                                new ActionEventTracker(
                                                        appComponent.eventTrackerProvider.get()
                                                ),
                                                appComponent.resourcesProvider.get(),
                                                appComponent.linkValidator(),
                                                new PhoneDialer(
                                                        this.contextProvider.get()
                                                )
                                        ),
                                        appComponent.deepLinkParser(),
                                        appComponent.actionTracker(),
                                        new ContentViewPresenter(
                                                this.activityProvider.get(),
                                                new ContentView(
                                                        new FileHandler(
                                                                appComponent.fileRepository(),
                                                                new Downloader(
                                                                        appComponent.downloadRepository(),
                                                                        appComponent.storageRepository()
                                                                ),
                                                                appComponent.mimeTypeResolver(),
                                                                appComponent.appDetector()
                                                        ),
                                                        new FileOpener(
                                                                new PdfViewer(),
                                                                new ImageViewer(),
                                                                new VideoViewer(),
                                                                new AudioViewer(1),
                                                                new AudioViewer(0),
                                                                new TextViewer(),
                                                                new HtmlViewer(),
                                                                new MarkdownViewer(
                                                                        new MarkdownParser()
                                                                ),
                                                                new WebContentViewer(
                                                                        this.contextProvider.get()
                                                                )
                                                        ),
                                                        appComponent.contextProvider.get(),
                                                        appComponent.downloadRepository(),
                                                        new ViewMetrics(
                                                                appComponent.screenMetrics(),
                                                                appComponent.displayInfo()
                                                        ),
                                                        appComponent.screenMetrics()
                                                )
                                        ),
                                        appComponent.notificationRepository(),
                                        new NotificationStateChecker(
                                                appComponent.notificationSettings(),
                                                appComponent.notificationStateProvider.get()
                                        ),
                                        new BadgeUpdater(
                                                appComponent.badgeCounterProvider.get()
                                        ),
                                        appComponent.toastPresenter()
                                )
                        ),
                        new LayoutInflaterHelper(),
                        new ImageLoaderHelper(),
                        new WindowHelper(this.contextProvider.get())
                ),
                new NotificationCanceller(appComponent.notificationManagerProvider.get()),
                new NotificationDismisser(appComponent.notificationRepository()),
                this.screenTrackerProvider.get()
        );

        // Gets the shared messageHandlerHolder field, whereas the presenter is rebuilt on every
        // call.
        target.viewBinder = new InAppMessageViewBinder(this.messageHandlerHolder);
    }
}
