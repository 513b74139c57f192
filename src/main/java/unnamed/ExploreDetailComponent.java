package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.elrefen.explore.detail.network.ExploreDetailNetworkApi;
import com.elrefen.explore.detail.ui.view.ExploreDetailActivity;
import com.elrefen.messenger.bottomnavbar.domain.GetWebTabs;
import com.elrefen.messenger.bottomnavbar.domain.WebTabsHolder;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;

/**
 * Dependency graph for ExploreDetailActivity. The constructor builds the provider graph once, and
 * accept() builds a fresh object graph for each injected activity from those providers and from
 * parentComponent.
 */
public final class ExploreDetailComponent implements Injector {
    public final AppComponent parentComponent;

    public final InstanceProvider<User> userProvider;

    public final InstanceProvider<Context> contextProvider;

    public final InstanceProvider<SessionManager> sessionProvider;

    public final InstanceProvider<Activity> activityProvider;

    public final InstanceProvider<ConnectionManager> connectionProvider;

    public final DiagnosticsCheckFactory diagnosticsCheck;

    public final DependencyProviderSource dependencyProviderSource;

    public final ProviderFactory9 connectivityChecker;

    public final PreferencesStore preferencesStore;

    public final NetworkInfoHolder networkInfoHolder;

    public final InstanceProvider<PhotoLoader> photoLoader;

    public final CacheLoader cacheLoader;

    public final MessageCleaner messageCleaner;

    public final ContactSyncer contactSyncer;

    public final ChatController chatController;

    public final ChatPresenter chatPresenter;

    public final InstanceProvider<SlowConnectionFeedback> slowConnectionFeedback;

    public final InstanceProvider<DefaultConnectivityDiagnosticsManager> diagnosticsProvider;

    public final DeepLinkHandler deepLinkHandler;

    public final ContactStore contactStore;

    public final AnalyticsTracker analyticsTracker;

    public final ContactSyncer profileSyncer;

    public final ProviderFactory9 selectableConnectivityChecker;

    public final RemoteConfigSource remoteConfig;

    public final DelegateProvider trackerDelegate;

    public final EventDispatcher eventDispatcher;

    public final CacheLoader detailCacheLoader;

    public final ContactPicker contactPicker;

    public final PermissionCheckerFactory permissionChecker;

    public final MenuBuilder menuBuilder;

    public final FileStorage fileStorage;

    public final MessageSender messageSender;

    public final DelegateProvider actionsDelegate;

    public final OverlayManager overlayManager;

    public final ImageCompressor imageCompressor;


