package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.elrefen.adjust.AdjustDeepLinkingActivity;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.GetWebTabs;
import com.elrefen.messenger.bottomnavbar.domain.WebTabsHolder;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;

/**
 * Injector for AdjustDeepLinkingActivity. The constructor builds a graph of factories and fields
 * that are only held, and accept() builds the objects it injects directly. A dependency added to
 * one side is not seen by the other.
 */
public final class ChatInjectorComponent implements Injector {
  public final AppComponent component;
  public final Provider6<ScreenTransitionController> sessionManager;
  public final Provider6<Context> contextProvider;
  public final Provider6<FeedbackProvider2> chatRepository;
  public final Provider6<Activity> activityProvider;
  public final Provider6<ResourceProvider> userProvider;
  public final ConversationUseCase conversationUseCase;
  public final DependencyProviderSource notificationHelper;
  public final ProviderFactory9 connectivityChecker;
  public final PreferencesStore preferencesStore;
  public final NetworkInfoHolder networkInfoHolder;
  public final Provider6<PhotoLoader> photoLoader;
  public final CacheLoader presenceTracker;
  public final PresenceTracker contactSyncer;
  public final ChatController chatController;
  public final ConnectionStateChecker connectionStateChecker;
  public final ChatPresenter chatPresenter;
  public final Provider6<SettingsProvider> settingsProvider;
  public final Provider6<ConnectivityDiagnostics> diagnosticsProvider;
  public final DeepLinkHandler deepLinkHandler;
  public final ContactStore contactStore;
  public final AnalyticsTracker2 analyticsTracker;
  public final ChatController featureFlags;
  public final ProviderFactory9 locationProvider;
  public final ClockProvider clockProvider;
  public final xz1 listenerRegistry;
  public final EventDispatcher eventDispatcher;
  public final CacheLoader cacheLoader;
  public final SessionLister sessionLister;
  public final CryptoProvider cryptoProvider;
  public final MenuBuilder2 menuBuilder;
  public final FileStorage fileStorage;
  public final MessageSender2 messageSender;
  public final xz1 tweakRegistry;
  public final OverlayManager overlayManager;
  public final ImageCompressor imageCompressor;

