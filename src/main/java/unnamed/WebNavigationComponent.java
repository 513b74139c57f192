package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.elrefen.commons.ui.BaseFragmentInjector;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.notifications.domain.NotificationsManager;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.phone.PhoneFactory;

/**
 * Wires the dependencies of a {@link WebNavigationFragment}.
 */
public final class WebNavigationComponent implements WebNavigationFragment.InjectionComponent {
    public final AppComponent appComponent;
    public final AlternativeWebViewComponent webViewComponent;
    public final StateHolder2 fragmentHolder;
    public final WebNavigationModule webNavigationModule;
    public final JsonAdapterProvider jsonAdapterProvider;
    public final Provider4<MaintenanceConfig> maintenanceConfigProvider;
    public final SessionController sessionController;
    public final SwitchingProvider5 switchingProvider;
    public final Provider4<WebNavigationObserver> webNavigationObserverProvider;
    public final ChatHelper chatHelper;
    public final Provider4<WebNavigationInteractor> webNavigationInteractorProvider;
    public final Provider4<AndroidHandlerState> androidHandlerStateProvider;
    public final IndexedStateProvider indexedStateProvider;
    public final ProviderFactory14 providerFactory;
    public final MessageHelper messageHelper;
    public final StorageHelper storageHelper;
    public final Provider4<WebSessionStore> webSessionStoreProvider;
    public final Provider4<WebNavigationController> webNavigationControllerProvider;
    public final Provider4<WebNavigationRouter> webNavigationRouterProvider;
    public final Provider4<FirebaseAnalyticsJavascriptInterface> firebaseAnalyticsJavascriptInterfaceProvider;
    public final Provider4<WebNavigationResultHandler> webNavigationResultHandlerProvider;
    public final Provider4<WebNavigationPermissionHandler> webNavigationPermissionHandlerProvider;
    public final ProviderSourceZ providerSource;
    public final Provider4<WebNavigationToolbarHandler> webNavigationToolbarHandlerProvider;
    public final Provider4<WebNavigationDebugOverlayHandler> webNavigationDebugOverlayHandlerProvider;