    /**
     * Construction order matters. Each factory may only take providers that already exist, so
     * leaves such as context, session, activity and connection come first. Everything that needs
     * actionsDelegate or trackerDelegate gets the empty holder, which is filled at the end.
     */
    public ExploreDetailComponent(final AppComponent parentComponent, LoginContextHolder loginContextHolder) {
        this.parentComponent = parentComponent;
        SessionModule sessionModule = new SessionModule();
        DiagnosticsChecksConfig diagnosticsChecksConfig = new DiagnosticsChecksConfig(0);
        TimeSource timeSource = new TimeSource();
        // The user provider is scoped by parentComponent.userSessionScope, so its instance follows
        // that scope rather than this component.
        this.userProvider = ScopedUserProviderFactory.create(
                new UserSourceFactory(parentComponent.appPreferencesProvider, parentComponent.userDaoProvider, 0),
                parentComponent.userSessionScope);
        // Context, activity and connection providers all come from the same loginContextHolder.
        // Every graph built from this component therefore shares that login context.
        this.contextProvider = ContextProviderFactory.create(loginContextHolder);
        this.sessionProvider = SessionProviderFactory.create(sessionModule, this.contextProvider);
        this.activityProvider = ActivityProviderFactory.create(loginContextHolder);
        this.connectionProvider = ConnectionProviderFactory.create(loginContextHolder, this.activityProvider);

        NetworkStateObserverFactory networkStateObserver =
                new NetworkStateObserverFactory(parentComponent.networkMonitorProvider, this.connectionProvider);
        DiagnosticsRunnerFactory diagnosticsRunner =
                new DiagnosticsRunnerFactory(parentComponent.workSchedulerProvider, parentComponent.diagnosticsRepositoryProvider, networkStateObserver);
        // diagnosticsCheck depends on diagnosticsRunner, which in turn needs the connection
        // provider through networkStateObserver. The connection provider must be set before this
        // point.
        this.diagnosticsCheck = new DiagnosticsCheckFactory(diagnosticsRunner, 2);
        this.dependencyProviderSource = new DependencyProviderSource(parentComponent.diagnosticsRepositoryProvider, 1);
        this.connectivityChecker = new ProviderFactory9(parentComponent.applicationContextProvider, parentComponent.telephonyManagerProvider, 1);
        this.preferencesStore = new PreferencesStore(parentComponent.appPreferencesProvider, 0);
        this.networkInfoHolder = new NetworkInfoHolder(this.contextProvider);
        PhotoCacheFactory photoCache = new PhotoCacheFactory(this.contextProvider, this.networkInfoHolder, 1);
        this.photoLoader = PhotoLoaderFactory.create(connectivityChecker,
                preferencesStore,
                new PhotoDownloaderFactory(sessionProvider, preferencesStore, photoCache));

        ApiCheckFactory apiCheck = new ApiCheckFactory(parentComponent.apiClient, 1);
        EndpointCheckFactory endpointCheck = new EndpointCheckFactory(timeSource, apiCheck, 0);
        ContextResourceFactory contextResource = new ContextResourceFactory(contextProvider, 3);
        SimInfoSourceFactory simInfoSource =
                new SimInfoSourceFactory(parentComponent.telephonyManagerProvider, parentComponent.subscriptionManagerProvider, 1);
        ConnectionStateFactory connectionState = new ConnectionStateFactory(connectionProvider, 1);
        LatencyCheckFactory latencyCheck = new LatencyCheckFactory(timeSource, connectionState, 2);
        NetworkDiagnosticsFactory networkDiagnostics =
                new NetworkDiagnosticsFactory(endpointCheck, contextResource, simInfoSource, latencyCheck, connectivityChecker);
        NetworkReportFactory networkReport =
                new NetworkReportFactory(parentComponent.networkTypeDetectorProvider, networkDiagnostics, simInfoSource, 0);
        ReportUploaderFactory reportUploader = new ReportUploaderFactory(sessionProvider, connectionProvider, preferencesStore);
        // cacheLoader and detailCacheLoader share a type but are built from different inputs. They
        // feed different consumers: diagnosticsChecks versus the explore detail actions.
        this.cacheLoader = new CacheLoader(networkReport, reportUploader, parentComponent.networkTypeDetectorProvider, 1);

        ContextBoundFactory networkInfoSource = new ContextBoundFactory(contextProvider, networkInfoHolder, 1);
        PersonalChatConversationUseCaseImpl personalChatConversationUseCaseImpl =
                new PersonalChatConversationUseCaseImpl(sessionProvider, connectionProvider, networkInfoSource, preferencesStore);
        this.messageCleaner = new MessageCleaner(personalChatConversationUseCaseImpl, connectivityChecker, simInfoSource);

        NetworkInfoFactory networkInfo = new NetworkInfoFactory(contextProvider, networkInfoHolder, 0);
        ContactSyncTaskFactory contactSyncTask =
                new ContactSyncTaskFactory(sessionProvider, connectionProvider, networkInfo, preferencesStore);
        // contactSyncer and profileSyncer also share a type. This one goes to diagnosticsChecks,
        // while profileSyncer goes to the actions factory.
        this.contactSyncer = new ContactSyncer(contactSyncTask, connectivityChecker);

        BaseMarkPrivacyUseCase markPrivacyUseCase =
                new BaseMarkPrivacyUseCase(
                        sessionProvider,
                        connectionProvider,
                        new DependencyCheckFactory(contextProvider, dependencyProviderSource, 1),
                        parentComponent.diagnosticsRepositoryProvider,
                        preferencesStore);

        this.chatController = new ChatController(markPrivacyUseCase, connectivityChecker, networkReport,
                parentComponent.diagnosticsRepositoryProvider, parentComponent.networkTypeDetectorProvider);

        ChatTaskFactory chatTask = new ChatTaskFactory(sessionProvider, connectionProvider, preferencesStore);
        this.chatPresenter = new ChatPresenter(chatTask, connectivityChecker, networkReport,
                parentComponent.networkTypeDetectorProvider, parentComponent.diagnosticsRepositoryProvider);

        MarkChatReadUseCase markChatReadUseCase =
                new MarkChatReadUseCase(parentComponent.messagingConfig, parentComponent.notificationConfig, parentComponent.telephonyManagerProvider);
        SendNewMessageUseCase sendNewMessageUseCase =
                new SendNewMessageUseCase(markChatReadUseCase, networkDiagnostics, parentComponent.networkTypeDetectorProvider, simInfoSource);
        SendEmoticonUseCase sendEmoticonUseCase = new SendEmoticonUseCase(connectionProvider, sessionProvider, preferencesStore);
        this.slowConnectionFeedback =
                SlowConnectionFeedbackFactory.create(parentComponent.appScope,
                        sendNewMessageUseCase,
                        sendEmoticonUseCase,
                        parentComponent.diagnosticsRepositoryProvider);

        // diagnosticsChecks receives every diagnostics-related provider built above. Each of them
        // must be assigned before this line, or a null field would be passed in.
        DiagnosticsChecksFactory diagnosticsChecks = new DiagnosticsChecksFactory(diagnosticsChecksConfig, diagnosticsCheck,
                dependencyProviderSource, photoLoader, cacheLoader, messageCleaner, contactSyncer, chatController,
                chatPresenter, slowConnectionFeedback);
        DiagnosticsProviderImpl diagnosticsProviderImpl =
                new DiagnosticsProviderImpl(diagnosticsChecks,
                        new DiagnosticsPreferencesFactory(parentComponent.diagnosticsRepositoryProvider, preferencesStore),
                        new DiagnosticsLoggerFactory(parentComponent.diagnosticsRepositoryProvider, 2),
                        parentComponent.diagnosticsRepositoryProvider);
        // diagnosticsProvider is bound to parentComponent.appScope, so its instance follows the
        // app scope. In accept() it is only used when the connectivity diagnostics flag is on.
        this.diagnosticsProvider = DiagnosticsManagerProviderFactory.create(parentComponent.appScope, diagnosticsProviderImpl);
        this.deepLinkHandler = new DeepLinkHandler(contextProvider, parentComponent.navigator, parentComponent.featureToggles);

        this.contactStore = new ContactStore(contextProvider, sessionProvider, parentComponent.contactRepository,
                parentComponent.profileRepositoryProvider);
        this.analyticsTracker = new AnalyticsTracker(contextProvider, contactStore, 0);

        ClipboardFactory clipboard = new ClipboardFactory(parentComponent.applicationContextProvider, 2);
        ProfileSyncTaskFactory profileSyncTask =
                new ProfileSyncTaskFactory(new ConnectionListenerFactory(connectionProvider, 1), contextProvider, clipboard);
        this.profileSyncer = new ContactSyncer(connectionProvider, profileSyncTask);

        // This is a second ProviderFactory9, built from the connection provider and a
        // context-bound source. It is separate from connectivityChecker, which uses the telephony
        // manager and feeds diagnostics.
        this.selectableConnectivityChecker = new ProviderFactory9(connectionProvider,
                new ContextBoundFactory(contextProvider,
                        new ContextualSourceFactory(parentComponent.applicationContextProvider, 0), 2), 0);

        this.remoteConfig = new RemoteConfigSource(parentComponent.remoteConfigRepository, 1);
        // This holder is empty when created. eventDispatcher receives it now, and its delegate is
        // set only at the end of the constructor, so nothing may read it during construction.
        this.trackerDelegate = new DelegateProvider<>();
        this.eventDispatcher = new EventDispatcher(connectionProvider, remoteConfig, trackerDelegate);

        ContextResourceFactory preferencesResource = new ContextResourceFactory(parentComponent.appPreferencesProvider, 1);
        TweakReaderFactory tweakReader = new TweakReaderFactory(
                new KeyValueReaderFactory(parentComponent.keyValueStore, 1), parentComponent.tweakRepositoryProvider, 1);
        this.detailCacheLoader = new CacheLoader(contextProvider, preferencesResource, tweakReader, 0);
        this.contactPicker = new ContactPicker(connectionProvider, contactStore, 0);

        ImageCacheFactory imageCache = new ImageCacheFactory(new ImageLoaderFactory(parentComponent.imageLoader, 4), 1);
        MediaDownloaderFactory mediaDownloader =
                new MediaDownloaderFactory(imageCache, contactStore, parentComponent.mediaDownloadManager);
        CameraFactory camera = new CameraFactory(contextProvider, 4);
        GalleryFactory gallery = new GalleryFactory(contextProvider, 3);
        VideoPickerFactory videoPicker = new VideoPickerFactory(contextProvider, 2);
        this.permissionChecker = new PermissionCheckerFactory(contextProvider, 4);
        this.menuBuilder = new MenuBuilder(contextProvider,
                mediaDownloader,
                camera,
                gallery,
                parentComponent.mediaDelegate,
                videoPicker,
                parentComponent.mediaConfig,
                permissionChecker);

        this.fileStorage = new FileStorage(contextProvider, 0);

        this.messageSender = new MessageSender(connectionProvider,
                new ShareActionFactory(contextProvider, parentComponent.shareIntentBuilder, 1),
                2);

        // This holder is also empty until the end of the constructor. overlayController and
        // imageCompressor take it before it is bound.
        this.actionsDelegate = new DelegateProvider<>();
        OverlayControllerFactory overlayController =
                new OverlayControllerFactory(parentComponent.overlayRegistry, actionsDelegate);
        this.overlayManager = new OverlayManager(contextProvider,
                overlayController,
                parentComponent.overlayConfig,
                new OverlayRendererFactory(parentComponent.overlayRegistry, new OverlayViewFactory(contextProvider, 0), 2));
        OverlayActionFactory overlayAction = new OverlayActionFactory(overlayManager, parentComponent.overlayTracker);

        OpenLinkActionFactory openLinkAction = new OpenLinkActionFactory(connectionProvider,
                new LinkOpenerFactory(contextProvider, 2), parentComponent.browserLauncher);
        ContextBoundFactory tweakAction = new ContextBoundFactory(contextProvider,
                new TweakContextFactory(contextProvider, parentComponent.tweakRepositoryProvider, 1), 0);
        AudioActionFactory audioAction = new AudioActionFactory(connectionProvider, contextProvider, parentComponent.audioManager);
        PermissionCheckerFactory stickerPermission = new PermissionCheckerFactory(parentComponent.stickerRepositoryProvider, 1);

        // imageCompressor holds actionsDelegate before that delegate is set. It is also shared by
        // the three sticker action factories below.
        this.imageCompressor =
                new ImageCompressor(parentComponent.imageProcessor,
                        actionsDelegate,
                        1);

        StickerActionFactory stickerAction = new StickerActionFactory(parentComponent.stickerManagerDelegate,
                contextProvider, stickerPermission, imageCompressor, 1);
        StickerPackActionFactory stickerPackAction =
                new StickerPackActionFactory(parentComponent.stickerManagerDelegate, contextProvider, imageCompressor);
        StickerSendActionFactory stickerSendAction =
                new StickerSendActionFactory(parentComponent.stickerManagerDelegate, contextProvider, imageCompressor);
        StickerActionsFactory stickerActions = new StickerActionsFactory(stickerAction, stickerPackAction, stickerSendAction);

        ActivityResultFactory activityResult = new ActivityResultFactory(activityProvider, 2);
        MessageSender sendMessageAction = new MessageSender(connectionProvider, activityResult, 0);
        ActivityActionFactory sendMediaAction = new ActivityActionFactory(connectionProvider, activityResult, 2);

        BottomNavSelectionFactory bottomNavSelection = new BottomNavSelectionFactory(parentComponent.bottomNavBarProvider, 0);
        TabsMapperFactory tabsMapper =
                new TabsMapperFactory(new BottomNavTabsFactory(parentComponent.bottomNavBarProvider), 2);
        MediaConfigFactory webTabsConfig =
                new MediaConfigFactory(new ContextualSourceFactory(parentComponent.webTabToggles, 1), 0);
        WebTabActionFactory webTabAction = new WebTabActionFactory(contextProvider, bottomNavSelection,
                parentComponent.webTabToggles, tabsMapper, webTabsConfig);

        DiagnosticsLoggerFactory diagnosticsAction = new DiagnosticsLoggerFactory(contextProvider, 0);
        ShareContentFactory shareContent = new ShareContentFactory(new ShareSheetFactory(contextProvider, 0), 1);
        ShareIntentFactory shareIntent = new ShareIntentFactory(contextProvider, 4);
        ShareActionTaskFactory shareActionTask =
                new ShareActionTaskFactory(connectionProvider, parentComponent.shareRepository, shareContent, shareIntent);
        ActivityTaskFactory shareLinkTask = new ActivityTaskFactory(connectionProvider, shareContent, 6);
        ShareLinkActionFactory shareLinkAction = new ShareLinkActionFactory(connectionProvider, shareContent, 1);
        ActivityActionFactory copyLinkAction =
                new ActivityActionFactory(contextProvider, new CopyLinkFactory(contextProvider), 3);

        // The arguments are positional and mirror the createActions call in accept(). Keep the two
        // lists in the same order when adding or removing an action.
        ExploreDetailActionsFactory actions = new ExploreDetailActionsFactory(
                parentComponent.exploreDetailConfig,
                deepLinkHandler,
                analyticsTracker,
                profileSyncer,
                selectableConnectivityChecker,
                eventDispatcher,
                detailCacheLoader,
                contactPicker,
                menuBuilder,
                fileStorage,
                messageSender,
                overlayAction,
                openLinkAction,
                tweakAction,
                audioAction,
                stickerActions,
                sendMessageAction,
                sendMediaAction,
                webTabAction,
                diagnosticsAction,
                shareActionTask,
                shareLinkTask,
                shareLinkAction,
                copyLinkAction);

        ActionsHandlerFactory actionsHandler = new ActionsHandlerFactory(
                actions,
                parentComponent.mediaDelegate,
                new ActionsTrackerFactory(new ContextServiceFactory(parentComponent.applicationContextProvider, 1), 0),
                new ActionsNavigatorFactory(connectionProvider, 0),
                parentComponent.featureToggles,
                new ActionsDialogFactory(contextProvider, 2),
                new ActionsPreferencesFactory(parentComponent.appPreferencesProvider, 1),
                parentComponent.resourcesProvider,
                parentComponent.mediaConfig,
                permissionChecker);

        FeedLoaderFactory feedLoader = new FeedLoaderFactory(parentComponent.feedApi,
                new FeedSourceFactory(parentComponent.feedRepository, parentComponent.feedCache),
                parentComponent.feedMapper,
                parentComponent.feedConfig);
        PlayerSourceFactory playerSource = new PlayerSourceFactory(new LocaleFactory(parentComponent.localeProvider, 2),
                new PlayerFactory(contextProvider, 1));
        PagingSourceFactory pagingSource = new PagingSourceFactory(parentComponent.feedPager, parentComponent.feedPagingConfig);
        FeedInteractorFactory feedInteractor = new FeedInteractorFactory(feedLoader, playerSource,
                parentComponent.applicationContextProvider, parentComponent.feedRepository, pagingSource, parentComponent.feedPager);
        ActivityTaskFactory feedActionHandler = new ActivityTaskFactory(activityProvider, feedInteractor, 5);
        ReportActionFactory reportAction =
                new ReportActionFactory(parentComponent.reportRepository, parentComponent.reportApiProvider);
        FeatureToggleFactory blockAction = new FeatureToggleFactory(parentComponent.blockRepositoryProvider, 6);

        // The delegates are bound last because the providers above depend on them.
        DelegateProvider.setDelegate(actionsDelegate, new ActionsProviderFactory(actionsHandler, parentComponent.navigator,
                parentComponent.featureToggles, feedActionHandler, parentComponent.actionsUserSource, reportAction,
                blockAction, parentComponent.shareIntentFactory));
        // After this call both delegates are set. Any provider that reaches them is only usable
        // once the constructor has returned.
        DelegateProvider.setDelegate(trackerDelegate,
                new EventDispatcherFactory(parentComponent.analyticsClient, actionsDelegate, parentComponent.actionsPreferences));
    }