  /**
   * Local modules are created once per component and shared by every factory below that takes
   * them.
   */
  public ChatInjectorComponent(AppComponent component, LoginContextHolder loginContextHolder) {
    this.component = component;
    ChatRepositoryModule chatRepositoryModule = new ChatRepositoryModule();
    DiagnosticsModule diagnosticsModule = new DiagnosticsModule(0);
    NetworkModule networkModule = new NetworkModule();
    // The session provider wraps a new SessionManager built from app-level providers and the
    // session config.
    this.sessionManager = SessionProviderFactory.create(
            new SessionManager(component.analyticsProvider, component.savedStateProvider, 0), component.sessionConfig);
    this.contextProvider = ContextProviderFactory.create(loginContextHolder);
    // The repository provider depends on contextProvider, so it must be created after it.
    this.chatRepository = ChatRepositoryProviderFactory.create(chatRepositoryModule, this.contextProvider);
    this.activityProvider = ActivityProviderFactory.create(loginContextHolder);
    // The resource provider needs both the login context holder and activityProvider, so it comes
    // after activityProvider.
    this.userProvider = ResourceProviderFactory.create(loginContextHolder, this.activityProvider);

    ConversationReader conversationReader = new ConversationReader(component.conversationStoreProvider, this.userProvider);
    ConversationSyncer conversationSyncer = new ConversationSyncer(component.xmppConnectionProvider,
            component.featureFlagRepositoryProvider, conversationReader);
    this.conversationUseCase = new ConversationUseCase(conversationSyncer, 2);
    this.notificationHelper = new DependencyProviderSource(component.featureFlagRepositoryProvider, 1);
    this.connectivityChecker = new ProviderFactory9(component.applicationContextProvider,
            component.telephonyManagerProvider, 1);
    this.preferencesStore = new PreferencesStore(component.analyticsProvider, 0);
    this.networkInfoHolder = new NetworkInfoHolder(this.contextProvider);
    NetworkStateReader networkStateReader = new NetworkStateReader(this.contextProvider, this.networkInfoHolder, 1);
    // The photo loader reuses the same connectivityChecker and preferencesStore instances that the
    // inner PhotoLoaderFactory receives.
    this.photoLoader = PhotoLoaderProviderFactory.create(this.connectivityChecker, this.preferencesStore,
            new PhotoLoaderFactory(this.chatRepository, this.preferencesStore, networkStateReader));

    DeviceInfoReader deviceInfoReader = new DeviceInfoReader(component.deviceInfoFactory, 1);
    DeviceCheckFactory deviceCheck = new DeviceCheckFactory(networkModule, deviceInfoReader, 0);
    ContextBoundFactory contextCheck = new ContextBoundFactory(this.contextProvider, 3);
    SimCardReader simCardReader = new SimCardReader(component.telephonyManagerProvider,
            component.subscriptionManagerProvider, 1);
    ResourceCheckFactory resourceCheck = new ResourceCheckFactory(this.userProvider, 1);
    ModuleCheckFactory moduleCheck = new ModuleCheckFactory(networkModule, resourceCheck, 2);
    // Depends on the device, context, SIM and module checks above. operatorCheck and settingsCheck
    // share this instance.
    NetworkDiagnosticsFactory networkDiagnostics = new NetworkDiagnosticsFactory(deviceCheck, contextCheck,
            simCardReader, moduleCheck, this.connectivityChecker);
    Provider6<OperatorInfo> operatorInfoProvider = component.operatorInfoProvider;
    OperatorCheckFactory operatorCheck = new OperatorCheckFactory(operatorInfoProvider, networkDiagnostics, simCardReader, 0);
    ChatCheckFactory chatCheck = new ChatCheckFactory(this.chatRepository, this.userProvider, this.preferencesStore);
    // Despite the field name, this is a CacheLoader built from the operator and chat checks.
    this.presenceTracker = new CacheLoader(operatorCheck, chatCheck, operatorInfoProvider, 1);
    ContextWrapperFactory networkInfoCheck = new ContextWrapperFactory(this.contextProvider, this.networkInfoHolder, 1);
    PresenceCheckFactory presenceCheck = new PresenceCheckFactory(this.chatRepository, this.userProvider,
            networkInfoCheck, this.preferencesStore);
    // Despite the field name, this is a PresenceTracker built from the presence check.
    this.contactSyncer = new PresenceTracker(presenceCheck, this.connectivityChecker, simCardReader);
    NetworkInfoFactory networkInfoFactory = new NetworkInfoFactory(this.contextProvider, this.networkInfoHolder, 0);
    ChatControllerCheckFactory chatControllerCheck = new ChatControllerCheckFactory(this.chatRepository,
            this.userProvider, networkInfoFactory, this.preferencesStore);
    this.chatController = new ChatController(chatControllerCheck, this.connectivityChecker);
    NotificationCheckFactory notificationCheck = new NotificationCheckFactory(this.contextProvider, this.notificationHelper, 1);
    Provider6<FeatureFlagRepository> featureFlagRepositoryProvider = component.featureFlagRepositoryProvider;
    ConnectionCheckFactory connectionCheck = new ConnectionCheckFactory(this.chatRepository, this.userProvider,
            notificationCheck, featureFlagRepositoryProvider, this.preferencesStore);
    this.connectionStateChecker = new ConnectionStateChecker(connectionCheck, this.connectivityChecker, operatorCheck,
            featureFlagRepositoryProvider, operatorInfoProvider);
    ChatPresenterCheckFactory chatPresenterCheck = new ChatPresenterCheckFactory(this.chatRepository, this.userProvider,
            this.preferencesStore);
    this.chatPresenter = new ChatPresenter(chatPresenterCheck, this.connectivityChecker, operatorCheck,
            operatorInfoProvider, featureFlagRepositoryProvider);
    OperatorSettingsFactory operatorSettings = new OperatorSettingsFactory(component.mobileOperatorStore,
            component.territoryProvider, component.telephonyManagerProvider);
    SettingsCheckFactory settingsCheck = new SettingsCheckFactory(operatorSettings, networkDiagnostics,
            operatorInfoProvider, simCardReader);
    SettingsSourceFactory settingsSource = new SettingsSourceFactory(this.userProvider, this.chatRepository,
            this.preferencesStore);
    this.settingsProvider = SettingsProviderFactory.create(component.appModule, settingsCheck, settingsSource,
            featureFlagRepositoryProvider);
    // Takes every diagnostics-related field, so all of them must be assigned before this line.
    DiagnosticsChecksFactory diagnosticsChecks = new DiagnosticsChecksFactory(diagnosticsModule, this.conversationUseCase,
            this.notificationHelper, this.photoLoader, this.presenceTracker, this.contactSyncer, this.chatController,
            this.connectionStateChecker, this.chatPresenter, this.settingsProvider);
    DiagnosticsFlagFactory diagnosticsFlag = new DiagnosticsFlagFactory(component.featureFlagRepositoryProvider,
            this.preferencesStore);
    FlagCheckFactory flagCheck = new FlagCheckFactory(component.featureFlagRepositoryProvider, 2);
    TextLayoutProvider diagnosticsManager = new TextLayoutProvider(diagnosticsChecks, diagnosticsFlag,
            flagCheck, component.featureFlagRepositoryProvider);
    // The diagnostics provider read in accept() comes from this chain.
    this.diagnosticsProvider = DiagnosticsProviderFactory.create(component.appModule, diagnosticsManager);

    this.deepLinkHandler = new DeepLinkHandler(this.contextProvider, component.appConfigProvider,
            component.deviceSetupFactory);
    this.contactStore = new ContactStore(this.contextProvider, this.chatRepository, component.contactLookupFactory,
            component.accountInfoProvider);
    this.analyticsTracker = new AnalyticsTracker2(this.contextProvider, this.contactStore, 0);

    PermissionCheckerFactory permissionChecker = new PermissionCheckerFactory(component.applicationContextProvider, 2);
    ResourceReaderFactory resourceReader = new ResourceReaderFactory(this.userProvider, 1);
    ContactSyncFactory contactSync = new ContactSyncFactory(resourceReader, this.contextProvider, permissionChecker);
    // The field named featureFlags holds a ChatController built from contact sync.
    this.featureFlags = new ChatController(this.userProvider, contactSync);

    IntentFactory applicationIntent = new IntentFactory(component.applicationContextProvider, 0);
    ContextWrapperFactory intentCheck = new ContextWrapperFactory(this.contextProvider, applicationIntent, 2);
    // The field named locationProvider holds a ProviderFactory9 built from the intent check.
    this.locationProvider = new ProviderFactory9(this.userProvider, intentCheck, 0);

    this.clockProvider = new ClockProvider(component.clockSource, 1);
    // Created empty and bound at the end of the constructor. Reading it before that binding runs
    // fails.
    this.listenerRegistry = new xz1<>();
    // Receives listenerRegistry while it is still unbound.
    this.eventDispatcher = new EventDispatcher(this.userProvider, this.clockProvider, this.listenerRegistry);

    ContextBoundFactory analyticsCheck = new ContextBoundFactory(component.analyticsProvider, 1);
    LocaleFactory localeFactory = new LocaleFactory(component.localeSource, 1);
    TweakCheckFactory tweakCheck = new TweakCheckFactory(localeFactory, component.tweakRepositoryProvider, 1);
    this.cacheLoader = new CacheLoader(this.contextProvider, analyticsCheck, tweakCheck, 0);

    this.sessionLister = new SessionLister(this.userProvider, this.contactStore, 0);
    ApiServiceFactory apiService = new ApiServiceFactory(component.apiClientFactory, 4);
    ApiWrapperFactory apiWrapper = new ApiWrapperFactory(apiService, 1);
    MenuItemFactory menuItems = new MenuItemFactory(apiWrapper, this.contactStore, component.executorFactory);
    PromotionListFactory promotionList = new PromotionListFactory(this.contextProvider, 4);
    PluginListFactory pluginList = new PluginListFactory(this.contextProvider, 3);
    PromotionBlackListFactory promotionBlackList = new PromotionBlackListFactory(this.contextProvider, 2);
    this.cryptoProvider = new CryptoProvider(this.contextProvider, 4);
    // cryptoProvider is shared by the menu builder and the deep link resolver.
    this.menuBuilder = new MenuBuilder2(this.contextProvider, menuItems, promotionList, pluginList,
            component.appFeaturesFactory, promotionBlackList, component.linkFactory, this.cryptoProvider);
    this.fileStorage = new FileStorage(this.contextProvider, 0);
    MessageFactory messageFactory = new MessageFactory(this.contextProvider, component.messagingServiceFactory, 1);
    this.messageSender = new MessageSender2(this.userProvider, messageFactory, 2);

    // Created empty for the same reason as listenerRegistry. imageCompressor and overlayConfig
    // take it before it is bound.
    this.tweakRegistry = new xz1<>();
    OverlayConfigFactory overlayConfig = new OverlayConfigFactory(component.appSettingsSource, this.tweakRegistry);
    OverlayViewFactory overlayView = new OverlayViewFactory(this.contextProvider, 0);
    OverlayRendererFactory overlayRenderer = new OverlayRendererFactory(component.appSettingsSource, overlayView, 2);
    this.overlayManager = new OverlayManager(this.contextProvider, overlayConfig, component.overlaySourceFactory,
            overlayRenderer);

    OverlayActionFactory overlayAction = new OverlayActionFactory(this.overlayManager, component.overlayTrackerFactory);
    MediaFactory media = new MediaFactory(this.contextProvider, 2);
    CameraActionFactory cameraAction = new CameraActionFactory(this.userProvider, media, component.cameraSourceFactory);

    TweakReaderFactory tweakReader = new TweakReaderFactory(this.contextProvider, component.tweakRepositoryProvider, 1);
    ContextWrapperFactory tweakAction = new ContextWrapperFactory(this.contextProvider, tweakReader, 0);
    WebActionFactory webAction = new WebActionFactory(this.userProvider, this.contextProvider, component.webSourceFactory);
    CryptoProvider imageStoreCheck = new CryptoProvider(component.imageStoreProvider, 1);

    // Takes tweakRegistry while it is still unbound; the image upload, resize and preview
    // factories share this one compressor.
    this.imageCompressor = new ImageCompressor(component.imageSourceFactory, this.tweakRegistry, 1);
    xz1 imageUploaderFactory = component.imageUploaderFactory;
    ImageUploadFactory imageUpload = new ImageUploadFactory(imageUploaderFactory, this.contextProvider, imageStoreCheck,
            this.imageCompressor, 1);
    ImageResizeFactory imageResize = new ImageResizeFactory(imageUploaderFactory, this.contextProvider,
            this.imageCompressor);
    ImagePreviewFactory imagePreview = new ImagePreviewFactory(imageUploaderFactory, this.contextProvider,
            this.imageCompressor);
    ImageActionsFactory imageActions = new ImageActionsFactory(imageUpload, imageResize, imagePreview);

    ActivityActionFactory activityAction = new ActivityActionFactory(this.activityProvider, 2);
    MessageSender2 activityMessage = new MessageSender2(this.userProvider, activityAction, 0);
    DialogActionFactory dialogAction = new DialogActionFactory(this.userProvider, activityAction, 2);

    Provider6<BottomNavBarBL> bottomNavBarProvider = component.bottomNavBarProvider;
    TabActionFactory tabAction = new TabActionFactory(bottomNavBarProvider, 0);
    TabListFactory tabList = new TabListFactory(bottomNavBarProvider);
    TabCountFactory tabCount = new TabCountFactory(tabList, 2);
    DeviceSetupFactory intentSetupFactory = component.intentSetupFactory;
    IntentFactory intentFactory = new IntentFactory(intentSetupFactory, 1);
    LinkFactory linkFactory = new LinkFactory(intentFactory, 0);
    BottomBarActionFactory bottomBarAction = new BottomBarActionFactory(this.contextProvider, tabAction,
            intentSetupFactory, tabCount, linkFactory);

    FlagCheckFactory flagAction = new FlagCheckFactory(this.contextProvider, 0);
    SharingSourceFactory sharingSource = new SharingSourceFactory(this.contextProvider, 0);
    ShareFactory share = new ShareFactory(sharingSource, 1);
    ShareTargetFactory shareTarget = new ShareTargetFactory(this.contextProvider, 4);
    ShareActionFactory shareAction = new ShareActionFactory(this.userProvider, component.shareConfigFactory, share,
            shareTarget);

    ViewActionFactory viewAction = new ViewActionFactory(this.userProvider, share, 6);
    AttachmentActionFactory attachmentAction = new AttachmentActionFactory(this.userProvider, share, 1);

    ClipboardFactory clipboard = new ClipboardFactory(this.contextProvider);
    DialogActionFactory clipboardAction = new DialogActionFactory(this.contextProvider, clipboard, 3);

    // The argument order here sets the order of the deep link actions. accept() passes the same
    // actions in matching order.
    DeepLinkActionListFactory deepLinkActions = new DeepLinkActionListFactory(component.deepLinkConfig,
            this.deepLinkHandler, this.analyticsTracker, this.featureFlags, this.locationProvider, this.eventDispatcher,
            this.cacheLoader, this.sessionLister, this.menuBuilder, this.fileStorage, this.messageSender, overlayAction,
            cameraAction, tweakAction, webAction, imageActions, activityMessage, dialogAction, bottomBarAction,
            flagAction, shareAction, viewAction, attachmentAction, clipboardAction);

    AppVersionFactory appVersion = new AppVersionFactory(this.userProvider, 0);
    VersionCheckFactory versionCheck = new VersionCheckFactory(this.contextProvider, 2);
    AnalyticsEventFactory analyticsEvent = new AnalyticsEventFactory(component.analyticsProvider, 1);
    DeviceSetupFactory deviceSetupFactory = component.deviceSetupFactory;
    // Shares cryptoProvider and linkFactory with the menu builder.
    DeepLinkResolverFactory deepLinkResolver = new DeepLinkResolverFactory(deepLinkActions, component.appFeaturesFactory,
            component.deepLinkParserFactory, appVersion, deviceSetupFactory, versionCheck, analyticsEvent,
            component.resourcesProvider, component.linkFactory, this.cryptoProvider);

    LinkTrackerFactory linkTrackerFactory = component.linkTrackerFactory;
    TrackingFactory tracking = new TrackingFactory(linkTrackerFactory, component.trackingSourceFactory);
    WebViewBuilderFactory webViewBuilder = new WebViewBuilderFactory(component.webViewConfigFactory, tracking,
            component.viewConfigFactory, component.deviceConfigFactory);
    OnlineCheckFactory onlineCheck = new OnlineCheckFactory(component.userOnlineFactory, 2);
    PhoneNumberFactory phoneNumber = new PhoneNumberFactory(this.contextProvider, 1);
    WebViewActionFactory webViewAction = new WebViewActionFactory(onlineCheck, phoneNumber);
    LinkSourceFactory linkSourceFactory = component.linkSourceFactory;
    LinkHandlerFactory linkHandler = new LinkHandlerFactory(linkSourceFactory, component.linkClickFactory);
    WebContentBuilderFactory webContentBuilder = new WebContentBuilderFactory(webViewBuilder, webViewAction,
            component.applicationContextProvider, linkTrackerFactory, linkHandler, linkSourceFactory);
    // Wraps the web content chain for the deep link coordinator binding below.
    ViewActionFactory activityViewAction = new ViewActionFactory(this.activityProvider, webContentBuilder, 5);

    ContactsCheckFactory contactsCheck = new ContactsCheckFactory(component.contactsSourceFactory,
            component.contactsRepositoryProvider);
    DeviceSetupFactory blockedContactsCheck = new DeviceSetupFactory(component.blockedContactsProvider, 6);

    // Bind the delegates created above now that the graph depending on them exists
    xz1.a(this.tweakRegistry, new DeepLinkCoordinatorFactory(deepLinkResolver, component.appConfigProvider,
            deviceSetupFactory, activityViewAction, component.sessionManagerFactory, contactsCheck, blockedContactsCheck,
            component.shareTargetFactory));
    // This binding takes tweakRegistry as a dependency, so it has to come after the tweakRegistry
    // binding above.
    xz1.a(this.listenerRegistry, new EventRouterFactory(component.eventBusFactory, this.tweakRegistry,
            component.analyticsEventFactory));
  }