    /**
     * The three arguments are kept as fields and read again on every injection. fragmentHolder is
     * not read here, only passed on, so it may still be empty at construction time as long as it
     * holds the fragment before injectMembers or any helper below runs.
     */
    public WebNavigationComponent(AppComponent appComponent, AlternativeWebViewComponent webViewComponent, StateHolder2 fragmentHolder) {
        this.appComponent = appComponent;
        this.webViewComponent = webViewComponent;
        this.fragmentHolder = fragmentHolder;
        // One module instance is shared by the presenter provider below and by every
        // provideActivityStarter call in injectMembers and imagePickerLauncher, so all activity
        // starters come from the same module.
        this.webNavigationModule = new WebNavigationModule();
        this.jsonAdapterProvider = new JsonAdapterProvider(fragmentHolder);
        // Several graph nodes are wrapped with ProviderFactory4.memoize and kept as fields. Later
        // code reaches them through these fields rather than by building new factories, so every
        // consumer in this component goes through the same wrapped provider.
        this.maintenanceConfigProvider = ProviderFactory4.memoize(MaintenanceConfigFactory.InstanceHolder.INSTANCE);
        Provider4<WebViewCallbackDependency> callbackDependencyProvider = appComponent.webViewCallbackDependencyProvider;
        Provider4<Context> contextProvider = appComponent.contextProvider;
        Provider4<DeviceInfo> deviceInfoProvider = appComponent.deviceInfoProvider;
        Provider4<FileRepository> fileRepositoryProvider = appComponent.fileRepositoryProvider;
        // The trailing int arguments on this and the other factory constructors pick a variant
        // inside a shared factory class. They are positional, so changing one rebinds the factory
        // to a different product without any compile error.
        FileHelperFactory fileHelperFactory = new FileHelperFactory(callbackDependencyProvider, contextProvider, deviceInfoProvider, fileRepositoryProvider, 0);
        FileHandlerFactory fileHandlerFactory = new FileHandlerFactory(fileHelperFactory, 1);
        ContentResolverFactory contentResolverFactory = appComponent.contentResolverFactory;
        DeviceIdFactory deviceIdFactory = appComponent.deviceIdFactory;
        PermissionStatusFactory permissionStatusFactory = appComponent.permissionStatusFactory;
        ImageCompressorFactory imageCompressorFactory = new ImageCompressorFactory(contextProvider, callbackDependencyProvider, contentResolverFactory, deviceInfoProvider, deviceIdFactory, permissionStatusFactory);
        ImagePickerFactory imagePickerFactory = new ImagePickerFactory(imageCompressorFactory);
        Provider4<Context> activityContextProvider = webViewComponent.activityContextProvider;
        // Bound to the activity context from webViewComponent, not the application context from
        // appComponent. Media picking therefore follows the lifetime of the hosting activity.
        ContextBoundProvider contextBoundProvider = new ContextBoundProvider(activityContextProvider, 4);
        AnalyticsTrackerFactory analyticsTrackerFactory = appComponent.analyticsTrackerFactory;
        MediaPickerFactory mediaPickerFactory = new MediaPickerFactory(activityContextProvider, fileHandlerFactory, imagePickerFactory, contextBoundProvider, analyticsTrackerFactory, fileRepositoryProvider);
        IndexedProvider mediaConfigProvider = appComponent.mediaConfigProvider;
        MediaSessionFactory mediaSessionFactory = new MediaSessionFactory(mediaPickerFactory, mediaConfigProvider);
        ScopeModule scopeModule = appComponent.scopeModule;
        // Stored in a field and also passed straight to the controller factory below. Both paths
        // refer to the same SessionController object.
        final SessionController sessionController = new SessionController(scopeModule, mediaSessionFactory);
        this.sessionController = sessionController;
        // This switching provider is keyed to fragmentHolder, so the interactor, presenter,
        // permission and toolbar factories that take it resolve against whatever fragment the
        // holder holds when they are first asked for a value.
        this.switchingProvider = new SwitchingProvider5(fragmentHolder, 2);
        Provider4<NavigationEventSource> navigationEventSourceProvider = appComponent.navigationEventSourceProvider;
        // The observer provider is shared by the interactor, launcher, controller, analytics
        // interface, debug overlay and, in injectMembers, by the JavaScript bridge, chrome client
        // and web view client. They must all use this one field to observe the same navigation
        // events.
        this.webNavigationObserverProvider = ProviderFactory4.memoize(new IndexedProvider(navigationEventSourceProvider, 4));
        ToolbarConfigFactory toolbarConfigFactory = webViewComponent.toolbarConfigFactory;
        ThemeFactory themeFactory = appComponent.themeFactory;
        ToolbarThemeFactory toolbarThemeFactory = new ToolbarThemeFactory(toolbarConfigFactory, themeFactory, 1);
        ToolbarStateFactory toolbarStateFactory = new ToolbarStateFactory(scopeModule, toolbarThemeFactory);
        ScreenInfoFactory screenInfoFactory = webViewComponent.screenInfoFactory;
        FragmentArgumentsFactory fragmentArgumentsFactory = new FragmentArgumentsFactory(this.jsonAdapterProvider, screenInfoFactory);
        Provider4<WebappConfig> webappConfigProvider = appComponent.webappConfigProvider;
        WebappConfigAdapter webappConfigAdapter = new WebappConfigAdapter(webappConfigProvider, 3);
        ChatHelper chatHelper = new ChatHelper(fragmentArgumentsFactory, webappConfigAdapter, 1);
        this.chatHelper = chatHelper;
        PageLoadTimerFactory pageLoadTimerFactory = new PageLoadTimerFactory();
        WebViewStateFactory webViewStateFactory = new WebViewStateFactory();
        DebugSettingsFactory debugSettingsFactory = appComponent.debugSettingsFactory;
        BuildInfoFactory buildInfoFactory = appComponent.buildInfoFactory;
        Provider4<CookieStore> cookieStoreProvider = appComponent.cookieStoreProvider;
        WebNavigationConfigFactory webNavigationConfigFactory = appComponent.webNavigationConfigFactory;
        ConfigValueFactory configValueFactory = appComponent.configValueFactory;
        ActionBarFactory actionBarFactory = webViewComponent.actionBarFactory;
        Provider4<CookieManagerWrapper> cookieManagerWrapperProvider = appComponent.cookieManagerWrapperProvider;
        // The argument order must match the constructor of WebNavigationInteractorFactory. Several
        // parameters share generic provider types, so swapping two of them can still compile and
        // silently wire the wrong dependency.
        WebNavigationInteractorFactory interactorFactory = new WebNavigationInteractorFactory(this.switchingProvider, debugSettingsFactory, buildInfoFactory, cookieStoreProvider, screenInfoFactory, this.webNavigationObserverProvider, webNavigationConfigFactory, toolbarStateFactory, configValueFactory, chatHelper, actionBarFactory, pageLoadTimerFactory, webViewStateFactory, cookieManagerWrapperProvider);
        this.webNavigationInteractorProvider = ProviderFactory4.memoize(interactorFactory);
        this.androidHandlerStateProvider = ProviderFactory4.memoize(AndroidHandlerStateFactory.InstanceHolder.INSTANCE);
        ConfigAdapter configAdapter = appComponent.configAdapter;
        // Depends on androidHandlerStateProvider, which must be assigned on the line above. Moving
        // this line earlier would pass a null field.
        this.indexedStateProvider = new IndexedStateProvider(this.androidHandlerStateProvider, configAdapter, 3);
        RemoteConfigFactory remoteConfigFactory = appComponent.remoteConfigFactory;
        Provider4<WebViewSettings> webViewSettingsProvider = appComponent.webViewSettingsProvider;
        ProviderFactory14 providerFactory = new ProviderFactory14(remoteConfigFactory, webViewSettingsProvider);
        this.providerFactory = providerFactory;
        Provider4<JsBridgeRegistry> jsBridgeRegistryProvider = appComponent.jsBridgeRegistryProvider;
        WebNavigationLauncherFactory launcherFactory = new WebNavigationLauncherFactory(this.jsonAdapterProvider, jsBridgeRegistryProvider, this.webNavigationObserverProvider, this.chatHelper);
        Provider4<WebMessageBus> webMessageBusProvider = appComponent.webMessageBusProvider;
        MessageHelper messageHelper = new MessageHelper(webMessageBusProvider, launcherFactory, 1);
        this.messageHelper = messageHelper;
        Provider4<Context> activityContextProvider2 = webViewComponent.activityContextProvider;
        Provider4<FeedbackProvider2> feedbackProviderProvider = webViewComponent.feedbackProviderProvider;
        ToastHelperFactory toastHelperFactory = new ToastHelperFactory(activityContextProvider2, feedbackProviderProvider, 0);
        StorageHelper storageHelper = new StorageHelper(scopeModule, toastHelperFactory, 7);
        this.storageHelper = storageHelper;
        // The session store provider is used three times below: by the session store adapter and
        // by two SessionValueFactory instances. All three read through the same wrapped provider.
        this.webSessionStoreProvider = ProviderFactory4.memoize(WebSessionStoreFactory.InstanceHolder.INSTANCE);
        SessionStoreAdapter sessionStoreAdapter = new SessionStoreAdapter(this.webSessionStoreProvider, 3);
        TokenRepositoryFactory tokenRepositoryFactory = appComponent.tokenRepositoryFactory;
        TokenProviderAdapter tokenProviderAdapter = new TokenProviderAdapter(tokenRepositoryFactory, 2);
        WebNavigationUseCaseFactory useCaseFactory = appComponent.webNavigationUseCaseFactory;
        Provider4<WebNavigationInteractor> interactorProvider = this.webNavigationInteractorProvider;
        AuthenticatedUrlBuilderFactory urlBuilderFactory = new AuthenticatedUrlBuilderFactory(useCaseFactory, interactorProvider, sessionStoreAdapter, tokenProviderAdapter);
        // The two SessionValueFactory instances differ only by their variant index, 1 here and 0
        // below. The signer receives both plus a mapped form of the first, so the index, not the
        // variable name, decides which value each argument carries.
        SessionValueFactory sessionValueFactory = new SessionValueFactory(this.webSessionStoreProvider, 1);
        ProviderMapper sessionValueMapper = new ProviderMapper(sessionValueFactory, 4);
        SessionValueFactory sessionValueFactory2 = new SessionValueFactory(this.webSessionStoreProvider, 0);
        UrlSignerFactory urlSignerFactory = new UrlSignerFactory(useCaseFactory, sessionValueMapper, sessionValueFactory, sessionValueFactory2, tokenProviderAdapter);
        UrlTokenAppenderFactory urlTokenAppenderFactory = new UrlTokenAppenderFactory(useCaseFactory, sessionValueMapper, sessionValueFactory, tokenProviderAdapter);
        Provider4<ReferrerRepository> referrerRepositoryProvider = appComponent.referrerRepositoryProvider;
        ProviderMapper referrerMapper = new ProviderMapper(referrerRepositoryProvider, 1);
        ReferrerCheckerFactory referrerCheckerFactory = new ReferrerCheckerFactory(scopeModule, referrerMapper);
        Logger2 logger = webViewComponent.logger;
        LoggerAdapter loggerAdapter = new LoggerAdapter(logger, 1);
        ErrorReporterFactory errorReporterFactory = new ErrorReporterFactory(scopeModule, loggerAdapter);
        DeviceIdFactory deviceIdFactory2 = appComponent.deviceIdFactory;
        BrandConfigFactory brandConfigFactory = appComponent.brandConfigFactory;
        MsisdnProviderFactory msisdnProviderFactory = appComponent.msisdnProviderFactory;
        Provider4<WebViewCallbackDependency> callbackDependencyProvider2 = appComponent.webViewCallbackDependencyProvider;
        RemoteConfigFactory remoteConfigFactory2 = appComponent.remoteConfigFactory;
        HeaderProviderFactory headerProviderFactory = appComponent.headerProviderFactory;
        Provider4<OAuthTokenStore> oAuthTokenStoreProvider = appComponent.oAuthTokenStoreProvider;
        AnalyticsTrackerFactory analyticsTrackerFactory2 = appComponent.analyticsTrackerFactory;
        Provider4<ConnectivityChecker> connectivityCheckerProvider = appComponent.connectivityCheckerProvider;
        ScreenInfoFactory screenInfoFactory2 = webViewComponent.screenInfoFactory;
        AppLifecycleFactory appLifecycleFactory = appComponent.appLifecycleFactory;
        // The controller factory takes 25 positional arguments. Many are providers of similar
        // shape, so the order must track the WebNavigationControllerFactory constructor exactly.
        // sessionController, providerFactory, messageHelper and storageHelper are the locals
        // captured above, not fresh instances.
        this.webNavigationControllerProvider = ProviderFactory4.memoize(new WebNavigationControllerFactory(deviceIdFactory2, brandConfigFactory, msisdnProviderFactory, this.jsonAdapterProvider, this.maintenanceConfigProvider, callbackDependencyProvider2, sessionController, interactorProvider, remoteConfigFactory2, headerProviderFactory, this.indexedStateProvider, oAuthTokenStoreProvider, providerFactory, analyticsTrackerFactory2, this.webNavigationObserverProvider, messageHelper, connectivityCheckerProvider, storageHelper,
                screenInfoFactory2, urlBuilderFactory, urlSignerFactory, urlTokenAppenderFactory, referrerCheckerFactory, errorReporterFactory, appLifecycleFactory));
        NavigatorFactory navigatorFactory = webViewComponent.navigatorFactory;
        Provider4<WebViewCallbackDependency> callbackDependencyProvider3 = appComponent.webViewCallbackDependencyProvider;
        // The router reads the fragment through fragmentHolder, so it has the same timing rule as
        // the switching provider: the holder must be filled before the router is first obtained.
        this.webNavigationRouterProvider = ProviderFactory4.memoize(new WebNavigationRouterFactory(fragmentHolder, navigatorFactory, callbackDependencyProvider3));
        Provider4<AnalyticsTracker> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        // Built from the router provider on the line above, so that field must be assigned first.
        // Reordering these two lines would capture a null provider.
        this.firebaseAnalyticsJavascriptInterfaceProvider = ProviderFactory4.memoize(new FirebaseAnalyticsJavascriptInterfaceFactory(fragmentHolder, analyticsTrackerProvider, this.webNavigationRouterProvider, this.webNavigationObserverProvider));
        FragmentPresenterProvider presenterProvider = new FragmentPresenterProvider(this.webNavigationModule, this.switchingProvider);
        // The result handler is selected from the presenter provider with variant 4. The same
        // selected handler backs setResultHandler, getClipboardHandler, appIntegrationHandler,
        // deepLinkForResultHandler and the fragment's own result handler field.
        ProviderSelector resultHandlerSelector = new ProviderSelector(presenterProvider, 4);
        this.webNavigationResultHandlerProvider = ProviderFactory4.memoize(resultHandlerSelector);
        Provider4<PreferencesStore> preferencesStoreProvider = appComponent.preferencesStoreProvider;
        // Four preference-based collaborators are built from the same preferencesStoreProvider.
        // The permission handler sees one preferences source for checking, persisting and
        // requesting permissions.
        PermissionPreferencesFactory permissionPreferencesFactory = new PermissionPreferencesFactory(preferencesStoreProvider, 0);
        ConfigAdapter preferencesAdapter = new ConfigAdapter(preferencesStoreProvider, 3);
        PermissionRequesterFactory permissionRequesterFactory = new PermissionRequesterFactory(preferencesStoreProvider, 1);
        ConfigValueFactory preferencesValueFactory = new ConfigValueFactory(preferencesStoreProvider);
        WebNavigationPermissionHandlerFactory permissionHandlerFactory = new WebNavigationPermissionHandlerFactory(permissionPreferencesFactory, preferencesAdapter, permissionRequesterFactory, preferencesValueFactory, this.switchingProvider);
        this.webNavigationPermissionHandlerProvider = ProviderFactory4.memoize(permissionHandlerFactory);
        Provider4<ToolbarStyle> toolbarStyleProvider = appComponent.toolbarStyleProvider;
        ToolbarStyleAdapter toolbarStyleAdapter = new ToolbarStyleAdapter(toolbarStyleProvider, 1);
        ToolbarColorFactory toolbarColorFactory = new ToolbarColorFactory(toolbarStyleAdapter, 5);
        Provider4<SnackbarPresenter> snackbarPresenterProvider = webViewComponent.snackbarPresenterProvider;
        // Kept in a field because injectMembers passes this same instance to the CallDispatcher
        // rather than building a new one.
        ProviderSourceZ providerSource = new ProviderSourceZ(snackbarPresenterProvider, toolbarColorFactory, 2);
        this.providerSource = providerSource;
        ActionBarFactory actionBarFactory2 = webViewComponent.actionBarFactory;
        // The toolbar handler and providerSource both take snackbarPresenterProvider, so toolbar
        // and snackbar output come from the same presenter source.
        WebNavigationToolbarHandlerFactory toolbarHandlerFactory = new WebNavigationToolbarHandlerFactory(this.switchingProvider, snackbarPresenterProvider, actionBarFactory2);
        this.webNavigationToolbarHandlerProvider = ProviderFactory4.memoize(toolbarHandlerFactory);
        Provider4<Context> activityContextProvider3 = webViewComponent.activityContextProvider;
        DebugOverlayViewFactory debugOverlayViewFactory = new DebugOverlayViewFactory(activityContextProvider3, 2);
        Provider4<WebappConfig> webappConfigProvider2 = appComponent.webappConfigProvider;
        DebugSettingsFactory debugSettingsFactory2 = appComponent.debugSettingsFactory;
        WebNavigationDebugOverlayHandlerFactory debugOverlayHandlerFactory = new WebNavigationDebugOverlayHandlerFactory(debugOverlayViewFactory, webappConfigProvider2, debugSettingsFactory2, this.webNavigationObserverProvider);
        this.webNavigationDebugOverlayHandlerProvider = ProviderFactory4.memoize(debugOverlayHandlerFactory);
    }

    /**
     * Returns a new PermissionPreferences on every call. Handlers that call this get separate
     * wrapper objects over the PreferencesStore obtained from the provider.
     */
    public final PermissionPreferences permissionPreferences() {
        AppComponent appComponent = this.appComponent;
        PreferencesStore preferencesStore = appComponent.preferencesStoreProvider.get();
        return new PermissionPreferences(preferencesStore);
    }

    /**
     * Returns a new MediaUploader on every call. The upload handler, backup interactor, call
     * actions and call interactor each get their own uploader instance.
     */
    public final MediaUploader mediaUploader() {
        AppComponent appComponent = this.appComponent;
        UploadRepository uploadRepository = appComponent.uploadRepositoryProvider.get();
        MediaUploader mediaUploader = new MediaUploader(uploadRepository, appComponent.deferredFactory());
        return mediaUploader;
    }