    /**
     * Builds a new MediaInfo on every call. The callers in accept() each get their own instance
     * rather than a shared one.
     */
    public final MediaInfo createSessionInfo() {
        AppComponent parent = parentComponent;
        return new MediaInfo(contextProvider.get(), sessionProvider.get(), parent.mediaSettings(), parent.profileRepositoryProvider.get());
    }

    /**
     * Likewise returns a new helper per call. The three share actions each receive a distinct
     * ConnectivityHelper.
     */
    public final ConnectivityHelper createNetworkHelper() {
        return new ConnectivityHelper(new NetworkStateReader(contextProvider.get()));
    }

    /**
     * Fills the fields of an ExploreDetailActivity. Any other injectee type fails the cast with a
     * ClassCastException.
     */
    @Override
    public final void accept(Object injectee) {
        ExploreDetailActivity target = (ExploreDetailActivity) injectee;
        AppComponent parent = parentComponent;

        target.conversationLevelGroupsUseCase = parent.conversationLevelGroupsUseCaseProvider.get();
        target.presenter = new UserPresenter(userProvider.get());
        target.remoteLogger = parent.remoteLoggerProvider.get();
        target.sessionLogger = new SessionLogger();
        target.moduleInstallerProvider = new ModuleInstallerProvider(sessionProvider.get());
        target.activityProvider = new ActivityHolder(activityProvider.get());
        target.displayInfoView =
                new LifecycleBinding(parent.photoStorageProvider.get());
        target.cameraPermissionPresenter =
                CameraPermissionPresenterFactory.create(parent.photoStorageProvider.get(), "capturedPhoto");
        target.slowConnectionTracker = new SlowConnectionTracker();

        TweakRepository tweakRepository = parent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsConfigSource configSource =
                new ConnectivityDiagnosticsConfigSource(parent.diagnosticsRepositoryProvider.get());
        // The manager is fetched before the flag is known. When diagnostics are off it is still
        // fetched but is left unused.
        ConnectivityDiagnosticsManager diagnosticsManager = diagnosticsProvider.get();
        // The tweak wins; without it the stored diagnostics config decides.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            ConnectivityDiagnosticsConfig config = configSource.getConfig();
            // A missing stored config counts as disabled, so with no tweak and no config the
            // result is false.
            enabled = config != null ? config.enabled : false;
        }
        ConnectivityDiagnosticsManager connectivityDiagnosticsManager =
                !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        // The chosen manager is wrapped in LifecycleBinding, so it is tied to the activity's
        // lifecycle whichever branch was taken.
        target.connectivityDiagnosticsManager = new LifecycleBinding(connectivityDiagnosticsManager);