  /**
   * Each call builds a new LoginNavigator2, so every caller in accept() gets its own instance.
   */
  public final LoginNavigator2 getLoginNavigator() {
    return new LoginNavigator2(contextProvider.get(), chatRepository.get(), component.getLoginRepository(),
            component.accountInfoProvider.get());
  }

  /**
   * Returns a new provider on each call. Share, view and attachment actions each get a distinct
   * one.
   */
  public final SettingSectionActionProvider getSecretSettingsSectionActionProvider() {
    return new SettingSectionActionProvider(new SecretSettingsSectionProvider(contextProvider.get()));
  }

  @Override
  public final void accept(Object o) {
    // Throws ClassCastException if the object passed in is not an AdjustDeepLinkingActivity.
    AdjustDeepLinkingActivity activity = (AdjustDeepLinkingActivity) o;
    activity.localeManager = component.localeManagerProvider.get();
    activity.screenTransitionController = sessionManager.get();
    activity.stateHolder = component.localBroadcastManagerProvider.get();
    activity.handlerFactory = new HandlerFactory();
    FeedbackProvider2 feedbackProvider = chatRepository.get();
    activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider);
    Activity hostActivity = activityProvider.get();
    activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(hostActivity);
    activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(component.capturedPhotoStateProvider.get());
    // The stored value is kept under the key "capturedPhoto". Changing the key loses values
    // already saved under the old one.
    activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(component.capturedPhotoStateProvider.get(), "capturedPhoto");
    activity.progressDialogProviderForBaseActivity = new HexUtils();