    @Override
    public final void injectMembers(Object o) {
        WebNavigationFragment fragment = (WebNavigationFragment) o;
        AlternativeWebViewComponent webViewComponent = this.webViewComponent;
        ScreenTracker screenTracker = webViewComponent.screenTrackerProvider.get();
        ScreenTrackerDelegate screenTrackerDelegate = new ScreenTrackerDelegate(screenTracker);
        // The base-fragment members are injected first through BaseFragmentInjector. They are
        // independent of the web-specific graph built below.
        BaseFragmentInjector.injectScreenTrackerDelegate(fragment, screenTrackerDelegate);
        FragmentLifecycleObserver lifecycleObserver = new FragmentLifecycleObserver();
        BaseFragmentInjector.injectLifecycleObserver(fragment, lifecycleObserver);
        ToolbarConfigurator toolbarConfigurator = new ToolbarConfigurator();
        BaseFragmentInjector.injectToolbarConfigurator(fragment, toolbarConfigurator);
        AppComponent appComponent = this.appComponent;
        fragment.getWebConfig = appComponent.getWebConfig();
        StateHolder2 fragmentHolder = this.fragmentHolder;
        // The holder is read once here and this fragment is passed to the presenter and to most
        // handlers. If the holder is empty or holds another type, the cast throws or null reaches
        // every handler that uses holderFragment.
        WebNavigationFragment holderFragment = (WebNavigationFragment) fragmentHolder.value;
        WebNavigationController controller = this.webNavigationControllerProvider.get();
        PushNotificationRepository pushNotificationRepository = appComponent.pushNotificationRepositoryProvider.get();
        DeferredFactory deferredFactory = appComponent.deferredFactory();
        AccountRepository accountRepository = appComponent.accountRepository();
        WebNavigationRouter router = this.webNavigationRouterProvider.get();
        TimeProvider timeProvider = new TimeProvider();
        UserInteractionTracker userInteractionTracker = appComponent.userInteractionTracker();
        AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
        WebAnalyticsLogger webAnalyticsLogger = new WebAnalyticsLogger(analyticsTracker);
        TrackWebEvent trackWebEvent = new TrackWebEvent(webAnalyticsLogger);
        LocaleFormatter localeFormatter = appComponent.localeFormatter();
        ToolbarTitleSource toolbarTitleSource = appComponent.toolbarTitleSourceProvider.get();
        // javascriptResponder() builds a new responder, including a new JavascriptEvaluator and
        // executor, on every call. Each handler below therefore owns its own responder. This
        // method calls it more than sixty times per injection.
        JavascriptResponder responder = javascriptResponder();
        WebMessageBus webMessageBus = appComponent.webMessageBusProvider.get();
        WebMessageForwarder webMessageForwarder = new WebMessageForwarder(webMessageBus, responder);
        FragmentLauncher fragmentLauncher = new FragmentLauncher(holderFragment);
        DispatchersModule dispatchersModule = appComponent.dispatchersModule;
        // The main dispatcher is obtained from the dispatchers module three times in this method:
        // for the presenter, for the installed-apps handler and for the fragment field.
        TaskDispatcher mainDispatcher = DispatchersModuleFactory.provideMainDispatcher(dispatchersModule);
        WebLinkHandlerRegistry linkHandlerRegistry = appComponent.webLinkHandlerRegistryProvider.get();
        // Register and unregister use two separate reads of the link handler registry provider.
        // They only act on a common registry if that provider hands back the same registry each
        // time.
        RegisterLinkHandler registerLinkHandler = new RegisterLinkHandler(linkHandlerRegistry);
        WebLinkHandlerRegistry linkHandlerRegistry1 = appComponent.webLinkHandlerRegistryProvider.get();
        UnregisterLinkHandler unregisterLinkHandler = new UnregisterLinkHandler(linkHandlerRegistry1);
        ReferrerRepository referrerRepository = appComponent.referrerRepositoryProvider.get();
        GetReferrer getReferrer = new GetReferrer(referrerRepository);
        UseCaseWrapper referrerUseCase = new UseCaseWrapper(getReferrer);
        ExternalAppLauncher externalAppLauncher = appComponent.externalAppLauncher();
        // The argument order must match the WebNavigationPresenter constructor. The presenter gets
        // holderFragment, not the fragment argument, and reaches the fragment through
        // fragmentLauncher as well.
        fragment.webNavigationPresenter = new WebNavigationPresenter(holderFragment, controller, pushNotificationRepository, deferredFactory, accountRepository, router, timeProvider, userInteractionTracker, trackWebEvent, localeFormatter, toolbarTitleSource, webMessageForwarder, fragmentLauncher, mainDispatcher, registerLinkHandler, unregisterLinkHandler, referrerUseCase, externalAppLauncher);
        TimeProvider timeProvider1 = new TimeProvider();
        fragment.timeProvider = timeProvider1;
        fragment.urlNavigator = webViewComponent.urlNavigator();
        fragment.userAgentDecoratorFactory = appComponent.userAgentDecoratorFactory();
        fragment.systemUtils = appComponent.systemUtils();
        StopLoadingWebViewsBus stopLoadingBus = appComponent.stopLoadingWebViewsBusProvider.get();
        // Register and unregister for stop-loading events read the bus provider separately. They
        // pair up only if both reads yield the same bus.
        RegisterForStopLoadingWebViews registerForStopLoading = new RegisterForStopLoadingWebViews(stopLoadingBus);
        fragment.registerForStopLoadingWebViews = registerForStopLoading;
        StopLoadingWebViewsBus stopLoadingBus2 = appComponent.stopLoadingWebViewsBusProvider.get();
        UnregisterFromStopLoadingWebViews unregisterFromStopLoading = new UnregisterFromStopLoadingWebViews(stopLoadingBus2);
        fragment.unregisterFromStopLoadingWebViews = unregisterFromStopLoading;
        FirebaseAnalyticsJavascriptInterface firebaseInterface = this.firebaseAnalyticsJavascriptInterfaceProvider.get();
        fragment.firebaseAnalyticsJavascriptInterface = firebaseInterface;
        fragment.feedbackProvider = webViewComponent.feedbackProviderProvider.get();
        JsBridgeRegistry jsBridgeRegistry = appComponent.jsBridgeRegistryProvider.get();
        JavascriptResponder responder1 = javascriptResponder();
        PhoneNumberFormatter phoneNumberFormatter = appComponent.phoneNumberFormatterProvider.get();
        FormatPhoneNumberHandler formatPhoneNumberHandler = new FormatPhoneNumberHandler(responder1, phoneNumberFormatter);
        JavascriptResponder responder2 = javascriptResponder();
        ScopeModule scopeModule = appComponent.scopeModule;
        // Every open-URL variant builds its own OpenUrlInteractor through openUrlInteractor().
        // Each one brings its own file handler, url launcher and image compressor chain.
        OpenUrlInteractor openUrlInteractor1 = openUrlInteractor();
        OpenUrlCommand openUrlCommand = new OpenUrlCommand(openUrlInteractor1);
        OpenUrlHandler openUrlHandler = new OpenUrlHandler(responder2, openUrlCommand);
        JavascriptResponder responder3 = javascriptResponder();
        WebNavigationController controller1 = this.webNavigationControllerProvider.get();
        CloseWebViewHandler closeWebViewHandler = new CloseWebViewHandler(responder3, controller1);
        JavascriptResponder responder4 = javascriptResponder();
        ShareHelper shareHelper = appComponent.shareHelper();
        ShareHandler shareHandler = new ShareHandler(responder4, holderFragment, shareHelper);
        JavascriptResponder responder5 = javascriptResponder();
        // The trailing int picks the handler variant. Index 0 makes it act on holderFragment,
        // while index 1 further down makes the same class act on a keyboard query. Swapping these
        // indices changes behaviour without a compile error.
        ParameterizedHandler fragmentHandler = new ParameterizedHandler(responder5, holderFragment, 0);
        JavascriptResponder responder6 = javascriptResponder();
        ToastHelper toastHelper = toastHelper();
        ShowToastHandler showToastHandler = new ShowToastHandler(toastHelper, responder6);
        ToastHelper toastHelper1 = toastHelper();
        JavascriptResponder responder7 = javascriptResponder();
        ShowSnackbarHandler showSnackbarHandler = new ShowSnackbarHandler(toastHelper1, responder7);
        ToastHelper toastHelper2 = toastHelper();
        JavascriptResponder responder8 = javascriptResponder();
        ShowDialogHandler showDialogHandler = new ShowDialogHandler(toastHelper2, responder8);
        JavascriptResponder responder10 = javascriptResponder();
        WebNavigationResultHandler resultHandler = this.webNavigationResultHandlerProvider.get();
        SetResultHandler setResultHandler = new SetResultHandler(responder10, resultHandler);
        JavascriptResponder responder11 = javascriptResponder();
        WebNavigationResultHandler resultHandler1 = this.webNavigationResultHandlerProvider.get();
        WebViewCallbackDependency callbackDependency = appComponent.webViewCallbackDependencyProvider.get();
        Context context = appComponent.applicationContextProvider.get();
        ClipboardReader clipboardReader = new ClipboardReader(context);
        GetClipboardHandler getClipboardHandler = new GetClipboardHandler(responder11, resultHandler1, callbackDependency, clipboardReader);
        // This responder is not wrapped by any handler. It is passed on its own into the handler
        // registry, in the slot right after getClipboardHandler.
        JavascriptResponder responder12 = javascriptResponder();
        // The permission handler comes from the memoized field, so the bridge, the chrome client's
        // permission handlers, the line-info handler and the fragment field all go through the
        // same provider.
        WebNavigationPermissionHandler permissionHandler = this.webNavigationPermissionHandlerProvider.get();
        JavascriptResponder responder13 = javascriptResponder();
        WebNavigationController controller2 = this.webNavigationControllerProvider.get();
        SetTitleHandler setTitleHandler = new SetTitleHandler(responder13, controller2);
        JavascriptResponder responder14 = javascriptResponder();
        ScopeModule scopeModule2 = appComponent.scopeModule;
        OpenUrlInteractor openUrlInteractor2 = openUrlInteractor();
        OpenUrlCommand openUrlCommand1 = new OpenUrlCommand(openUrlInteractor2);
        OpenExternalUrlHandler openExternalUrlHandler = new OpenExternalUrlHandler(responder14, openUrlCommand1);
        JavascriptResponder responder15 = javascriptResponder();
        OpenUrlInteractor openUrlInteractor3 = openUrlInteractor();
        OpenInternalUrlCommand openInternalUrlCommand = new OpenInternalUrlCommand(openUrlInteractor3);
        OpenInternalUrlHandler openInternalUrlHandler = new OpenInternalUrlHandler(responder15, openInternalUrlCommand);
        JavascriptResponder responder16 = javascriptResponder();
        FileHandler fileHandler = fileHandler();
        // Uses the activity context, not the application context, so downloads started from the
        // bridge are tied to the hosting activity.
        Context context1 = webViewComponent.activityContextProvider.get();
        ActionAdapter contextAdapter = new ActionAdapter(context1);
        FileDownloader fileDownloader = new FileDownloader(fileHandler, contextAdapter);
        DownloadFileHandler downloadFileHandler = new DownloadFileHandler(responder16, fileDownloader);
        JavascriptResponder responder17 = javascriptResponder();
        ReviewManager reviewManager = appComponent.reviewManagerProvider.get();
        RequestReview requestReview = new RequestReview(reviewManager);
        RequestReviewHandler requestReviewHandler = new RequestReviewHandler(responder17, requestReview);
        JavascriptResponder responder18 = javascriptResponder();
        BiometricsService biometricsService = appComponent.biometricsServiceProvider.get();
        ResultWrapper biometricsResult = new ResultWrapper(biometricsService);
        AsyncAdapter biometricsAdapter = new AsyncAdapter(biometricsResult);
        // AsyncJsHandler is also used for device data below. Variant 1 here wraps biometrics and
        // variant 0 there wraps a device-info fetch, so these indices must stay paired with their
        // adapters.
        AsyncJsHandler biometricsHandler = new AsyncJsHandler(responder18, biometricsAdapter, 1);
        JavascriptResponder responder19 = javascriptResponder();
        DeferredFactory deferredFactory3 = appComponent.deferredFactory();
        WebViewCallbackDependency callbackDependency1 = appComponent.webViewCallbackDependencyProvider.get();
        NotificationPermissionChecker notificationPermissionChecker = appComponent.notificationPermissionChecker();
        NotificationStatusProvider notificationStatusProvider = new NotificationStatusProvider(deferredFactory3, callbackDependency1, notificationPermissionChecker);
        UseCaseAdapter notificationStatusAdapter = new UseCaseAdapter(notificationStatusProvider);
        GetNotificationStatusHandler getNotificationStatusHandler = new GetNotificationStatusHandler(responder19, notificationStatusAdapter);
        JavascriptResponder responder20 = javascriptResponder();
        NotificationsManager notificationsManager = appComponent.notificationsManager();
        EnableNotifications enableNotifications = new EnableNotifications(notificationsManager);
        PermissionPreferences permissionPreferences = permissionPreferences();
        EnableNotificationsHandler enableNotificationsHandler = new EnableNotificationsHandler(responder20, enableNotifications, permissionPreferences);
        JavascriptResponder responder21 = javascriptResponder();
        Context context2 = webViewComponent.activityContextProvider.get();
        DeviceInfoReader deviceInfoReader = new DeviceInfoReader(context2);
        DataFetcher deviceInfoFetcher = new DataFetcher(deviceInfoReader);
        AsyncJsHandler deviceDataHandler = new AsyncJsHandler(responder21, deviceInfoFetcher, 0);
        JavascriptResponder responder22 = javascriptResponder();
        Context context3 = webViewComponent.activityContextProvider.get();
        WebNavigationController controller3 = this.webNavigationControllerProvider.get();
        EventMapper eventMapper = new EventMapper();
        IntentFactory intentFactory = webViewComponent.intentFactory();
        UriParser uriParser = new UriParser();
        // This FileHandler is built from an intent factory and a URI parser. It is a different
        // constructor from the fileHandler() helper, which builds one from a FileHelper.
        FileHandler intentFileHandler = new FileHandler(intentFactory, uriParser);
        AddCalendarEventHandler addCalendarEventHandler = new AddCalendarEventHandler(responder22, context3, controller3, eventMapper, intentFileHandler);
        JavascriptResponder responder23 = javascriptResponder();
        Context context4 = webViewComponent.activityContextProvider.get();
        VibrateHandler vibrateHandler = new VibrateHandler(responder23, context4);
        JavascriptResponder responder24 = javascriptResponder();
        // The contacts read, add and update handlers each receive their own PermissionPreferences
        // and ContactsRepository read, but share the same preferences store underneath.
        PermissionPreferences permissionPreferences2 = permissionPreferences();
        ContactsRepository contactsRepository = appComponent.contactsRepositoryProvider.get();
        DeferredFactory deferredFactory4 = appComponent.deferredFactory();
        GetContacts getContacts = new GetContacts(contactsRepository, deferredFactory4);
        ContactPermissionChecker contactPermissionChecker = appComponent.contactPermissionCheckerProvider.get();
        CheckContactPermission checkContactPermission = new CheckContactPermission(contactPermissionChecker);
        GetContactsWithPermission getContactsWithPermission = new GetContactsWithPermission(getContacts, checkContactPermission);
        GetContactsHandler getContactsHandler = new GetContactsHandler(responder24, permissionPreferences2, getContactsWithPermission);
        // The observer is passed to the registry as a plain argument among the handlers, in the
        // slot after getContactsHandler. Its position in the registry call must be kept.
        WebNavigationObserver observer = this.webNavigationObserverProvider.get();
        JavascriptResponder responder25 = javascriptResponder();
        ConnectivityChecker connectivityChecker = appComponent.connectivityCheckerProvider.get();
        ConnectionInfoProvider connectionInfoProvider = appComponent.connectionInfoProvider();
        ConnectivityHandler connectivityHandler = new ConnectivityHandler(responder25, connectivityChecker, connectionInfoProvider);
        JavascriptResponder responder26 = javascriptResponder();
        Context context5 = webViewComponent.activityContextProvider.get();
        LocationRequestFactory locationRequestFactory = new LocationRequestFactory();
        GetLocationHandler getLocationHandler = new GetLocationHandler(responder26, context5, locationRequestFactory);
        JavascriptResponder responder27 = javascriptResponder();
        Context context6 = webViewComponent.activityContextProvider.get();
        // The request code starts at 0. Any other permission request in the same activity that
        // uses this code would be routed to the same result.
        PermissionRequestCode permissionRequestCode = new PermissionRequestCode(0);
        RequestLocationHandler requestLocationHandler = new RequestLocationHandler(responder27, context6, permissionRequestCode);
        JavascriptResponder responder28 = javascriptResponder();
        AppVersionProvider appVersionProvider = appComponent.appVersionProvider();
        SimpleQuery appVersionQuery = new SimpleQuery(appVersionProvider);
        FragmentLauncher fragmentLauncher1 = new FragmentLauncher(holderFragment);
        GetAppVersionHandler getAppVersionHandler = new GetAppVersionHandler(responder28, appVersionQuery, fragmentLauncher1);
        JavascriptResponder responder29 = javascriptResponder();
        SessionRepository sessionRepository = appComponent.sessionRepositoryProvider.get();
        GetSession getSession = new GetSession(sessionRepository);
        UseCaseAdapter sessionAdapter = new UseCaseAdapter(getSession);
        LogoutManager logoutManager = appComponent.logoutManagerProvider.get();
        Logout logout = new Logout(logoutManager);
        SessionHandler sessionHandler = new SessionHandler(responder29, sessionAdapter, logout);
        JavascriptResponder responder30 = javascriptResponder();
        WebNavigationController controller4 = this.webNavigationControllerProvider.get();
        ReloadHandler reloadHandler = new ReloadHandler(responder30, controller4);
        ExternalBrowserLauncher externalBrowserLauncher = appComponent.externalBrowserLauncherProvider.get();
        // Fails at injection time with the message "impl" if the launcher provider returns null.
        // This stops the open-browser handler from being built with no launcher.
        NullChecks.checkNotNull(externalBrowserLauncher, "impl");
        JavascriptResponder responder31 = javascriptResponder();
        FragmentLauncher fragmentLauncher2 = new FragmentLauncher(holderFragment);
        OpenBrowserHandler openBrowserHandler = new OpenBrowserHandler(externalBrowserLauncher, responder31, fragmentLauncher2);
        // Top-up info is built twice with separate repository and dispatcher reads: once for the
        // query handler and once for the top-up action handler. The two handlers do not share a
        // GetTopUpInfo instance.
        ScopeModule scopeModule3 = appComponent.scopeModule;
        TopUpRepository topUpRepository = appComponent.topUpRepositoryProvider.get();
        TaskDispatcher ioDispatcher = appComponent.ioDispatcher();
        GetTopUpInfo getTopUpInfo = new GetTopUpInfo(topUpRepository, ioDispatcher);
        JavascriptResponder responder32 = javascriptResponder();
        FragmentLauncher fragmentLauncher4 = new FragmentLauncher(holderFragment);
        GetTopUpHandler getTopUpHandler = new GetTopUpHandler(getTopUpInfo, responder32, fragmentLauncher4);
        ScopeModule scopeModule4 = appComponent.scopeModule;
        TopUpRepository topUpRepository1 = appComponent.topUpRepositoryProvider.get();
        TaskDispatcher ioDispatcher1 = appComponent.ioDispatcher();
        GetTopUpInfo getTopUpInfo1 = new GetTopUpInfo(topUpRepository1, ioDispatcher1);
        JavascriptResponder responder33 = javascriptResponder();
        FragmentLauncher fragmentLauncher5 = new FragmentLauncher(holderFragment);
        TopUpHandler topUpHandler = new TopUpHandler(getTopUpInfo1, responder33, fragmentLauncher5);
        Context context7 = webViewComponent.activityContextProvider.get();
        ResourceProvider resourceProvider = new ResourceProvider(context7, 0);
        JavascriptResponder responder34 = javascriptResponder();
        TaskDispatcher defaultDispatcher = appComponent.defaultDispatcher();
        TaskDispatcher mainDispatcher1 = DispatchersModuleFactory.provideMainDispatcher(dispatchersModule);
        Context context8 = webViewComponent.activityContextProvider.get();
        PackageChecker packageChecker = new PackageChecker(context8);
        InstalledAppsHandler installedAppsHandler = new InstalledAppsHandler(resourceProvider, responder34, defaultDispatcher, mainDispatcher1, packageChecker);
        JavascriptResponder responder35 = javascriptResponder();
        PermissionPreferences permissionPreferences3 = permissionPreferences();
        ContactsRepository contactsRepository2 = appComponent.contactsRepositoryProvider.get();
        TaskDispatcher workerDispatcher = appComponent.workerDispatcher();
        AddContact addContact = new AddContact(contactsRepository2, workerDispatcher);
        AddContactAdapter addContactAdapter = new AddContactAdapter(addContact);
        FragmentLauncher fragmentLauncher6 = new FragmentLauncher(holderFragment);
        AddContactHandler addContactHandler = new AddContactHandler(responder35, permissionPreferences3, addContactAdapter, fragmentLauncher6);
        JavascriptResponder responder36 = javascriptResponder();
        PermissionPreferences permissionPreferences4 = permissionPreferences();
        ContactsRepository contactsRepository3 = appComponent.contactsRepositoryProvider.get();
        TaskDispatcher workerDispatcher1 = appComponent.workerDispatcher();
        UpdateContact updateContact = new UpdateContact(contactsRepository3, workerDispatcher1);
        ActionAdapter updateContactAdapter = new ActionAdapter(updateContact);
        FragmentLauncher fragmentLauncher7 = new FragmentLauncher(holderFragment);
        UpdateContactHandler updateContactHandler = new UpdateContactHandler(responder36, permissionPreferences4, updateContactAdapter, fragmentLauncher7);
        JavascriptResponder responder37 = javascriptResponder();
        Object shareFileCompanion = ShareFileUseCase.Companion;
        Context context9 = appComponent.contextProvider.get();
        TaskDispatcher ioDispatcher2 = appComponent.ioDispatcher();
        FileSharer fileSharer = new FileSharer(context9, ioDispatcher2);
        AsyncAdapter fileSharerAdapter = new AsyncAdapter(fileSharer);
        ShareFileUseCase shareFileUseCase = new ShareFileUseCase(fileSharerAdapter);
        ShareFile shareFile = new ShareFile(shareFileUseCase);
        FragmentLauncher fragmentLauncher8 = new FragmentLauncher(holderFragment);
        ShareFileHandler shareFileHandler = new ShareFileHandler(responder37, shareFile, fragmentLauncher8);
        JavascriptResponder responder38 = javascriptResponder();
        AccountRepository accountRepository1 = appComponent.accountRepository();
        // The line-info, network-operator and javascriptEvaluator paths read from
        // webViewComponent.appComponent rather than this.appComponent. Both account repositories
        // below come from different components, and GetLineInfo receives both.
        AppComponent parentAppComponent = webViewComponent.appComponent;
        AccountRepository accountRepository2 = parentAppComponent.accountRepository();
        SimInfoProvider simInfoProvider = parentAppComponent.simInfoProvider();
        TelephonyManager manager = parentAppComponent.telephonyManagerProvider.get();
        SimCardReader simCardReader = new SimCardReader(accountRepository2, simInfoProvider, manager);
        PreferencesStore preferencesStore = appComponent.preferencesStoreProvider.get();
        GetLineInfo getLineInfo = new GetLineInfo(accountRepository1, simCardReader, preferencesStore);
        FragmentLauncher fragmentLauncher9 = new FragmentLauncher(holderFragment);
        WebNavigationPermissionHandler permissionHandler1 = this.webNavigationPermissionHandlerProvider.get();
        GetLineInfoHandler getLineInfoHandler = new GetLineInfoHandler(responder38, getLineInfo, fragmentLauncher9, permissionHandler1);
        JavascriptResponder responder39 = javascriptResponder();
        ScopeModule scopeModule5 = appComponent.scopeModule;
        MediaUploader mediaUploader = mediaUploader();
        FileRepository fileRepository = appComponent.fileRepositoryProvider.get();
        UploadFile uploadFile = new UploadFile(mediaUploader, fileRepository);
        UploadFileHandler uploadFileHandler = new UploadFileHandler(responder39, uploadFile);
        JavascriptResponder responder40 = javascriptResponder();
        Context context10 = webViewComponent.activityContextProvider.get();
        CallLauncher callLauncher = appComponent.callLauncher();
        CallPermissionChecker callPermissionChecker = appComponent.callPermissionChecker();
        DialerHelper dialerHelper = appComponent.dialerHelper();
        // The permission requester wraps the Activity itself, not a Context, because runtime
        // permission requests need an activity.
        Activity activity = webViewComponent.activityProvider.get();
        ActivityPermissionRequester activityPermissionRequester = new ActivityPermissionRequester(activity);
        Context context11 = webViewComponent.activityContextProvider.get();
        CallStateReader callStateReader = new CallStateReader(context11);
        CallPermissionHelper callPermissionHelper = new CallPermissionHelper(callPermissionChecker, dialerHelper, activityPermissionRequester, callStateReader);
        AnalyticsTracker analyticsTracker2 = appComponent.analyticsTrackerProvider.get();
        EventAnalytics callAnalytics = new EventAnalytics(analyticsTracker2);
        DeferredFactory deferredFactory6 = appComponent.deferredFactory();
        CallStarter callStarter = new CallStarter(context10, callLauncher, callPermissionHelper, callAnalytics, deferredFactory6);
        StartCall startCall = new StartCall(callStarter);
        CallFeatureFlags callFeatureFlags = appComponent.callFeatureFlags();
        StartCallHandler startCallHandler = new StartCallHandler(responder40, startCall, callFeatureFlags);
        JavascriptResponder responder41 = javascriptResponder();
        Context context12 = webViewComponent.activityContextProvider.get();
        // This fragment is read from the holder again rather than reusing holderFragment. Both
        // reads come from the same field within one call.
        WebNavigationFragment holderFragment6 = (WebNavigationFragment) fragmentHolder.value;
        WebNavigationModule webNavigationModule = this.webNavigationModule;
        ActivityStarter activityStarter = FragmentPresenterProvider.provideActivityStarter(webNavigationModule, holderFragment6);
        MimeTypeResolver mimeTypeResolver = new MimeTypeResolver();
        OpenCameraHandlerProvider cameraHandlerProvider = openCameraHandlerProvider();
        GalleryPicker galleryPicker = new GalleryPicker(0);
        OpenGalleryHandlerProvider galleryHandlerProvider = new OpenGalleryHandlerProvider(galleryPicker);
        CapturedPhoto capturedPhoto = appComponent.capturedPhotoProvider.get();
        // The backup flow gets its own camera and gallery providers and its own captured-photo
        // read, separate from the instances later stored on the fragment.
        MediaCaptureHelper mediaCaptureHelper = new MediaCaptureHelper(context12, holderFragment, activityStarter, mimeTypeResolver, cameraHandlerProvider, galleryHandlerProvider, capturedPhoto);
        AnalyticsTracker analyticsTracker3 = appComponent.analyticsTrackerProvider.get();
        EventAnalytics backupAnalytics = new EventAnalytics(analyticsTracker3);
        FeedbackProvider2 feedbackProvider = webViewComponent.feedbackProviderProvider.get();
        BackupSettings backupSettings = appComponent.backupSettings();
        CloudStorageClient cloudStorageClient = appComponent.cloudStorageClientProvider.get();
        UploadQueue uploadQueue = appComponent.uploadQueueProvider.get();
        BackupRepository backupRepository = appComponent.backupRepository();
        UserPreferences userPreferences = appComponent.userPreferences();
        // Uploader and downloader are built from separate reads of the same cloud, queue,
        // repository, preferences and settings sources. The downloader also takes an upload status
        // source derived from the upload repository.
        BackupUploader backupUploader = new BackupUploader(backupSettings, cloudStorageClient, uploadQueue, backupRepository, userPreferences);
        SnackbarPresenter snackbarPresenter = webViewComponent.snackbarPresenterProvider.get();
        CloudStorageClient cloudStorageClient2 = appComponent.cloudStorageClientProvider.get();
        BackupRepository backupRepository2 = appComponent.backupRepository();
        UserPreferences userPreferences1 = appComponent.userPreferences();
        UploadQueue uploadQueue2 = appComponent.uploadQueueProvider.get();
        BackupSettings backupSettings2 = appComponent.backupSettings();
        UploadRepository uploadRepository = appComponent.uploadRepositoryProvider.get();
        UploadStatusProvider uploadStatusProvider = new UploadStatusProvider(uploadRepository);
        BackupDownloader backupDownloader = new BackupDownloader(cloudStorageClient2, backupRepository2, userPreferences1, uploadQueue2, backupSettings2, uploadStatusProvider);
        FeedbackProvider2 feedbackProvider1 = webViewComponent.feedbackProviderProvider.get();
        FeedbackReporter feedbackReporter = new FeedbackReporter(feedbackProvider1);
        DeferredFactory deferredFactory7 = appComponent.deferredFactory();
        BackupController backupController = new BackupController(mediaCaptureHelper, backupAnalytics, feedbackProvider, backupUploader, snackbarPresenter, backupDownloader, feedbackReporter, deferredFactory7);
        DeferredFactory deferredFactory8 = appComponent.deferredFactory();
        MediaUploader mediaUploader1 = mediaUploader();
        WebViewCallbackDependency callbackDependency2 = appComponent.webViewCallbackDependencyProvider.get();
        WebNavigationController controller5 = this.webNavigationControllerProvider.get();
        ImagePickerLauncher imagePickerLauncher = imagePickerLauncher();
        ScopeModule scopeModule7 = appComponent.scopeModule;
        GalleryPicker galleryPicker6 = new GalleryPicker(0);
        OpenGalleryHandlerProvider galleryHandlerProvider1 = new OpenGalleryHandlerProvider(galleryPicker6);
        // Each gallery adapter pairs a new GalleryPicker(0) with an activity starter from the
        // shared webNavigationModule. The index 0 is the same at every gallery site in this class.
        ActivityStarter activityStarter1 = FragmentPresenterProvider.provideActivityStarter(webNavigationModule, (WebNavigationFragment) fragmentHolder.value);
        ActionAdapter galleryAdapter = new ActionAdapter(galleryHandlerProvider1, activityStarter1);
        ScopeModule scopeModule8 = appComponent.scopeModule;
        MediaUploader mediaUploader2 = mediaUploader();
        FileRepository fileRepository1 = appComponent.fileRepositoryProvider.get();
        UploadFile uploadFile1 = new UploadFile(mediaUploader2, fileRepository1);
        BackupInteractor backupInteractor = new BackupInteractor(backupController, deferredFactory8, mediaUploader1, callbackDependency2, controller5, imagePickerLauncher, galleryAdapter, uploadFile1);
        BackupHandler backupHandler = new BackupHandler(responder41, backupInteractor);
        JavascriptResponder responder42 = javascriptResponder();
        ScopeModule scopeModule9 = appComponent.scopeModule;
        SettingsRepository settingsRepository = appComponent.settingsRepositoryProvider.get();
        UseCaseWrapper settingsUseCase = new UseCaseWrapper(settingsRepository);
        UseCaseAdapter settingsAdapter = new UseCaseAdapter(settingsUseCase);
        GetSettingsHandler getSettingsHandler = new GetSettingsHandler(responder42, settingsAdapter);
        JavascriptResponder responder43 = javascriptResponder();
        Context context13 = parentAppComponent.contextProvider.get();
        TelephonyManager manager1 = parentAppComponent.telephonyManagerProvider.get();
        NetworkOperatorReader networkOperatorReader = new NetworkOperatorReader(context13, manager1);
        GetNetworkOperatorHandler getNetworkOperatorHandler = new GetNetworkOperatorHandler(responder43, networkOperatorReader);
        JavascriptResponder responder44 = javascriptResponder();
        WebNavigationResultHandler resultHandler2 = this.webNavigationResultHandlerProvider.get();
        AppLauncher appLauncher = appLauncher();
        // This ExternalAppLauncher is built locally from appLauncher() and is different from the
        // appComponent.externalAppLauncher() given to the presenter.
        ExternalAppLauncher externalAppLauncher2 = new ExternalAppLauncher(appLauncher);
        AppLauncher appLauncher1 = appLauncher();
        CheckAppAvailability checkAppAvailability = new CheckAppAvailability(appLauncher1);
        ScopeModule scopeModule10 = appComponent.scopeModule;
        SettingsRepository settingsRepository1 = appComponent.settingsRepositoryProvider.get();
        UseCaseWrapper settingsUseCase1 = new UseCaseWrapper(settingsRepository1);
        UseCaseAdapter settingsAdapter1 = new UseCaseAdapter(settingsUseCase1);
        Object appSettingsCompanion = GetAppSettings.Companion;
        AppSettingsRepository appSettingsRepository = appComponent.appSettingsRepositoryProvider.get();
        GetAppSettings getAppSettings = new GetAppSettings(appSettingsRepository);
        AccountSettings accountSettings = appComponent.accountSettingsProvider.get();
        GetAccountSettings getAccountSettings = new GetAccountSettings(accountSettings);
        SettingsRepository settingsRepository2 = appComponent.settingsRepositoryProvider.get();
        SettingsQuery settingsQuery = new SettingsQuery(settingsRepository2, 1);
        CombinedSettingsQuery combinedSettingsQuery = new CombinedSettingsQuery(getAccountSettings, settingsQuery);
        FeedbackProvider2 feedbackProvider3 = webViewComponent.feedbackProviderProvider.get();
        FeedbackSender feedbackSender = new FeedbackSender(feedbackProvider3);
        SendFeedback sendFeedback = new SendFeedback(feedbackSender);
        CallFeatureFlags callFeatureFlags1 = appComponent.callFeatureFlags();
        ScopeModule scopeModule11 = appComponent.scopeModule;
        PackageManagerWrapper packageManagerWrapper = appComponent.packageManagerWrapper();
        GetInstalledPackages getInstalledPackages = new GetInstalledPackages(packageManagerWrapper);
        ScopeModule scopeModule12 = appComponent.scopeModule;
        DeviceCapabilities deviceCapabilities = appComponent.deviceCapabilities();
        GetDeviceCapabilities getDeviceCapabilities = new GetDeviceCapabilities(deviceCapabilities);
        ScopeModule scopeModule14 = appComponent.scopeModule;
        DeviceIdentifierProvider deviceIdentifierProvider = appComponent.deviceIdentifierProvider();
        GetDeviceIdentifier getDeviceIdentifier = new GetDeviceIdentifier(deviceIdentifierProvider);
        AppLauncher appLauncher2 = appLauncher();
        LaunchApp launchApp = new LaunchApp(appLauncher2);
        // Thirteen positional arguments. Several are use cases of similar shape, such as the
        // settings adapter and the combined settings query, so the order must follow the
        // AppIntegrationHandler constructor.
        AppIntegrationHandler appIntegrationHandler = new AppIntegrationHandler(responder44, resultHandler2, externalAppLauncher2, checkAppAvailability, settingsAdapter1, getAppSettings, combinedSettingsQuery, sendFeedback, callFeatureFlags1, getInstalledPackages, getDeviceCapabilities, getDeviceIdentifier, launchApp);
        JavascriptResponder responder45 = javascriptResponder();
        WebNavigationController controller6 = this.webNavigationControllerProvider.get();
        NavigationBackHandler navigationBackHandler = new NavigationBackHandler(responder45, controller6);
        JavascriptResponder responder46 = javascriptResponder();
        Context context14 = webViewComponent.activityContextProvider.get();
        DeviceLanguageHandler deviceLanguageHandler = new DeviceLanguageHandler(responder46, context14);
        // For the rate-app and app-settings handlers the context is obtained before the responder.
        // The order has no effect because the two calls are independent.
        Context context15 = webViewComponent.activityContextProvider.get();
        JavascriptResponder responder47 = javascriptResponder();
        RateAppHandler rateAppHandler = new RateAppHandler(responder47, context15);
        Context context16 = webViewComponent.activityContextProvider.get();
        JavascriptResponder responder48 = javascriptResponder();
        AppSettingsScreenHandler appSettingsScreenHandler = new AppSettingsScreenHandler(responder48, context16);
        JavascriptResponder responder49 = javascriptResponder();
        ScreenshotHandler screenshotHandler = new ScreenshotHandler(responder49, holderFragment);
        JavascriptResponder responder50 = javascriptResponder();
        FragmentLauncher fragmentLauncher10 = new FragmentLauncher(holderFragment);
        FragmentNavigationHandler fragmentNavigationHandler = new FragmentNavigationHandler(responder50, holderFragment, fragmentLauncher10);
        JavascriptResponder responder51 = javascriptResponder();
        SystemUtils systemUtils = appComponent.systemUtils();
        GetSystemInfo getSystemInfo = new GetSystemInfo(systemUtils);
        SystemInfoHandler systemInfoHandler = new SystemInfoHandler(responder51, getSystemInfo);
        JavascriptResponder responder52 = javascriptResponder();
        KeyboardHelper keyboardHelper = appComponent.keyboardHelper();
        HideKeyboard hideKeyboard = new HideKeyboard(keyboardHelper);
        HideKeyboardHandler hideKeyboardHandler = new HideKeyboardHandler(responder52, hideKeyboard);
        JavascriptResponder responder53 = javascriptResponder();
        KeyboardHelper keyboardHelper1 = appComponent.keyboardHelper();
        SimpleQuery keyboardQuery = new SimpleQuery(keyboardHelper1);
        ParameterizedHandler keyboardStateHandler = new ParameterizedHandler(responder53, keyboardQuery, 1);
        JavascriptResponder responder54 = javascriptResponder();
        DeepLinkResolver deepLinkResolver = appComponent.deepLinkResolver();
        ResolveDeepLink resolveDeepLink = new ResolveDeepLink(deepLinkResolver);
        ResolveDeepLinkHandler resolveDeepLinkHandler = new ResolveDeepLinkHandler(responder54, resolveDeepLink);
        FragmentLauncher fragmentLauncher11 = new FragmentLauncher(holderFragment);
        DeepLinkResolver deepLinkResolver1 = appComponent.deepLinkResolver();
        OpenDeepLink openDeepLink = new OpenDeepLink(deepLinkResolver1);
        JavascriptResponder responder55 = javascriptResponder();
        OpenDeepLinkHandler openDeepLinkHandler = new OpenDeepLinkHandler(fragmentLauncher11, openDeepLink, responder55);
        Activity activity1 = webViewComponent.activityProvider.get();
        DeepLinkResolver deepLinkResolver2 = appComponent.deepLinkResolver();
        DeepLinkForResult deepLinkForResult = new DeepLinkForResult(deepLinkResolver2);
        WebNavigationResultHandler resultHandler3 = this.webNavigationResultHandlerProvider.get();
        JavascriptResponder responder56 = javascriptResponder();
        DeepLinkForResultHandler deepLinkForResultHandler = new DeepLinkForResultHandler(activity1, deepLinkForResult, resultHandler3, responder56);
        JavascriptResponder responder57 = javascriptResponder();
        FragmentLauncher fragmentLauncher12 = new FragmentLauncher(holderFragment);
        DeepLinkResolver deepLinkResolver3 = appComponent.deepLinkResolver();
        CanOpenDeepLink canOpenDeepLink = new CanOpenDeepLink(deepLinkResolver3);
        CanOpenDeepLinkHandler canOpenDeepLinkHandler = new CanOpenDeepLinkHandler(responder57, fragmentLauncher12, canOpenDeepLink);
        JavascriptResponder responder58 = javascriptResponder();
        FragmentLauncher fragmentLauncher13 = new FragmentLauncher(holderFragment);
        PaymentsRepository paymentsRepository = appComponent.paymentsRepositoryProvider.get();
        GetPaymentMethods getPaymentMethods = new GetPaymentMethods(paymentsRepository);
        GetPaymentMethodsHandler getPaymentMethodsHandler = new GetPaymentMethodsHandler(responder58, fragmentLauncher13, getPaymentMethods);
        JavascriptResponder responder59 = javascriptResponder();
        FragmentLauncher fragmentLauncher14 = new FragmentLauncher(holderFragment);
        PaymentsRepository paymentsRepository2 = appComponent.paymentsRepositoryProvider.get();
        DataFetcher paymentFetcher = new DataFetcher(paymentsRepository2);
        // holderFragment is passed twice, in the first and last positions, so it fills two
        // different roles in PaymentHandler.
        PaymentHandler paymentHandler = new PaymentHandler(holderFragment, responder59, fragmentLauncher14, paymentFetcher, holderFragment);
        JavascriptResponder responder60 = javascriptResponder();
        FragmentLauncher fragmentLauncher15 = new FragmentLauncher(holderFragment);
        PaymentsRepository paymentsRepository3 = appComponent.paymentsRepositoryProvider.get();
        GetPaymentStatus getPaymentStatus = new GetPaymentStatus(paymentsRepository3);
        PaymentStatusHandler paymentStatusHandler = new PaymentStatusHandler(responder60, fragmentLauncher15, getPaymentStatus);
        JavascriptResponder responder61 = javascriptResponder();
        MediaUploader mediaUploader4 = mediaUploader();
        StateHolder2 callStateHolder = appComponent.callStateHolder();
        Context context17 = webViewComponent.activityContextProvider.get();
        Activity activity2 = webViewComponent.activityProvider.get();
        CallLauncher callLauncher1 = appComponent.callLauncher();
        CallManager callManager = appComponent.callManager();
        AudioManagerWrapper audioManagerWrapper = appComponent.audioManagerWrapper();
        DialerHelper dialerHelper1 = appComponent.dialerHelper();
        // The Handler is bound to the main looper, so work posted by the VoIP starter runs on the
        // UI thread whatever thread injection happens on.
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        VoipSettings voipSettings = appComponent.voipSettingsProvider.get();
        PermissionsRequester permissionsRequester = webViewComponent.permissionsRequester();
        ConnectionMonitor monitor = appComponent.connectionMonitor();
        AnalyticsTracker analyticsTracker5 = appComponent.analyticsTrackerProvider.get();
        EventAnalytics voipAnalytics = new EventAnalytics(analyticsTracker5);
        SnackbarPresenter snackbarPresenter1 = webViewComponent.snackbarPresenterProvider.get();
        DeferredFactory deferredFactory10 = appComponent.deferredFactory();
        Context context18 = webViewComponent.activityContextProvider.get();
        CallStateReader callStateReader1 = new CallStateReader(context18);
        VoipCallStarter voipCallStarter = new VoipCallStarter(activity2, callLauncher1, callManager, audioManagerWrapper, dialerHelper1, handler, voipSettings, permissionsRequester, monitor, voipAnalytics, snackbarPresenter1, deferredFactory10, callStateReader1);
        ContactsSyncManager contactsSyncManager = appComponent.contactsSyncManagerProvider.get();
        UseCaseAdapter contactsSyncAdapter = new UseCaseAdapter(contactsSyncManager);
        ContactsSyncManager contactsSyncManager1 = appComponent.contactsSyncManagerProvider.get();
        SyncContacts syncContacts = new SyncContacts(contactsSyncManager1);
        PhoneFactory factory = appComponent.phoneFactoryProvider.get();
        Context context19 = webViewComponent.activityContextProvider.get();
        DeferredFactory deferredFactory11 = appComponent.deferredFactory();
        FeedbackProvider2 feedbackProvider4 = webViewComponent.feedbackProviderProvider.get();
        SnackbarPresenter snackbarPresenter2 = webViewComponent.snackbarPresenterProvider.get();
        FeedbackFactory factory1 = new FeedbackFactory(context19, deferredFactory11, feedbackProvider4, snackbarPresenter2);
        ConnectionMonitor monitor1 = appComponent.connectionMonitor();
        MediaUploader mediaUploader5 = mediaUploader();
        CallLogRepository callLogRepository = appComponent.callLogRepository();
        DeferredFactory deferredFactory12 = appComponent.deferredFactory();
        CallActionsHelper callActionsHelper = new CallActionsHelper(contactsSyncAdapter, syncContacts, factory, factory1, monitor1, mediaUploader5, callLogRepository, deferredFactory12);
        ProviderSourceZ providerSource = this.providerSource;
        // Uses the providerSource field built in the constructor, so the call dispatcher shares it
        // with nothing else created per injection.
        CallDispatcher callDispatcher = new CallDispatcher(context17, providerSource, voipCallStarter, callActionsHelper);
        CallInteractor callInteractor = new CallInteractor(mediaUploader4, callStateHolder, callDispatcher, holderFragment);
        FragmentLauncher fragmentLauncher16 = new FragmentLauncher(holderFragment);
        CallHandler callHandler = new CallHandler(responder61, callInteractor, fragmentLauncher16);
        JavascriptResponder responder62 = javascriptResponder();
        ScopeModule scopeModule15 = appComponent.scopeModule;
        DeviceIdentifierProvider deviceIdentifierProvider1 = appComponent.deviceIdentifierProvider();
        GetDeviceIdentifier getDeviceIdentifier1 = new GetDeviceIdentifier(deviceIdentifierProvider1);
        CallFeatureFlags callFeatureFlags2 = appComponent.callFeatureFlags();
        ScopeModule scopeModule16 = appComponent.scopeModule;
        PackageManagerWrapper packageManagerWrapper1 = appComponent.packageManagerWrapper();
        GetInstalledPackages getInstalledPackages1 = new GetInstalledPackages(packageManagerWrapper1);
        ScopeModule scopeModule17 = appComponent.scopeModule;
        DeviceCapabilities deviceCapabilities1 = appComponent.deviceCapabilities();
        GetDeviceCapabilities getDeviceCapabilities1 = new GetDeviceCapabilities(deviceCapabilities1);
        // Device identifier, call flags, installed packages and capabilities are built again here
        // instead of reusing the instances given to appIntegrationHandler. The two handlers do not
        // share them.
        DeviceInfoHandler deviceInfoHandler = new DeviceInfoHandler(responder62, getDeviceIdentifier1, callFeatureFlags2, getInstalledPackages1, getDeviceCapabilities1);
        // The registry constructor is fully positional with 65 arguments, mixing handlers, the
        // lone responder12, permissionHandler and observer. Adding or reordering a bridge handler
        // means changing this list in the exact order of the JavascriptHandlerRegistry
        // constructor.
        JavascriptHandlerRegistry handlerRegistry = new JavascriptHandlerRegistry(jsBridgeRegistry, formatPhoneNumberHandler, openUrlHandler, closeWebViewHandler, shareHandler, fragmentHandler, showToastHandler, showSnackbarHandler, showDialogHandler, setResultHandler, getClipboardHandler, responder12, permissionHandler, setTitleHandler, openExternalUrlHandler, openInternalUrlHandler, downloadFileHandler, requestReviewHandler, biometricsHandler, getNotificationStatusHandler, enableNotificationsHandler, deviceDataHandler, addCalendarEventHandler, vibrateHandler,
                getContactsHandler, observer, connectivityHandler, getLocationHandler, requestLocationHandler, getAppVersionHandler, sessionHandler, reloadHandler, openBrowserHandler, getTopUpHandler, topUpHandler, installedAppsHandler, addContactHandler, updateContactHandler, shareFileHandler, getLineInfoHandler, uploadFileHandler, startCallHandler, backupHandler, getSettingsHandler, getNetworkOperatorHandler, appIntegrationHandler, navigationBackHandler, deviceLanguageHandler, rateAppHandler, appSettingsScreenHandler,
                screenshotHandler, fragmentNavigationHandler, systemInfoHandler, hideKeyboardHandler, keyboardStateHandler, resolveDeepLinkHandler, openDeepLinkHandler, deepLinkForResultHandler, canOpenDeepLinkHandler, getPaymentMethodsHandler, paymentHandler, paymentStatusHandler, callHandler, deviceInfoHandler);
        JavascriptEvaluator javascriptEvaluator = javascriptEvaluator();
        WebViewCallbackDependency callbackDependency3 = appComponent.webViewCallbackDependencyProvider.get();
        // The JavaScript interface gets its own javascriptEvaluator, separate from those inside
        // each responder, and the holder fragment rather than the injected argument.
        ElrefenWebViewJavascriptInterface javascriptInterface = new ElrefenWebViewJavascriptInterface(handlerRegistry, holderFragment, javascriptEvaluator, callbackDependency3);
        fragment.elrefenWebViewJavascriptInterface = javascriptInterface;
        WebNavigationController controller7 = this.webNavigationControllerProvider.get();
        WebNavigationPermissionHandler permissionHandler2 = this.webNavigationPermissionHandlerProvider.get();
        PermissionDialogFactory permissionDialogFactory = permissionDialogFactory();
        Activity activity3 = webViewComponent.activityProvider.get();
        ActivityPermissionChecker activityPermissionChecker = new ActivityPermissionChecker(activity3);
        // The geolocation prompt checks permissions against the Activity, while media permissions
        // only need the permission handler and dialog factory.
        GeolocationPermissionHandler geolocationPermissionHandler = new GeolocationPermissionHandler(permissionHandler2, permissionDialogFactory, activityPermissionChecker);
        WebNavigationPermissionHandler permissionHandler3 = this.webNavigationPermissionHandlerProvider.get();
        PermissionDialogFactory permissionDialogFactory1 = permissionDialogFactory();
        MediaPermissionHandler mediaPermissionHandler = new MediaPermissionHandler(permissionHandler3, permissionDialogFactory1);
        ImagePickerLauncher imagePickerLauncher1 = imagePickerLauncher();
        ScopeModule scopeModule19 = appComponent.scopeModule;
        GalleryPicker galleryPicker8 = new GalleryPicker(0);
        OpenGalleryHandlerProvider galleryHandlerProvider2 = new OpenGalleryHandlerProvider(galleryPicker8);
        ActivityStarter activityStarter2 = FragmentPresenterProvider.provideActivityStarter(webNavigationModule, (WebNavigationFragment) fragmentHolder.value);
        ActionAdapter galleryAdapter1 = new ActionAdapter(galleryHandlerProvider2, activityStarter2);
        WebNavigationObserver observer2 = this.webNavigationObserverProvider.get();
        ElrefenWebChromeClient chromeClient = new ElrefenWebChromeClient(controller7, geolocationPermissionHandler, mediaPermissionHandler, imagePickerLauncher1, galleryAdapter1, observer2);
        fragment.elrefenWebChromeClient = chromeClient;
        ErrorPageProvider errorPageProvider = webViewComponent.errorPageProvider();
        SslErrorPolicy sslErrorPolicy = webViewComponent.sslErrorPolicy();
        // Variant 4 adapts the SSL error policy, and the result wrapper puts it in the shape the
        // web view client expects.
        SslPolicyAdapter sslPolicyAdapter = new SslPolicyAdapter(sslErrorPolicy, 4);
        ResultWrapper sslPolicyResult = new ResultWrapper(sslPolicyAdapter);
        WebNavigationController controller8 = this.webNavigationControllerProvider.get();
        UriParser uriParser1 = new UriParser();
        WebNavigationObserver observer3 = this.webNavigationObserverProvider.get();
        IntentResolver intentResolver = appComponent.intentResolverProvider.get();
        IntentFactory intentFactory1 = webViewComponent.intentFactory();
        Context context20 = webViewComponent.activityContextProvider.get();
        // Uses the activity context, so external intents launched from page navigation start from
        // the hosting activity.
        ExternalIntentLauncher externalIntentLauncher = new ExternalIntentLauncher(intentResolver, intentFactory1, context20);
        ElrefenWebViewClient webViewClient = new ElrefenWebViewClient(errorPageProvider, sslPolicyResult, controller8, uriParser1, observer3, externalIntentLauncher);
        fragment.elrefenWebViewClient = webViewClient;
        WebTransitionAnimator transitionAnimator = new WebTransitionAnimator();
        fragment.webTransitionAnimator = transitionAnimator;
        ToolbarItemsHelper toolbarItemsHelper = new ToolbarItemsHelper();
        fragment.toolbarItemsHelper = toolbarItemsHelper;
        WebNavigationController controller10 = this.webNavigationControllerProvider.get();
        WebViewCallbackDependency callbackDependency5 = appComponent.webViewCallbackDependencyProvider.get();
        AndroidHandlerState androidHandlerState = this.androidHandlerStateProvider.get();
        // Takes the handler state from the memoized field, so it reads the same state source as
        // indexedStateProvider built in the constructor.
        AndroidHandlerJavascriptInterface handler1 = new AndroidHandlerJavascriptInterface(controller10, callbackDependency5, androidHandlerState);
        fragment.androidHandlerJavascriptInterface = handler1;
        fragment.deferredFactory = appComponent.deferredFactory();
        fragment.contextStateDispatcher = appComponent.contextStateDispatcherProvider.get();
        CapturedPhoto capturedPhoto1 = appComponent.capturedPhotoProvider.get();
        fragment.capturedPhoto = capturedPhoto1;
        OpenCameraHandlerProvider cameraHandlerProvider1 = openCameraHandlerProvider();
        fragment.openCameraHandlerProvider = cameraHandlerProvider1;
        // The camera activity starter comes from the same shared module as the presenter's
        // starters, using the current holder value.
        ActivityStarter openCameraActivityStarter = FragmentPresenterProvider.provideActivityStarter(webNavigationModule, (WebNavigationFragment) fragmentHolder.value);
        fragment.activityStarter = openCameraActivityStarter;
        GalleryPicker galleryPicker9 = new GalleryPicker(0);
        OpenGalleryHandlerProvider openGalleryActivityStarter = new OpenGalleryHandlerProvider(galleryPicker9);
        fragment.openGalleryHandlerProvider = openGalleryActivityStarter;
        WebNavigationPermissionHandler permissionHandler4 = this.webNavigationPermissionHandlerProvider.get();
        fragment.webNavigationPermissionHandler = permissionHandler4;
        WebNavigationResultHandler resultHandler4 = this.webNavigationResultHandlerProvider.get();
        fragment.webNavigationResultHandler = resultHandler4;
        Context context21 = appComponent.contextProvider.get();
        CopyToClipboardAction copyToClipboardAction = new CopyToClipboardAction(context21);
        fragment.copyToClipboardAction = copyToClipboardAction;
        Context context22 = webViewComponent.activityContextProvider.get();
        ShareSimpleTextAction shareSimpleTextAction = new ShareSimpleTextAction(context22);
        fragment.shareSimpleTextAction = shareSimpleTextAction;
        WebNavigationToolbarHandler webNavigationToolbarHandler = webNavigationToolbarHandlerProvider.get();
        fragment.webNavigationToolbarHandler = webNavigationToolbarHandler;
        WebNavigationDebugOverlayHandler webNavigationDebugOverlayHandler = webNavigationDebugOverlayHandlerProvider.get();
        fragment.webNavigationDebugOverlayHandler = webNavigationDebugOverlayHandler;
        fragment.currentLocale = appComponent.currentLocaleProvider.get();
        UriParser uriParser2 = new UriParser();
        fragment.uriParser = uriParser2;
        fragment.screenStateBL = appComponent.screenStateBLProvider.get();
        ConsentsManager consentsManager = new ConsentsManager();
        fragment.consentsManager = consentsManager;
        WebappConfig webappConfig = appComponent.webappConfigProvider.get();
        ResourceProvider resourceProvider1 = appComponent.resourceProvider();
        IsWebappUrl isWebappUrl = new IsWebappUrl(webappConfig, resourceProvider1);
        fragment.isWebappUrl = isWebappUrl;
        // A third read of the main dispatcher for the fragment's own field. It is separate from
        // the reads given to the presenter and the installed-apps handler.
        TaskDispatcher mainDispatcher2 = DispatchersModuleFactory.provideMainDispatcher(dispatchersModule);
        fragment.mainDispatcher = mainDispatcher2;
        fragment.userInteractionTracker = appComponent.userInteractionTracker();
        IsNewDigitalHubExperienceEnabled isNewDigitalHubExperienceEnabled = new IsNewDigitalHubExperienceEnabled();
        fragment.isNewDigitalHubExperienceEnabled = isNewDigitalHubExperienceEnabled;
        fragment.accessibilityWrapper = appComponent.accessibilityWrapper();
    }