        target.conversationInfoFactory = parent.conversationInfoFactoryProvider.get();
        target.firebaseTracker = parent.firebaseTrackerProvider.get();
        target.conversationRequestAddUseCase = parent.conversationRequestAddUseCase();
        target.mqttChannelHandler = new MqttChannelHandler(parent.applicationContextProvider.get(), 0);

        ApplicationBus applicationBus = parent.applicationBusProvider.get();
        ExploreDetailConfig exploreDetailConfig = parent.exploreDetailConfig;
        DeepLinkAction deepLinkAction = new DeepLinkAction(contextProvider.get(), parent.featureFlags(), parent.appInfo());
        AnalyticsAction analyticsAction = new AnalyticsAction(contextProvider.get(), createSessionInfo());

        // Most actions below call connectionProvider.get() and contextProvider.get() separately.
        // Each action holds whatever the provider returns at that call.
        ConnectionManager syncConnection = connectionProvider.get();
        Context syncContext = contextProvider.get();
        ContextualSource contextualSource = new ContextualSource(parent.applicationContextProvider.get());
        ConnectionListener connectionListener = new ConnectionListener(connectionProvider.get());
        ProfileSyncTask profileSyncTask = new ProfileSyncTask(syncContext, contextualSource, connectionListener);
        ContactSyncAction contactSyncAction = new ContactSyncAction(syncConnection, profileSyncTask);