    TweakRepository tweakRepository = component.tweakRepositoryProvider.get();
    FeatureFlagRepository featureFlagRepository = component.featureFlagRepositoryProvider.get();
    // The policy is built before the tweak lookup but read only when the tweak has no value.
    IsConnectivityDiagnosticsEnabledPolicy diagnosticsPolicy = new IsConnectivityDiagnosticsEnabledPolicy(featureFlagRepository);
    // Named check on the repository before it is used, so a failure reports "tweakRepository".
    la4.f(tweakRepository, "tweakRepository");
    // The real manager is fetched even when the no-op replaces it, so its construction cost is
    // paid either way.
    ConnectivityDiagnostics diagnosticsManager = diagnosticsProvider.get();
    // Named check on the manager before it can be assigned to the activity.
    la4.f(diagnosticsManager, "connectivityDiagnosticsManager");
    // A tweak value overrides the remote flag; with neither set, diagnostics stay disabled
    Object diagnosticsEnabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
    // A null tweak value means no tweak is set, so the remote flag decides instead. A missing flag
    // counts as false, which leaves diagnostics disabled.
    if (diagnosticsEnabled == null) {
      FeatureFlag flag = diagnosticsPolicy.getFlag();
      diagnosticsEnabled = flag != null ? flag.enabled : false;
    }
    // The cast assumes any tweak value that is set is a Boolean; a value of another type throws
    // ClassCastException here. When diagnostics are off the activity gets a no-op manager, so
    // callers never need a null check.
    ConnectivityDiagnostics activeDiagnosticsManager = !((Boolean) diagnosticsEnabled).booleanValue()
            ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
    activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(activeDiagnosticsManager);