    /**
     * Builds a new launcher with its own camera provider and captured-photo read on every call.
     * The holder must already hold the fragment, or the cast fails or null reaches the launcher.
     */
    public final ImagePickerLauncher imagePickerLauncher() {
        AppComponent appComponent = this.appComponent;
        ScopeModule scopeModule = appComponent.scopeModule;
        OpenCameraHandlerProvider cameraHandlerProvider = openCameraHandlerProvider();
        WebNavigationFragment holderFragment = (WebNavigationFragment) this.fragmentHolder.value;
        ActivityStarter activityStarter = FragmentPresenterProvider.provideActivityStarter(this.webNavigationModule, holderFragment);
        CapturedPhoto capturedPhoto = appComponent.capturedPhotoProvider.get();
        ImagePickerLauncher imagePickerLauncher = new ImagePickerLauncher(cameraHandlerProvider, holderFragment, activityStarter, capturedPhoto);
        return imagePickerLauncher;
    }

    /**
     * Each call creates new camera intent, preferences, image-file and prompt objects. Variant 1
     * of ImageFileFactory uses the application context, while the permission prompt uses the
     * activity context through permissionDialogFactory().
     */
    public final OpenCameraHandlerProvider openCameraHandlerProvider() {
        AppComponent appComponent = this.appComponent;
        ImageCacheModule imageCacheModule = appComponent.imageCacheModule;
        CameraIntentFactory cameraIntentFactory = new CameraIntentFactory();
        PreferencesStore preferencesStore = appComponent.preferencesStoreProvider.get();
        CameraPreferences cameraPreferences = new CameraPreferences(preferencesStore);
        Context context = appComponent.contextProvider.get();
        ImageFileFactory imageFileFactory = new ImageFileFactory(context, 1);
        CameraPermissionPrompt cameraPermissionPrompt = new CameraPermissionPrompt(permissionDialogFactory());
        OpenCameraHandlerProvider cameraHandlerProvider = new OpenCameraHandlerProvider(cameraIntentFactory, cameraPreferences, imageFileFactory, cameraPermissionPrompt);
        return cameraHandlerProvider;
    }