        ConnectionManager selectionConnection = connectionProvider.get();
        Context selectionContext = contextProvider.get();
        ClipboardAccess clipboardAccess = new ClipboardAccess(parent.applicationContextProvider.get());
        SelectionAction selectionAction = new SelectionAction(selectionContext, clipboardAccess);
        SelectableConnectivityAction selectableConnectivityAction =
                new SelectableConnectivityAction(selectionConnection, selectionAction);

        ConnectionManager dispatchConnection = connectionProvider.get();
        EventConfigSource eventConfigSource = new EventConfigSource(parent.eventConfig());
        EventDispatchAction eventDispatchAction =
                new EventDispatchAction(dispatchConnection, eventConfigSource, Lazies.lazy(trackerDelegate));

        Context cacheContext = contextProvider.get();
        PreferenceReader preferenceReader = new PreferenceReader(parent.appPreferencesProvider.get());
        KeyValueReader keyValueReader = new KeyValueReader(new KeyFormatter());
        TweakReader tweakReader = new TweakReader(keyValueReader, parent.tweakRepositoryProvider.get());
        CacheAction cacheAction = new CacheAction(cacheContext, preferenceReader, tweakReader);

        ContactPickerAction contactPickerAction = new ContactPickerAction(connectionProvider.get(), createSessionInfo());