    activity.homeButtonClickListener = component.homeButtonClickListenerProvider.get();
    activity.systemBackClickListener = component.systemBackClickListenerProvider.get();
    activity.permissionsRequestResultListener = component.permissionsRequestResultListener();
    Context applicationContext = component.contextProvider.get();
    activity.getHomeActionContentDescription = new ContextHolder16(applicationContext, 0);

    DeepLinkViewBuilder viewBuilder = component.deepLinkViewBuilderProvider.get();
    // Named check on the view builder, which is used only at the end of this method.
    la4.f(viewBuilder, "impl");
    DeepLinkConfig deepLinkConfig = component.deepLinkConfig;
    Context browserContext = contextProvider.get();
    AppConfig appConfig = component.getAppConfig();
    DeviceSetup deviceSetup = component.getDeviceSetup();
    BrowserAction browserAction = new BrowserAction(browserContext, appConfig, deviceSetup);
    Context analyticsContext = contextProvider.get();
    LoginNavigator2 loginNavigator = getLoginNavigator();
    AnalyticsAction analyticsAction = new AnalyticsAction(analyticsContext, loginNavigator);
    ResourceProvider chatResources = userProvider.get();
    Context contactSyncContext = contextProvider.get();
    Context intentContext = component.applicationContextProvider.get();
    IntentBuilder intentBuilder = new IntentBuilder(intentContext);
    ResourceProvider readerResources = userProvider.get();
    ResourceReader resourceReader = new ResourceReader(readerResources);
    ContactSync contactSync = new ContactSync(contactSyncContext, intentBuilder, resourceReader);
    ChatAction chatAction = new ChatAction(chatResources, contactSync);
    ResourceProvider connectivityResources = userProvider.get();
    Context connectivityContext = contextProvider.get();
    SystemServices systemServices = new SystemServices(component.applicationContextProvider.get());
    ConnectivityHelper connectivityHelper = new ConnectivityHelper(connectivityContext, systemServices);
    ConnectivityAction connectivityAction = new ConnectivityAction(connectivityResources, connectivityHelper);
    ResourceProvider eventResources = userProvider.get();
    EventBus eventBus = component.getEventBus();
    EventRouter eventRouter = new EventRouter(eventBus);
    // eb2.a wraps the registry so it is read only when EventAction first uses it, not while
    // accept() is running.
    zr4 lazyListenerRegistry = eb2.a(listenerRegistry);
    EventAction eventAction = new EventAction(eventResources, eventRouter, lazyListenerRegistry);
    Context cacheContext = contextProvider.get();
    Analytics analytics = component.analyticsProvider.get();
    AnalyticsBinding analyticsBinding = new AnalyticsBinding(analytics);
    LocaleDefaults localeDefaults = new LocaleDefaults();
    LocaleOverride localeOverride = new LocaleOverride(localeDefaults);
    TweakRepository cacheTweaks = component.tweakRepositoryProvider.get();
    TweakCheck tweakCheck = new TweakCheck(localeOverride, cacheTweaks);
    CacheAction cacheAction = new CacheAction(cacheContext, analyticsBinding, tweakCheck);
    ResourceProvider sessionResources = userProvider.get();
    LoginNavigator2 sessionNavigator = getLoginNavigator();
    SessionAction sessionAction = new SessionAction(sessionResources, sessionNavigator);
    Context menuContext = contextProvider.get();
    ApiClient apiClient = component.getApiClient();
    ApiService apiService = new ApiService(apiClient);
    LoginContextHolder loginContext = new LoginContextHolder(apiService);
    LoginNavigator2 menuNavigator = getLoginNavigator();
    TaskExecutor taskExecutor = component.getTaskExecutor();
    MenuItems menuItems = new MenuItems(loginContext, menuNavigator, taskExecutor);
    Context promotionContext = contextProvider.get();
    PromotionList promotionList = new PromotionList(promotionContext);
    Context pluginContext = contextProvider.get();
    PluginList pluginList = new PluginList(pluginContext);
    AppFeatures menuFeatures = component.getAppFeatures();
    Context blackListContext = contextProvider.get();
    PromotionBlackList promotionBlackList = new PromotionBlackList(blackListContext);
    LinkOpener menuLinkOpener = component.getLinkOpener();
    Context menuEncryptorContext = contextProvider.get();
    Encryptor menuEncryptor = new Encryptor(menuEncryptorContext);
    MenuAction menuAction = new MenuAction(menuContext, menuItems, promotionList, pluginList, menuFeatures,
            promotionBlackList, menuLinkOpener, menuEncryptor);
    Context fileContext = contextProvider.get();
    FileAction fileAction = new FileAction(fileContext);
    ResourceProvider messageResources = userProvider.get();
    Context messageContext = contextProvider.get();
    MessagingService messagingService = component.getMessagingService();
    MessageComposer messageComposer = new MessageComposer(messageContext, messagingService);
    MessageAction messageAction = new MessageAction(messageResources, messageComposer);
    OverlayConfig overlayConfig = new OverlayConfig();
    // Deferred like the registry above, so the overlay manager is resolved only when the overlay
    // action needs it.
    zr4 lazyOverlayManager = eb2.a(overlayManager);
    OverlayTracker overlayTracker = component.getOverlayTracker();
    OverlayAction overlayAction = new OverlayAction(overlayConfig, lazyOverlayManager, overlayTracker);
    ResourceProvider cameraResources = userProvider.get();
    Context cameraContext = contextProvider.get();
    CameraIntentBuilder cameraIntentBuilder = new CameraIntentBuilder(cameraContext);
    CameraSource cameraSource = new CameraSource();
    CameraAction cameraAction = new CameraAction(cameraResources, cameraIntentBuilder, cameraSource);
    Context tweakContext = contextProvider.get();
    Context tweakReaderContext = contextProvider.get();
    TweakRepository readerTweaks = component.tweakRepositoryProvider.get();
    TweakReader tweakReader = new TweakReader(tweakReaderContext, readerTweaks);
    TweakAction tweakAction = new TweakAction(tweakContext, tweakReader);
    ResourceProvider webResources = userProvider.get();
    Context webContext = contextProvider.get();
    WebSource webSource = new WebSource();
    WebAction webAction = new WebAction(webResources, webContext, webSource);
    // The cast assumes the shared uploader factory yields an ImageUploader. Each of the three
    // image actions calls get() separately.
    ImageUploader uploadUploader = (ImageUploader) component.imageUploaderFactory.get();
    Context uploadContext = contextProvider.get();
    ImageStore imageStore = component.imageStoreProvider.get();
    DeepLinkActionFactory imageStoreAction = new DeepLinkActionFactory(imageStore);
    // Each image action gets its own deferred handle to the same imageCompressor field.
    zr4 uploadCompressor = eb2.a(imageCompressor);
    ImageUploadAction imageUploadAction = new ImageUploadAction(uploadUploader, uploadContext, imageStoreAction,
            uploadCompressor);
    ImageUploader resizeUploader = (ImageUploader) component.imageUploaderFactory.get();
    Context resizeContext = contextProvider.get();
    zr4 resizeCompressor = eb2.a(imageCompressor);
    ImageResizeAction imageResizeAction = new ImageResizeAction(resizeUploader, resizeContext, resizeCompressor);
    ImageUploader previewUploader = (ImageUploader) component.imageUploaderFactory.get();
    Context previewContext = contextProvider.get();
    zr4 previewCompressor = eb2.a(imageCompressor);
    ImagePreviewAction imagePreviewAction = new ImagePreviewAction(previewUploader, previewContext, previewCompressor);
    ImageAction imageAction = new ImageAction(imageUploadAction, imageResizeAction, imagePreviewAction);
    ResourceProvider activityResources = userProvider.get();
    Activity starterActivity = activityProvider.get();
    ActivityResultHandler starterResultHandler = new ActivityResultHandler();
    ActivityStarter activityStarter = new ActivityStarter(starterActivity, starterResultHandler);
    ActivityResultHandler activityResultHandler = new ActivityResultHandler();
    ActivityAction activityAction = new ActivityAction(activityResources, activityStarter, activityResultHandler);
    ResourceProvider dialogResources = userProvider.get();
    Activity dialogActivity = activityProvider.get();
    ActivityResultHandler dialogStarterResultHandler = new ActivityResultHandler();
    ActivityStarter dialogStarter = new ActivityStarter(dialogActivity, dialogStarterResultHandler);
    ActivityResultHandler dialogResultHandler = new ActivityResultHandler();
    DialogAction dialogAction = new DialogAction(dialogResources, dialogStarter, dialogResultHandler);
    Context bottomBarContext = contextProvider.get();
    ViewTracker bottomBarTracker = new ViewTracker();
    BottomNavBarBL tabsBottomNavBar = component.bottomNavBarProvider.get();
    TabActions tabActions = new TabActions(tabsBottomNavBar);
    WebTabsRepository tabsRepository = component.getWebTabsRepository();
    BottomNavBarBL counterBottomNavBar = component.bottomNavBarProvider.get();
    TabCounter tabCounter = new TabCounter(counterBottomNavBar);
    TabCountFormatter tabCountFormatter = new TabCountFormatter(tabCounter);
    WebTabsRepository webTabsRepository = component.getWebTabsRepository();
    GetWebTabs getWebTabs = new GetWebTabs(webTabsRepository);
    WebTabsHolder webTabsHolder = new WebTabsHolder(getWebTabs);
    BottomBarAction bottomBarAction = new BottomBarAction(bottomBarContext, bottomBarTracker, tabActions, tabsRepository,
            tabCountFormatter, webTabsHolder);
    Context flagContext = contextProvider.get();
    FlagAction flagAction = new FlagAction(flagContext);
    ResourceProvider shareResources = userProvider.get();
    ShareConfig shareConfig = component.getShareConfig();
    SettingSectionActionProvider shareSettings = getSecretSettingsSectionActionProvider();
    Context shareContext = contextProvider.get();
    ShareTargetPicker shareTargetPicker = new ShareTargetPicker(shareContext);
    ShareAction shareAction = new ShareAction(shareResources, shareConfig, shareSettings, shareTargetPicker);
    ResourceProvider viewResources = userProvider.get();
    SettingSectionActionProvider viewSettings = getSecretSettingsSectionActionProvider();
    ViewAction viewAction = new ViewAction(viewResources, viewSettings);
    ResourceProvider attachmentResources = userProvider.get();
    SettingSectionActionProvider attachmentSettings = getSecretSettingsSectionActionProvider();
    AttachmentAction attachmentAction = new AttachmentAction(attachmentResources, attachmentSettings);
    Context clipboardActionContext = contextProvider.get();
    Context clipboardContext = contextProvider.get();
    ClipboardReader clipboardReader = new ClipboardReader(clipboardContext);
    // The actions are passed in this fixed order, which matches the argument order of the
    // DeepLinkActionListFactory built in the constructor. Keep the two lists in step.
    ArrayList actions = DeepLinkActionListFactory.createActions(deepLinkConfig, browserAction, analyticsAction,
            chatAction, connectivityAction, eventAction, cacheAction, sessionAction, menuAction, fileAction,
            messageAction, overlayAction, cameraAction, tweakAction, webAction, imageAction, activityAction,
            dialogAction, bottomBarAction, flagAction, shareAction, viewAction, attachmentAction,
            new ClipboardAction(clipboardActionContext, clipboardReader));