    /**
     * Builds a new FileHelper-backed handler on every call. Every open-URL path and the download
     * path get separate instances.
     */
    public final FileHandler fileHandler() {
        AppComponent appComponent = this.appComponent;
        WebViewCallbackDependency callbackDependency = appComponent.webViewCallbackDependencyProvider.get();
        Context context = appComponent.contextProvider.get();
        DeviceInfo deviceInfo = appComponent.deviceInfoProvider.get();
        FileRepository fileRepository = appComponent.fileRepositoryProvider.get();
        FileHelper fileHelper = new FileHelper(callbackDependency, context, deviceInfo, fileRepository);
        FileHandler fileHandler = new FileHandler(fileHelper);
        return fileHandler;
    }

    /**
     * Needs the Activity from webViewComponent, so it can only be called while that provider can
     * supply one.
     */
    public final AppLauncher appLauncher() {
        AlternativeWebViewComponent webViewComponent = this.webViewComponent;
        Activity activity = webViewComponent.activityProvider.get();
        AppComponent appComponent = this.appComponent;
        PackageManagerWrapper packageManagerWrapper = appComponent.packageManagerWrapper();
        AppLauncher appLauncher = new AppLauncher(activity, packageManagerWrapper);
        return appLauncher;
    }

    /**
     * Two contexts are used: the activity context for the interactor and URL launcher, and the
     * application context for image compression. The callback dependency provider is read twice,
     * once for the compressor and once for the interactor.
     */
    public final OpenUrlInteractor openUrlInteractor() {
        AlternativeWebViewComponent webViewComponent = this.webViewComponent;
        Context context = webViewComponent.activityContextProvider.get();
        FileHandler fileHandler = fileHandler();
        UrlLauncher urlLauncher = new UrlLauncher(webViewComponent.activityContextProvider.get());
        AppComponent appComponent = this.appComponent;
        Context context2 = appComponent.contextProvider.get();
        WebViewCallbackDependency callbackDependency = appComponent.webViewCallbackDependencyProvider.get();
        ImageSizeCalculator imageSizeCalculator = new ImageSizeCalculator();
        NotificationPermissionChecker notificationPermissionChecker = appComponent.notificationPermissionChecker();
        DeviceInfo deviceInfo = appComponent.deviceInfoProvider.get();
        Object permissionStatus = appComponent.permissionStatus();
        SystemUtils systemUtils = appComponent.systemUtils();
        TimeProvider timeProvider = new TimeProvider();
        ImageCompressor imageCompressor = new ImageCompressor(context2, callbackDependency, imageSizeCalculator, notificationPermissionChecker, deviceInfo, permissionStatus, systemUtils, timeProvider);
        ImagePicker imagePicker = new ImagePicker(imageCompressor);
        FeedbackProvider2 feedbackProvider = webViewComponent.feedbackProviderProvider.get();
        OpenUrlInteractor openUrlInteractor = new OpenUrlInteractor(context, fileHandler, urlLauncher, imagePicker, feedbackProvider, appComponent.webViewCallbackDependencyProvider.get());
        return openUrlInteractor;
    }