        Context menuContext = contextProvider.get();
        CameraSettings cameraSettings = new CameraSettings(parent.cameraConfig());
        // MediaCaptureAction is given a new LoginContextHolder wrapping camera settings. It does
        // not use the component's own loginContextHolder.
        MediaCaptureAction mediaCaptureAction = new MediaCaptureAction(
                new LoginContextHolder(cameraSettings),
                createSessionInfo(),
                parent.mediaRepository());
        MenuAction menuAction = new MenuAction(
                menuContext,
                mediaCaptureAction,
                new VideoPicker(contextProvider.get()),
                new GalleryPicker(contextProvider.get()),
                parent.permissionManager(),
                new DocumentPicker(contextProvider.get()),
                parent.mediaCompressor(),
                new PermissionRequester(contextProvider.get()));

        FileStorageAction fileStorageAction = new FileStorageAction(contextProvider.get());

        ConnectionManager shareConnection = connectionProvider.get();
        ShareTarget shareTarget = new ShareTarget(contextProvider.get(), parent.shareConfig());
        ShareTargetAction shareTargetAction = new ShareTargetAction(shareConnection, shareTarget);

        // overlayManager is passed lazily, so it is not resolved until the overlay action first
        // needs it.
        OverlayAction overlayAction = new OverlayAction(new OverlayState(), Lazies.lazy(overlayManager), parent.overlayAnalytics());

        ConnectionManager linkConnection = connectionProvider.get();
        OpenLinkAction openLinkAction =
                new OpenLinkAction(linkConnection, new LinkResolver(contextProvider.get()), new LinkValidator());

        Context tweakActionContext = contextProvider.get();
        TweakContext tweakContext = new TweakContext(contextProvider.get(), parent.tweakRepositoryProvider.get());
        TweakAction tweakAction = new TweakAction(tweakActionContext, tweakContext);