    AppFeatures resolverFeatures = component.getAppFeatures();
    DeepLinkParser deepLinkParser = component.getDeepLinkParser();
    ResourceProvider versionResources = userProvider.get();
    AppVersion appVersion = new AppVersion(versionResources);
    DeviceSetup resolverDeviceSetup = component.getDeviceSetup();
    Context versionContext = contextProvider.get();
    VersionCheck versionCheck = new VersionCheck(versionContext);
    Analytics eventAnalytics = component.analyticsProvider.get();
    AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventAnalytics);
    Resources resources = component.resourcesProvider.get();
    LinkOpener resolverLinkOpener = component.getLinkOpener();
    Context resolverEncryptorContext = contextProvider.get();
    Encryptor resolverEncryptor = new Encryptor(resolverEncryptorContext);
    // The resolver takes the action list built above together with app-level collaborators.
    DeepLinkResolver deepLinkResolver = new DeepLinkResolver(actions, resolverFeatures, deepLinkParser, appVersion,
            resolverDeviceSetup, versionCheck, analyticsEvent, resources, resolverLinkOpener, resolverEncryptor);

    AppConfig coordinatorAppConfig = component.getAppConfig();
    DeviceSetup coordinatorDeviceSetup = component.getDeviceSetup();
    Activity viewActivity = activityProvider.get();
    WebViewConfig webViewConfig = component.getWebViewConfig();
    LinkTracker linkTracker = component.getLinkTracker();
    TrackingSource trackingSource = component.getTrackingSource();
    Tracking tracking = new Tracking(linkTracker, trackingSource);
    ViewConfig viewConfig = component.getViewConfig();
    DeviceConfig deviceConfig = component.getDeviceConfig();
    WebViewBuilder webViewBuilder = new WebViewBuilder(webViewConfig, tracking, viewConfig, deviceConfig);
    WebCookieHandler webCookieHandler = new WebCookieHandler();
    UrlLoader urlLoader = new UrlLoader();
    UrlValidator urlValidator = new UrlValidator();
    JavascriptBridge secondaryBridge = new JavascriptBridge(1);
    JavascriptBridge primaryBridge = new JavascriptBridge(0);
    SslHandler sslHandler = new SslHandler();
    LocationHandler locationHandler = new LocationHandler();
    MediaHandler mediaHandler = new MediaHandler();
    FileChooser fileChooser = new FileChooser(mediaHandler);
    Context permissionContext = contextProvider.get();
    PermissionHandler permissionHandler = new PermissionHandler(permissionContext);
    WebViewActions webViewActions = new WebViewActions(webCookieHandler, urlLoader, urlValidator, secondaryBridge,
            primaryBridge, sslHandler, locationHandler, fileChooser, permissionHandler);
    Context contentContext = component.applicationContextProvider.get();
    LinkTracker contentLinkTracker = component.getLinkTracker();
    LinkSource linkSource = component.getLinkSource();
    LinkClick linkClick = component.getLinkClick();
    LinkHandler linkHandler = new LinkHandler(linkSource, linkClick);
    LinkSource contentLinkSource = component.getLinkSource();
    WebContentBuilder webContentBuilder = new WebContentBuilder(webViewBuilder, webViewActions, contentContext,
            contentLinkTracker, linkHandler, contentLinkSource);
    ActivityViewAction activityViewAction = new ActivityViewAction(viewActivity, webContentBuilder);
    SessionDetails sessionDetails = component.getSessionDetails();
    ContactsSource contactsSource = component.getContactsSource();
    ContactsRepository contactsRepository = component.contactsRepositoryProvider.get();
    ContactsCheck contactsCheck = new ContactsCheck(contactsSource, contactsRepository);
    BlockedContacts blockedContacts = component.blockedContactsProvider.get();
    BlockedContactsCheck blockedContactsCheck = new BlockedContactsCheck(blockedContacts);
    ShareTarget shareTarget = component.getShareTarget();
    // This coordinator is the same shape that tweakRegistry was bound to in the constructor, but
    // it is a separate instance built locally.
    DeepLinkCoordinator deepLinkCoordinator = new DeepLinkCoordinator(deepLinkResolver, coordinatorAppConfig,
            coordinatorDeviceSetup, activityViewAction, sessionDetails, contactsCheck, blockedContactsCheck, shareTarget);
    ViewTracker coordinatorTracker = new ViewTracker();
    DeepLinkActionFactory deepLinkActionFactory = new DeepLinkActionFactory(deepLinkCoordinator, coordinatorTracker);
    ResourceProvider presenterResources = userProvider.get();
    Analytics reporterAnalytics = component.analyticsProvider.get();
    AnalyticsReporter analyticsReporter = new AnalyticsReporter(reporterAnalytics);
    AnalyticsDecorator analyticsDecorator = new AnalyticsDecorator(analyticsReporter);
    // Final step; the presenter combines the view builder fetched near the top with the
    // coordinator chain.
    activity.onDeepLink = new DeepLinkPresenter(viewBuilder, deepLinkActionFactory, presenterResources,
            analyticsDecorator);
  }
}