    /**
     * Script settings and logging come from webViewComponent.appComponent, while the webapp check
     * uses this.appComponent. The executor runs against the fragment currently in the holder.
     */
    public final JavascriptEvaluator javascriptEvaluator() {
        WebNavigationFragment holderFragment = (WebNavigationFragment) this.fragmentHolder.value;
        AppComponent parentAppComponent = webViewComponent.appComponent;
        ScriptEnvironment scriptEnvironment = new ScriptEnvironment(parentAppComponent.javascriptConfig(), parentAppComponent.javascriptLogger());
        JavascriptExecutor javascriptExecutor = new JavascriptExecutor(holderFragment, scriptEnvironment);
        CheckAppAvailability webappCheck = new CheckAppAvailability(appComponent.webappConfigProvider.get());
        JavascriptEvaluator javascriptEvaluator = new JavascriptEvaluator(javascriptExecutor, webappCheck);
        return javascriptEvaluator;
    }

    /**
     * Each call returns a new ToastHelper on the activity context, so toast, snackbar and dialog
     * handlers do not share one.
     */
    public final ToastHelper toastHelper() {
        ScopeModule scopeModule = appComponent.scopeModule;
        AlternativeWebViewComponent webViewComponent = this.webViewComponent;
        Context context = webViewComponent.activityContextProvider.get();
        FeedbackProvider2 feedbackProvider = webViewComponent.feedbackProviderProvider.get();
        ToastHelper toastHelper = new ToastHelper(context, feedbackProvider);
        return toastHelper;
    }