        ConnectionManager audioConnection = connectionProvider.get();
        AudioAction audioAction = new AudioAction(audioConnection, contextProvider.get(), new AudioFocus());

        // The sticker manager delegate is cast to StickerManager for each of the three sticker
        // actions. A different type there fails at injection time.
        StickerAction stickerAction = new StickerAction(
                (StickerManager) parent.stickerManagerDelegate.get(),
                contextProvider.get(),
                new StickerSource(parent.stickerRepositoryProvider.get()),
                Lazies.lazy(imageCompressor));
        StickerPackAction stickerPackAction = new StickerPackAction(
                (StickerManager) parent.stickerManagerDelegate.get(),
                contextProvider.get(),
                Lazies.lazy(imageCompressor));
        StickerSendAction stickerSendAction = new StickerSendAction(
                (StickerManager) parent.stickerManagerDelegate.get(),
                contextProvider.get(),
                Lazies.lazy(imageCompressor));
        StickerActions stickerActions = new StickerActions(stickerAction, stickerPackAction, stickerSendAction);

        ConnectionManager messageConnection = connectionProvider.get();
        // The send-message and send-media actions each get their own ActivityResultHelper and
        // ResultHandler. Results from one therefore never reach the other.
        ActivityResultHelper messageResultHelper = new ActivityResultHelper(activityProvider.get(), new ResultHandler());
        SendMessageAction sendMessageAction = new SendMessageAction(messageConnection, messageResultHelper, new ResultHandler());

        ConnectionManager mediaConnection = connectionProvider.get();
        ActivityResultHelper mediaResultHelper = new ActivityResultHelper(activityProvider.get(), new ResultHandler());
        SendMediaAction sendMediaAction = new SendMediaAction(mediaConnection, mediaResultHelper, new ResultHandler());

        Context webTabContext = contextProvider.get();
        ActionFormatter webTabFormatter = new ActionFormatter();
        BottomNavSelection bottomNavSelection = new BottomNavSelection(parent.bottomNavBarProvider.get());
        WebTabsRepository webTabsRepository = parent.webTabsRepository();
        BottomNavWebTabs bottomNavWebTabs = new BottomNavWebTabs(new UseCaseRunner(parent.bottomNavBarProvider.get()));
        // WebTabsHolder asks the repository for it again instead of reusing webTabsRepository. The
        // holder and WebTabAction get the repository from separate calls.
        WebTabsHolder webTabsHolder = new WebTabsHolder(new GetWebTabs(parent.webTabsRepository()));
        WebTabAction webTabAction = new WebTabAction(webTabContext, webTabFormatter, bottomNavSelection,
                webTabsRepository, bottomNavWebTabs, webTabsHolder);

        DiagnosticsAction diagnosticsAction = new DiagnosticsAction(contextProvider.get());

        ConnectionManager shareTaskConnection = connectionProvider.get();
        ShareActionTask shareActionTask = new ShareActionTask(shareTaskConnection, parent.shareService(),
                createNetworkHelper(), new ShareSheet(contextProvider.get()));
        ShareLinkTask shareLinkTask = new ShareLinkTask(connectionProvider.get(), createNetworkHelper());
        ShareLinkAction shareLinkAction = new ShareLinkAction(connectionProvider.get(), createNetworkHelper());

        Context copyLinkContext = contextProvider.get();
        CopyLinkHelper copyLinkHelper = new CopyLinkHelper(contextProvider.get());
        // The action list order follows the argument order here, and it must match
        // ExploreDetailActionsFactory in the constructor.
        ArrayList actions = ExploreDetailActionsFactory.createActions(exploreDetailConfig, deepLinkAction, analyticsAction,
                contactSyncAction, selectableConnectivityAction, eventDispatchAction, cacheAction, contactPickerAction,
                menuAction, fileStorageAction, shareTargetAction, overlayAction, openLinkAction, tweakAction, audioAction,
                stickerActions, sendMessageAction, sendMediaAction, webTabAction, diagnosticsAction, shareActionTask,
                shareLinkTask, shareLinkAction, new CopyLinkAction(copyLinkContext, copyLinkHelper));

        PermissionManager permissionManager = parent.permissionManager();
        ActionsTracker actionsTracker = new ActionsTracker(new ContextService(parent.applicationContextProvider.get(), 1));
        ActionsNavigator actionsNavigator = new ActionsNavigator(connectionProvider.get());
        AppInfo actionsAppInfo = parent.appInfo();
        ActionsDialog actionsDialog = new ActionsDialog(contextProvider.get());
        ActionsPreferences actionsPreferences = new ActionsPreferences(parent.appPreferencesProvider.get());
        Resources resources = parent.resourcesProvider.get();
        MediaCompressor mediaCompressor = parent.mediaCompressor();
        PermissionRequester permissionRequester = new PermissionRequester(contextProvider.get());
        // actionsHandler wraps the action list built above, together with the services it needs to
        // carry out actions.
        ActionsHandler actionsHandler = new ActionsHandler(actions, permissionManager, actionsTracker, actionsNavigator,
                actionsAppInfo, actionsDialog, actionsPreferences, resources, mediaCompressor, permissionRequester);

        FeatureFlags featureFlags = parent.featureFlags();
        AppInfo appInfo = parent.appInfo();
        Activity activity = activityProvider.get();
        FeedSettings feedSettings = parent.feedSettings();
        FeedQuery feedQuery = new FeedQuery(parent.feedFilter(), parent.feedSorter());
        FeedLoader feedLoader = new FeedLoader(feedSettings, feedQuery, parent.feedPagination(), parent.feedCacheConfig());
        FeedItemMapper feedItemMapper = new FeedItemMapper(
                new VideoItemMapper(),
                new ImageItemMapper(),
                new TextItemMapper(),
                new LinkItemMapper(1),
                new LinkItemMapper(0),
                new AudioItemMapper(),
                new GalleryItemMapper(),
                new AuthorItemMapper(new DateMapper()),
                new StickerItemMapper(contextProvider.get()));
        Context feedContext = parent.applicationContextProvider.get();
        FeedFilter feedFilter = parent.feedFilter();
        FeedPagingSettings feedPagingSettings = parent.feedPagingSettings();
        FeedPagingSource feedPagingSource = new FeedPagingSource(feedPagingSettings, parent.pagingKeyStore());
        FeedInteractor feedInteractor = new FeedInteractor(feedLoader, feedItemMapper, feedContext, feedFilter,
                feedPagingSource, parent.feedPagingSettings());
        FeedActionHandler feedActionHandler = new FeedActionHandler(activity, feedInteractor);

        ReportService reportService = parent.reportService();
        ReportAction reportAction = new ReportAction(parent.reportMapper(), parent.reportApiProvider.get());
        BlockAction blockAction = new BlockAction(parent.blockRepositoryProvider.get());
        // The provider combines the handler with the feed, report and block actions that sit
        // outside the list.
        ActionsProvider actionsProvider = new ActionsProvider(actionsHandler, featureFlags, appInfo, feedActionHandler,
                reportService, reportAction, blockAction, parent.shareProvider());
        ActionsInteractor actionsInteractor = new ActionsInteractor(new ActionsUseCase(actionsProvider, new ActionFormatter()));

        HeaderMapper headerMapper = new HeaderMapper(new HeaderResources(contextProvider.get()), new ActionFormatter());
        TimeFormatter timeFormatter = new TimeFormatter();
        ConnectionManager detailConnection = connectionProvider.get();
        Context routerContext = contextProvider.get();
        new TimeFormatter();
        ContextHolder contextHolder = new ContextHolder();
        // The context is set on the holder before DetailRouter is built, so the router never sees
        // an empty holder.
        contextHolder.context = routerContext;
        DetailRouter detailRouter = new DetailRouter(contextHolder, connectionProvider.get());
        ContentMapper contentMapper = new ContentMapper();
        DetailPreferences detailPreferences = new DetailPreferences(parent.appPreferencesProvider.get());
        // Detail items get the application bus and the actions interactor. Actions triggered from
        // a detail item go through the same handler chain built above.
        DetailItemFactory detailItemFactory = new DetailItemFactory(applicationBus, actionsInteractor, headerMapper,
                timeFormatter, detailConnection, detailRouter, contentMapper, detailPreferences);
        DetailItemsUseCase detailItemsUseCase = new DetailItemsUseCase(detailItemFactory);

        ExploreDetailNetworkApi networkApi = new ExploreDetailNetworkApi((ApiService) parent.apiServiceProvider.get());
        DetailRepository detailRepository = new DetailRepository(networkApi, parent.detailCacheProvider.get());
        ExploreDetailViewModel.Factory viewModelFactory = new ExploreDetailViewModel.Factory(
                detailItemsUseCase,
                new UseCaseRunner(detailRepository),
                new UserPresenter(userProvider.get()));
        DetailStateMapper detailStateMapper = new DetailStateMapper(
                new HeaderStateMapper(),
                new ContentStateMapper(),
                new MediaStateMapper(),
                new LinkStateMapper(),
                new AuthorStateMapper(),
                new ActionStateMapper(),
                new ErrorStateMapper(),
                new LoadingStateMapper());
        // The view model factory and state mapper are stored together in the holder rather than
        // creating the view model here.
        target.viewModelHolder = new ExploreDetailViewModelHolder(viewModelFactory, detailStateMapper);
    }
}