    /**
     * DialogStyle(0) is fixed, so every permission dialog built here uses the same style variant.
     */
    public final PermissionDialogFactory permissionDialogFactory() {
        AlternativeWebViewComponent webViewComponent = this.webViewComponent;
        Context context = webViewComponent.activityContextProvider.get();
        FeedbackProvider2 feedbackProvider = webViewComponent.feedbackProviderProvider.get();
        DialogStyle dialogStyle = new DialogStyle(0);
        PermissionDialogFactory permissionDialogFactory = new PermissionDialogFactory(context, feedbackProvider, dialogStyle);
        return permissionDialogFactory;
    }

    /**
     * Creates a new responder, and through javascriptEvaluator() a new executor, on every call.
     * The holder must already contain a WebNavigationFragment or the cast throws.
     */
    public final JavascriptResponder javascriptResponder() {
        WebNavigationFragment holderFragment = (WebNavigationFragment) this.fragmentHolder.value;
        JsBridgeRegistry jsBridgeRegistry = appComponent.jsBridgeRegistryProvider.get();
        WebNavigationObserver observer = this.webNavigationObserverProvider.get();
        JavascriptEvaluator javascriptEvaluator = javascriptEvaluator();
        JavascriptResponder responder = new JavascriptResponder(holderFragment, jsBridgeRegistry, observer, javascriptEvaluator);
        return responder;
    }
}
