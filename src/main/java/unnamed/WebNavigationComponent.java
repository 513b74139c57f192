/*
 * Builds and injects the object graph of a WebNavigationFragment from two parent graphs: the
 * app-wide AppComponent and the screen-level MainComponent. The constructor reads factories and
 * providers from both parents. It wraps the shared web-navigation services in asDoubleChecked
 * providers and keeps them as fields. accept then builds the presenter, the JavaScript bridge with
 * its message handlers, the chrome and web view clients and the remaining collaborators, and
 * assigns them to the fragment's fields. accept and several helper methods cast fragmentHolder's
 * value at call time, so the holder must hold the fragment before any of them runs. Each helper
 * method builds new objects on every call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.elrefen.commons.concurrent.JobExecutor;
import com.elrefen.commons.ui.BaseFragmentInjector;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.notifications.domain.NotificationsManager;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.web.WebNavigationPermissionHandler;
import com.elrefen.messenger.ui.fragment.WebNavigationToolbarHandler;
import com.elrefen.messenger.web.debug.WebNavigationDebugOverlayHandler;
import com.elrefen.messenger.web.WebNavigationPresenter;
import com.elrefen.web.client.ElrefenWebChromeClient;
import com.elrefen.messenger.web.animation.WebTransitionAnimator;
import com.elrefen.messenger.web.location.HandleGeoLocationPermissionsRequestAdapter;
import com.elrefen.messenger.web.location.HandleVideoCapturePermissionsRequestAdapter;

/**
 * Wires the dependencies of a {@link WebNavigationFragment}.
 */
public final class WebNavigationComponent implements WebNavigationFragment.InjectionComponent {
    /**
     * App-wide graph. The constructor reads factories and providers from it, and accept and every
     * helper except javascriptEvaluator's validator read it again on each call, so its providers
     * are queried at injection time rather than captured once.
     */
    public final AppComponent appComponent;
    /**
     * Despite its name this is the screen-level MainComponent. It supplies the activity, the
     * activity context, feedback, snackbar and intent factories. Its own appComponent field is
     * read separately as the parent app component in accept and javascriptEvaluator.
     */
    public final MainComponent webViewComponent;
    /**
     * Read in two ways. Factories built in the constructor receive the holder itself and can read
     * it later. accept, imagePickerLauncher, javascriptEvaluator and javascriptResponder cast its
     * current value to WebNavigationFragment at the moment they run.
     */
    public final StateHolder2 fragmentHolder;
    public final PresenterModule webNavigationModule;
    public final JsonAdapterProvider jsonAdapterProvider;
    /**
     * Built from the factory's shared INSTANCE. Its only consumer is the controller factory, which
     * receives this field.
     */
    public final Provider6<MaintenanceConfig> maintenanceConfigProvider;
    public final SessionController sessionController;
    public final SwitchingProvider5 switchingProvider;
    public final Provider6<AppLogger> webNavigationObserverProvider;
    public final ChatHelper chatHelper;
    /**
     * Shared by the authenticated URL builder factory and the controller factory, through the same
     * field, so both are wired to one interactor provider.
     */
    public final Provider6<WebNavigator2> webNavigationInteractorProvider;
    /**
     * The same field feeds two consumers: the IndexedStateProvider handed to the controller
     * factory in the constructor, and the second JavaScript interface that accept assigns to the
     * fragment. Both are therefore built over this one provider.
     */
    public final Provider6<UnitChannel> androidHandlerStateProvider;
    public final IndexedStateProvider indexedStateProvider;
    public final ProviderFactory14 providerFactory;
    public final MessageHelper messageHelper;
    public final StorageHelper storageHelper;
    public final Provider6<WebSessionStore> webSessionStoreProvider;
    /**
     * accept calls get on this field many times: for the presenter, several bridge handlers, the
     * chrome client, the web view client and the second JavaScript interface. All of them go
     * through this one wrapped provider.
     */
    public final Provider6<WebViewPresenter> webNavigationControllerProvider;
    public final Provider6<WebTransitionController> webNavigationRouterProvider;
    /**
     * Its factory receives the router provider field, so the router field has to be assigned
     * before this one. The constructor keeps that order.
     */
    public final Provider6<FirebaseJsBridge> firebaseAnalyticsJavascriptInterfaceProvider;
    public final Provider6<ForResultStarter> webNavigationResultHandlerProvider;
    /**
     * accept writes a permissionChecker into the object this provider returns before building any
     * handler. openCameraHandlerProvider reads that object's camera permission group on each call.
     */
    public final Provider6<WebNavigationPermissionHandler> webNavigationPermissionHandlerProvider;
    public final ProviderSourceZ providerSource;
    public final Provider6<WebNavigationToolbarHandler> webNavigationToolbarHandlerProvider;
    public final Provider6<WebNavigationDebugOverlayHandler> webNavigationDebugOverlayHandlerProvider;

    /**
     * The three arguments are kept as fields and read again on every injection. fragmentHolder is
     * not read here, only passed on, so it may still be empty at construction time as long as it
     * holds the fragment before accept or any helper below runs.
     */
    public WebNavigationComponent(AppComponent appComponent, MainComponent webViewComponent, StateHolder2 fragmentHolder) {
        // The three parent references are assigned first. Later in the constructor the interactor
        // factory receives the method reference this::javascriptEvaluator, and that method reads
        // these fields whenever the provider is asked for a value.
        this.appComponent = appComponent;
        this.webViewComponent = webViewComponent;
        this.fragmentHolder = fragmentHolder;
        // One module instance is shared by the presenter provider below and by every
        // provideActivityStarter call in accept and imagePickerLauncher, so all activity
        // starters come from the same module.
        this.webNavigationModule = new PresenterModule();
        // Built over the holder rather than a fragment, so it can be created before the fragment
        // exists. The same instance is passed to the fragment arguments factory, the launcher
        // factory, the controller factory and the toolbar handler factory.
        this.jsonAdapterProvider = new JsonAdapterProvider(fragmentHolder);
        this.maintenanceConfigProvider = ProviderFactory4.asDoubleChecked(MaintenanceConfigFactory.InstanceHolder.INSTANCE);
        Provider4<JobExecutor> callbackDependencyProvider = appComponent.webViewCallbackDependencyProvider;
        Provider4<Context> contextProvider = appComponent.contextProvider;
        Provider4<DeviceInfo> deviceInfoProvider = appComponent.deviceInfoProvider;
        Provider4<FileRepository> fileRepositoryProvider = appComponent.fileRepositoryProvider;
        // First link of the media chain. FileHelperFactory and FileHandlerFactory, the image
        // compressor and picker factories, and the activity-context ContextBoundProvider all feed
        // MediaPickerFactory. That factory, together with the media config provider, feeds
        // MediaSessionFactory, which ends in the SessionController kept in a field.
        FileHelperFactory fileHelperFactory = new FileHelperFactory(callbackDependencyProvider, contextProvider, deviceInfoProvider, fileRepositoryProvider, 0);
        FileHandlerFactory fileHandlerFactory = new FileHandlerFactory(fileHelperFactory, 1);
        ContentResolverFactory contentResolverFactory = appComponent.contentResolverFactory;
        DeviceIdFactory deviceIdFactory = appComponent.deviceIdFactory;
        PermissionStatusFactory permissionStatusFactory = appComponent.permissionStatusFactory;
        ImageCompressorFactory imageCompressorFactory = new ImageCompressorFactory(contextProvider, callbackDependencyProvider, contentResolverFactory, deviceInfoProvider, deviceIdFactory, permissionStatusFactory);
        ImagePickerFactory imagePickerFactory = new ImagePickerFactory(imageCompressorFactory);
        Provider4<Context> activityContextProvider = webViewComponent.activityContextProvider;
        // Built over the MainComponent's activity context provider, not the app context provider
        // that the file and image factories above use.
        ContextBoundProvider contextBoundProvider = new ContextBoundProvider(activityContextProvider, 4);
        AnalyticsTrackerFactory analyticsTrackerFactory = appComponent.analyticsTrackerFactory;
        MediaPickerFactory mediaPickerFactory = new MediaPickerFactory(activityContextProvider, fileHandlerFactory, imagePickerFactory, contextBoundProvider, analyticsTrackerFactory, fileRepositoryProvider);
        IndexedProvider mediaConfigProvider = appComponent.mediaConfigProvider;
        MediaSessionFactory mediaSessionFactory = new MediaSessionFactory(mediaPickerFactory, mediaConfigProvider);
        ScopeModule scopeModule = appComponent.scopeModule;
        // Assigned to a local and to the field. Its one consumer is the controller factory, which
        // receives the local.
        final SessionController sessionController = new SessionController(scopeModule, mediaSessionFactory);
        this.sessionController = sessionController;
        // Built over the holder. It is shared by three consumers: the interactor factory, the
        // FragmentPresenterProvider behind the result handler, and the permission handler factory.
        this.switchingProvider = new SwitchingProvider5(fragmentHolder, 2);
        Provider4<NavigationEventSource> navigationEventSourceProvider = appComponent.navigationEventSourceProvider;
        // The observer provider is shared by the interactor, launcher, controller, analytics
        // interface, debug overlay and, in accept, by the JavaScript bridge, chrome client
        // and web view client. They must all use this one field to observe the same navigation
        // events.
        this.webNavigationObserverProvider = ProviderFactory4.asDoubleChecked(new IndexedProvider(navigationEventSourceProvider, 4));
        ToolbarConfigFactory toolbarConfigFactory = webViewComponent.toolbarConfigFactory;
        ThemeFactory themeFactory = appComponent.themeFactory;
        ToolbarThemeFactory toolbarThemeFactory = new ToolbarThemeFactory(toolbarConfigFactory, themeFactory, 1);
        ToolbarStateFactory toolbarStateFactory = new ToolbarStateFactory(scopeModule, toolbarThemeFactory);
        ScreenInfoFactory screenInfoFactory = webViewComponent.screenInfoFactory;
        // The fragment arguments factory and a SelectingProvider over the feature toggles provider
        // make up ChatHelper. ChatHelper's one consumer is the launcher factory, which feeds
        // MessageHelper.
        FragmentArgumentsFactory fragmentArgumentsFactory = new FragmentArgumentsFactory(this.jsonAdapterProvider, appComponent);
        Provider4<WebappConfig> webappConfigProvider = appComponent.webappConfigProvider;
        SelectingProvider webappConfigAdapter = new SelectingProvider(appComponent.featureTogglesProvider, 3);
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
        WebNavigationInteractorFactory interactorFactory = new WebNavigationInteractorFactory(this.switchingProvider, (ModeForUrlResolver) new GetWebNavigationModeForUrl(appComponent.webConfigStorage())::invoke, appComponent.javascriptConfig(), cookieStoreProvider,
                new DeepLinkValidator(appComponent.javascriptConfig(), appComponent.javascriptLogger()), this.webNavigationObserverProvider, webNavigationConfigFactory, (StringMapper) url -> url, new TopModeHomeUrlsProvider(appComponent.topModeHomeUrlsProvider.get()),
                (Provider6<WebViewBridgeSecurity>) this::javascriptEvaluator, new AccountProvider(appComponent.darkModeBLProvider.get()), new ColorHexParser(), new CompositeProvider(), cookieManagerWrapperProvider);
        this.webNavigationInteractorProvider = ProviderFactory4.asDoubleChecked(interactorFactory);
        this.androidHandlerStateProvider = ProviderFactory4.asDoubleChecked(AndroidHandlerStateFactory.InstanceHolder.INSTANCE);
        ConfigAdapter configAdapter = appComponent.configAdapter;
        // Combines the shared Android handler state with the app's config adapter. The controller
        // factory receives it.
        this.indexedStateProvider = new IndexedStateProvider(this.androidHandlerStateProvider, configAdapter, 3);
        RemoteConfigFactory remoteConfigFactory = appComponent.remoteConfigFactory;
        Provider4<WebViewSettings> webViewSettingsProvider = appComponent.webViewSettingsProvider;
        // Remote config and web view settings. The controller factory receives this object through
        // the field.
        ProviderFactory14 providerFactory = new ProviderFactory14(remoteConfigFactory, webViewSettingsProvider);
        this.providerFactory = providerFactory;
        Provider4<MoshiJson> jsBridgeRegistryProvider = appComponent.jsBridgeRegistryProvider;
        WebNavigationLauncherFactory launcherFactory = new WebNavigationLauncherFactory(this.jsonAdapterProvider, jsBridgeRegistryProvider, this.webNavigationObserverProvider, this.chatHelper);
        Provider4<WebMessageBus> webMessageBusProvider = appComponent.webMessageBusProvider;
        // Wraps the app's web message bus provider and the launcher factory. Built before the
        // controller factory, which takes it as a positional argument.
        MessageHelper messageHelper = new MessageHelper(webMessageBusProvider, launcherFactory, 1);
        this.messageHelper = messageHelper;
        Provider4<Context> activityContextProvider2 = webViewComponent.activityContextProvider;
        Provider4<FeedbackProvider> feedbackProviderProvider = webViewComponent.feedbackProviderProvider;
        ToastHelperFactory toastHelperFactory = new ToastHelperFactory(activityContextProvider2, feedbackProviderProvider, 0);
        // A toast helper factory on the activity context and the feedback provider, wrapped with
        // the scope module. The controller factory receives it.
        StorageHelper storageHelper = new StorageHelper(scopeModule, toastHelperFactory, 7);
        this.storageHelper = storageHelper;
        // One session-store provider is shared by the SessionStoreAdapter and both
        // SessionValueFactory instances, so the URL builder, signer and token appender all read
        // the same store provider.
        this.webSessionStoreProvider = ProviderFactory4.asDoubleChecked(WebSessionStoreFactory.InstanceHolder.INSTANCE);
        SessionStoreAdapter sessionStoreAdapter = new SessionStoreAdapter(this.webSessionStoreProvider, 3);
        TokenRepositoryFactory tokenRepositoryFactory = appComponent.tokenRepositoryFactory;
        TokenProviderAdapter tokenProviderAdapter = new TokenProviderAdapter(tokenRepositoryFactory, 2);
        WebNavigationUseCaseFactory useCaseFactory = appComponent.webNavigationUseCaseFactory;
        Provider6<WebNavigator2> interactorProvider = this.webNavigationInteractorProvider;
        // Receives the interactor through the local copy of the field, together with the session
        // store adapter and the token provider adapter that the signer and appender reuse.
        AuthenticatedUrlBuilderFactory urlBuilderFactory = new AuthenticatedUrlBuilderFactory(useCaseFactory, interactorProvider, sessionStoreAdapter, tokenProviderAdapter);
        SessionValueFactory sessionValueFactory = new SessionValueFactory(this.webSessionStoreProvider, 1);
        ProviderMapper sessionValueMapper = new ProviderMapper(sessionValueFactory, 4);
        SessionValueFactory sessionValueFactory2 = new SessionValueFactory(this.webSessionStoreProvider, 0);
        // The same SessionValueFactory is passed both directly and wrapped in sessionValueMapper.
        // The second factory, built with a different trailing argument, is passed only here.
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
        Provider4<JobExecutor> callbackDependencyProvider2 = appComponent.webViewCallbackDependencyProvider;
        RemoteConfigFactory remoteConfigFactory2 = appComponent.remoteConfigFactory;
        HeaderProviderFactory headerProviderFactory = appComponent.headerProviderFactory;
        Provider4<OAuthTokenStore> oAuthTokenStoreProvider = appComponent.oAuthTokenStoreProvider;
        AnalyticsTrackerFactory analyticsTrackerFactory2 = appComponent.analyticsTrackerFactory;
        Provider4<AccountStorageFactory> connectivityCheckerProvider = appComponent.connectivityCheckerProvider;
        ScreenInfoFactory screenInfoFactory2 = webViewComponent.screenInfoFactory;
        AppLifecycleFactory appLifecycleFactory = appComponent.appLifecycleFactory;
        // Twenty-seven positional arguments. Several are factories or providers of similar shape,
        // such as the three URL factories and the remote config and provider factories, so a
        // reordering might only show up at run time. The order must follow the
        // WebNavigationControllerFactory constructor. The last two arguments are the app component
        // itself and the activity context provider.
        this.webNavigationControllerProvider = ProviderFactory4.asDoubleChecked(new WebNavigationControllerFactory(deviceIdFactory2, brandConfigFactory, msisdnProviderFactory, this.jsonAdapterProvider, this.maintenanceConfigProvider, callbackDependencyProvider2, sessionController, interactorProvider, remoteConfigFactory2, headerProviderFactory, this.indexedStateProvider, oAuthTokenStoreProvider, providerFactory, analyticsTrackerFactory2, this.webNavigationObserverProvider, messageHelper, connectivityCheckerProvider, storageHelper,
                screenInfoFactory2, urlBuilderFactory, urlSignerFactory, urlTokenAppenderFactory, referrerCheckerFactory, errorReporterFactory, appLifecycleFactory,
                appComponent, webViewComponent.activityContextProvider));
        NavigatorFactory navigatorFactory = webViewComponent.navigatorFactory;
        Provider4<JobExecutor> callbackDependencyProvider3 = appComponent.webViewCallbackDependencyProvider;
        // Takes the holder rather than a fragment, plus the navigator factory, the executor
        // provider and the analytics tracker provider.
        this.webNavigationRouterProvider = ProviderFactory4.asDoubleChecked(new WebNavigationRouterFactory(fragmentHolder, navigatorFactory, callbackDependencyProvider3, appComponent.analyticsTrackerProvider));
        Provider4<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        this.firebaseAnalyticsJavascriptInterfaceProvider = ProviderFactory4.asDoubleChecked(new FirebaseAnalyticsJavascriptInterfaceFactory(fragmentHolder, analyticsTrackerProvider, this.webNavigationRouterProvider, this.webNavigationObserverProvider));
        // Built over the shared module and the switching provider, then passed through a
        // ProviderSelector and wrapped. accept reads it for the calendar, contact picker and admin
        // activation handlers, for the authentication handler and for the fragment's result
        // handler field.
        FragmentPresenterProvider presenterProvider = new FragmentPresenterProvider(this.webNavigationModule, this.switchingProvider);
        ProviderSelector resultHandlerSelector = new ProviderSelector(presenterProvider, 4);
        this.webNavigationResultHandlerProvider = ProviderFactory4.asDoubleChecked(resultHandlerSelector);
        Provider4<PreferencesStore> preferencesStoreProvider = appComponent.preferencesStoreProvider;
        PermissionPreferencesFactory permissionPreferencesFactory = new PermissionPreferencesFactory(preferencesStoreProvider, 0);
        ConfigAdapter preferencesAdapter = new ConfigAdapter(preferencesStoreProvider, 3);
        PermissionRequesterFactory permissionRequesterFactory = new PermissionRequesterFactory(preferencesStoreProvider, 1);
        ConfigValueFactory preferencesValueFactory = new ConfigValueFactory(preferencesStoreProvider);
        // The four permission managers are created once, here, so every get on the wrapped
        // provider is built from the same manager instances and the switching provider.
        WebNavigationPermissionHandlerFactory permissionHandlerFactory = new WebNavigationPermissionHandlerFactory(new ContactsPermissionsManager(), new LocationPermissionsManager(), new CameraPermissionsManager(), new PhoneStateBridgePermissionManager(), this.switchingProvider);
        this.webNavigationPermissionHandlerProvider = ProviderFactory4.asDoubleChecked(permissionHandlerFactory);
        Provider4<ToolbarStyle> toolbarStyleProvider = appComponent.toolbarStyleProvider;
        ToolbarStyleAdapter toolbarStyleAdapter = new ToolbarStyleAdapter(toolbarStyleProvider, 1);
        // Toolbar style turned into a toolbar colour factory, which is combined with the snackbar
        // presenter provider in the ProviderSourceZ below.
        ToolbarColorFactory toolbarColorFactory = new ToolbarColorFactory(toolbarStyleAdapter, 5);
        Provider4<SnackbarPresenter> snackbarPresenterProvider = webViewComponent.snackbarPresenterProvider;
        // Kept in a field because accept passes this same instance to the CallDispatcher
        // rather than building a new one.
        ProviderSourceZ providerSource = new ProviderSourceZ(snackbarPresenterProvider, toolbarColorFactory, 2);
        this.providerSource = providerSource;
        ActionBarFactory actionBarFactory2 = webViewComponent.actionBarFactory;
        // The toolbar handler is built over the same fragment the JSON adapter provider holds.
        WebNavigationToolbarHandlerFactory toolbarHandlerFactory = new WebNavigationToolbarHandlerFactory(this.jsonAdapterProvider, appComponent);
        this.webNavigationToolbarHandlerProvider = ProviderFactory4.asDoubleChecked(toolbarHandlerFactory);
        Provider4<Context> activityContextProvider3 = webViewComponent.activityContextProvider;
        DebugOverlayViewFactory debugOverlayViewFactory = new DebugOverlayViewFactory(activityContextProvider3, 2);
        Provider4<WebappConfig> webappConfigProvider2 = appComponent.webappConfigProvider;
        DebugSettingsFactory debugSettingsFactory2 = appComponent.debugSettingsFactory;
        // The two lambda providers build a new OpenAppLogger and a new WebViewDebugLogger on each
        // get, reading the activity context and the logger instance id at that time. This
        // GetWebNavigationModeForUrl is a separate instance from the one whose invoke feeds the
        // interactor.
        WebNavigationDebugOverlayHandlerFactory debugOverlayHandlerFactory = new WebNavigationDebugOverlayHandlerFactory((Provider6<OpenAppLogger>) () -> new OpenAppLogger(activityContextProvider3.get()), appComponent.featureTogglesProvider,
                new GetWebNavigationModeForUrl(appComponent.webConfigStorage()), (Provider6<WebViewDebugLogger>) () -> new WebViewDebugLogger(appComponent.webViewDebugLoggerInstanceIdProvider.get()));
        this.webNavigationDebugOverlayHandlerProvider = ProviderFactory4.asDoubleChecked(debugOverlayHandlerFactory);
    }

    /**
     * Returns a new ContactsPermissions on every call. Handlers that call this get separate
     * wrapper objects over the app's permission requester.
     */
    public final ContactsPermissions permissionPreferences() {
        // Reads the requester with get on every call. accept calls this method four times: for the
        // notification handler and the three contacts handlers.
        AppComponent appComponent = this.appComponent;
        PermissionRequester permissionRequester = appComponent.permissionRequesterProvider.get();
        return new ContactsPermissions(permissionRequester);
    }

    /**
     * Builds a new MediaUploader over the upload repository and a new deferred factory on every
     * call. Each caller in accept gets its own uploader; no instance is cached.
     */
    public final MediaUploader mediaUploader() {
        AppComponent appComponent = this.appComponent;
        UploadRepository uploadRepository = appComponent.uploadRepositoryProvider.get();
        MediaUploader mediaUploader = new MediaUploader(uploadRepository, appComponent.deferredFactory());
        return mediaUploader;
    }

    /**
     * Runs in a fixed order. First the base fragment setters, then the permission handler's
     * checker, then the presenter. Next come the bridge handlers and their registry, the
     * JavaScript interfaces, the chrome and web view clients, and last the remaining fragment
     * fields. Collaborators receive holderFragment, read from the holder, while every assignment
     * targets the fragment parameter.
     */
    @Override
    public final void accept(WebNavigationFragment fragment) {
        MainComponent webViewComponent = this.webViewComponent;
        ScreenTracker screenTracker = webViewComponent.screenTrackerProvider.get();
        ScreenTracker2 screenTransitionController = appComponent.screenTracker();
        // The base-class dependencies go in through BaseFragmentInjector's static setters: the
        // app's screen transition controller, a new ScreenStateResolver and a new HandlerFactory.
        BaseFragmentInjector.setScreenTransitionController(fragment, screenTransitionController);
        BaseFragmentInjector.setActionBarProvider(fragment, new ScreenStateResolver());
        BaseFragmentInjector.setHandlerFactory(fragment, new HandlerFactory());
        AppComponent appComponent = this.appComponent;
        // Mutates the object returned by the permission handler provider. Later reads of the same
        // provider in this method, including the registry slot, both permission request adapters
        // and the fragment field, go through this provider after the checker is set.
        this.webNavigationPermissionHandlerProvider.get().permissionChecker = new PermissionChecker(appComponent.permissionRequester());
        fragment.getWebConfig = appComponent.getWebConfig();
        StateHolder2 fragmentHolder = this.fragmentHolder;
        // Cast at call time. Every handler below that takes a fragment receives this reference,
        // not the fragment parameter.
        WebNavigationFragment holderFragment = (WebNavigationFragment) fragmentHolder.value;
        WebViewPresenter controller = this.webNavigationControllerProvider.get();
        PushNotificationRepository pushNotificationRepository = appComponent.pushNotificationRepositoryProvider.get();
        DeferredFactory deferredFactory = appComponent.deferredFactory();
        AccountRepository accountRepository = appComponent.accountRepository();
        WebTransitionController router = this.webNavigationRouterProvider.get();
        TimeProvider timeProvider = new TimeProvider();
        com.elrefen.statistics.analytics.UserInteractionTracker userInteractionTracker = new com.elrefen.statistics.analytics.UserInteractionTracker(appComponent.analyticsTrackerProvider.get());
        AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
        WebAnalyticsLogger webAnalyticsLogger = new WebAnalyticsLogger(analyticsTracker);
        TrackWebEvent trackWebEvent = new TrackWebEvent(webAnalyticsLogger);
        LocaleFormatter localeFormatter = appComponent.localeFormatter();
        ToolbarTitleSource toolbarTitleSource = appComponent.toolbarTitleSourceProvider.get();
        // javascriptResponder() builds a new responder, including a new WebViewBridgeSecurity and
        // executor, on every call. Each handler below therefore owns its own responder. This
        // method calls it more than sixty times per injection.
        MessageSender responder = javascriptResponder();
        WebMessageBus webMessageBus = appComponent.webMessageBusProvider.get();
        // The presenter's message forwarder joins the app's web message bus to this first
        // responder.
        WebMessageForwarder webMessageForwarder = new WebMessageForwarder(webMessageBus, responder);
        FragmentLauncher fragmentLauncher = new FragmentLauncher(holderFragment);
        DispatchersModule dispatchersModule = appComponent.dispatchersModule;
        CoroutineDispatcher mainDispatcher = DispatchersModuleFactory.provideMainDispatcher(dispatchersModule);
        WebLinkHandlerRegistry linkHandlerRegistry = appComponent.webLinkHandlerRegistryProvider.get();
        // The register and unregister use cases each call get on the link handler registry
        // provider separately.
        RegisterLinkHandler registerLinkHandler = new RegisterLinkHandler(linkHandlerRegistry);
        WebLinkHandlerRegistry linkHandlerRegistry1 = appComponent.webLinkHandlerRegistryProvider.get();
        UnregisterLinkHandler unregisterLinkHandler = new UnregisterLinkHandler(linkHandlerRegistry1);
        ReferrerRepository referrerRepository = appComponent.referrerRepositoryProvider.get();
        GetReferrer getReferrer = new GetReferrer(referrerRepository);
        UseCaseWrapper referrerUseCase = new UseCaseWrapper(getReferrer);
        ExternalAppLauncher externalAppLauncher = appComponent.externalAppLauncher();
        // Eighteen positional arguments, led by the holder's fragment and the controller. The
        // order must follow the WebNavigationPresenter constructor.
        fragment.webNavigationPresenter = new WebNavigationPresenter(holderFragment, controller, pushNotificationRepository, deferredFactory, accountRepository, router, timeProvider, userInteractionTracker, trackWebEvent, localeFormatter, toolbarTitleSource, webMessageForwarder, fragmentLauncher, mainDispatcher, registerLinkHandler, unregisterLinkHandler, referrerUseCase, externalAppLauncher);
        // Must follow the constructor call, because it configures the presenter just stored on the
        // fragment. It reads the app component's field directly.
        fragment.webNavigationPresenter.setLoadingOverlayLogic(appComponent.webLoadingOverlayLogic);
        TimeProvider timeProvider1 = new TimeProvider();
        // A separate TimeProvider from the presenter's.
        fragment.timeProvider = timeProvider1;
        fragment.urlNavigator = webViewComponent.urlNavigator();
        fragment.userAgentDecoratorFactory = appComponent.userAgentDecoratorFactory();
        fragment.systemUtils = appComponent.systemUtils();
        StopLoadingWebViewsBus stopLoadingBus = appComponent.stopLoadingWebViewsBusProvider.get();
        // The register and unregister wrappers each get the stop-loading bus from the provider
        // separately.
        RegisterForStopLoadingWebViews registerForStopLoading = new RegisterForStopLoadingWebViews(stopLoadingBus);
        fragment.registerForStopLoadingWebViews = registerForStopLoading;
        StopLoadingWebViewsBus stopLoadingBus2 = appComponent.stopLoadingWebViewsBusProvider.get();
        UnregisterFromStopLoadingWebViews unregisterFromStopLoading = new UnregisterFromStopLoadingWebViews(stopLoadingBus2);
        fragment.unregisterFromStopLoadingWebViews = unregisterFromStopLoading;
        FirebaseJsBridge firebaseInterface = this.firebaseAnalyticsJavascriptInterfaceProvider.get();
        fragment.firebaseAnalyticsJavascriptInterface = firebaseInterface;
        fragment.feedbackProvider = webViewComponent.feedbackProviderProvider.get();
        // Serialisation registry for the bridge. It becomes the first argument of the message
        // receiver built near the end of this method.
        MoshiJson jsBridgeRegistry = appComponent.jsBridgeRegistryProvider.get();
        MessageSender responder1 = javascriptResponder();
        DeviceModelUtils phoneNumberFormatter = appComponent.phoneNumberFormatterProvider.get();
        // Handlers take their sender in one of two forms. Most take the inner webMessageSender of
        // a fresh responder; others take the whole MessageSender, for example the title, share,
        // calendar, vibration and dismiss handlers. Each handler's constructor decides which form
        // it needs.
        DeviceModelHandler formatPhoneNumberHandler = new DeviceModelHandler(responder1.webMessageSender, phoneNumberFormatter);
        MessageSender responder2 = javascriptResponder();
        ScopeModule scopeModule = appComponent.scopeModule;
        OpenUrlInteractor openUrlInteractor1 = openUrlInteractor();
        ApiService openUrlCommand = new ApiService(openUrlInteractor1);
        // A fresh OpenUrlInteractor, wrapped in ApiService, drives this handler.
        EmailWithAttachmentHandler openUrlHandler = new EmailWithAttachmentHandler(responder2.webMessageSender, openUrlCommand);
        MessageSender responder3 = javascriptResponder();
        WebViewPresenter controller1 = this.webNavigationControllerProvider.get();
        // Receives the whole responder and a controller obtained with its own get call.
        com.elrefen.web.bridge.messagehandlers.SetTitleMessageHandler closeWebViewHandler = new com.elrefen.web.bridge.messagehandlers.SetTitleMessageHandler(responder3, controller1);
        MessageSender responder4 = javascriptResponder();
        BottomNavUrlTracker shareHelper = appComponent.shareHelper();
        // Built over the holder's fragment and the app's shareHelper, which returns a
        // BottomNavUrlTracker.
        PageLoadCompleteHandler shareHandler = new PageLoadCompleteHandler(responder4.webMessageSender, holderFragment, shareHelper);
        MessageSender responder5 = javascriptResponder();
        // The same class is built again later with another second argument and a different
        // trailing integer, giving two different registry slots.
        BridgeMessageHandler fragmentHandler = new BridgeMessageHandler(responder5.webMessageSender, holderFragment, 0);
        MessageSender responder6 = javascriptResponder();
        MessageDialogView toastHelper = toastHelper();
        // The alert and confirm handlers each receive their own MessageDialogView from
        // toastHelper.
        AlertMessageHandler showToastHandler = new AlertMessageHandler(toastHelper, responder6.webMessageSender);
        MessageSender responder7 = javascriptResponder();
        // The supplier reads getView on the holder's fragment each time the handler calls it.
        // Optional.ofNullable turns a fragment without a view into an empty Optional instead of
        // null. The presenter is a new DefaultSnackbarPresenter, not the screen's snackbar
        // presenter.
        MessageHandler showSnackbarHandler = new com.elrefen.web.bridge.messagehandlers.FeedbackMessageMessageHandler(() -> Optional.ofNullable(holderFragment.getView()), new DefaultSnackbarPresenter(), responder7);
        MessageDialogView toastHelper2 = toastHelper();
        MessageSender responder8 = javascriptResponder();
        ConfirmMessageHandler showDialogHandler = new ConfirmMessageHandler(toastHelper2, responder8.webMessageSender);
        MessageSender responder10 = javascriptResponder();
        ForResultStarter resultHandler = this.webNavigationResultHandlerProvider.get();
        CalendarEventHandler setResultHandler = new CalendarEventHandler(responder10, resultHandler);
        MessageSender responder11 = javascriptResponder();
        ForResultStarter resultHandler1 = this.webNavigationResultHandlerProvider.get();
        JobExecutor callbackDependency = appComponent.webViewCallbackDependencyProvider.get();
        Context context = appComponent.applicationContextProvider.get();
        ContactDataSource clipboardReader = new ContactDataSource(context);
        // Receives the result starter, the executor and a ContactDataSource on the application
        // context, not the activity context.
        ContactPickerHandler getClipboardHandler = new ContactPickerHandler(responder11.webMessageSender, resultHandler1, callbackDependency, clipboardReader);
        MessageSender responder12 = javascriptResponder();
        WebNavigationPermissionHandler permissionHandler = this.webNavigationPermissionHandlerProvider.get();
        MessageSender responder13 = javascriptResponder();
        WebViewPresenter controller2 = this.webNavigationControllerProvider.get();
        TopBarBridgeHandler setTitleHandler = new TopBarBridgeHandler(responder13.webMessageSender, controller2);
        MessageSender responder14 = javascriptResponder();
        ScopeModule scopeModule2 = appComponent.scopeModule;
        OpenUrlInteractor openUrlInteractor2 = openUrlInteractor();
        ApiService openUrlCommand1 = new ApiService(openUrlInteractor2);
        // ShareInteractorImpl captures the activity context read here, at injection time.
        MessageHandler openExternalUrlHandler = new com.elrefen.web.bridge.messagehandlers.ShareMessageHandler(responder14, new ShareInteractorImpl(webViewComponent.activityContextProvider.get()));
        MessageSender responder15 = javascriptResponder();
        OpenUrlInteractor openUrlInteractor3 = openUrlInteractor();
        OpenInternalUrlCommand openInternalUrlCommand = new OpenInternalUrlCommand(openUrlInteractor3);
        ShareBase64Handler openInternalUrlHandler = new ShareBase64Handler(responder15, webViewComponent.activityContextProvider.get());
        MessageSender responder16 = javascriptResponder();
        JobExecutor diskExecutor = appComponent.webViewCallbackDependencyProvider.get();
        Context context1 = webViewComponent.activityContextProvider.get();
        LaunchGalleryHandlerAdapter contextAdapter = new LaunchGalleryHandlerAdapter(context1);
        // The same executor and activity context are threaded through MediaFileStorage,
        // AppComponents and NetworkSettings into FileRepository. The content resolver comes from
        // that context. The repository serves DownloadBase64Handler.
        FileRepository fileDownloader = new FileRepository(new NetworkSettings(new AppComponents(diskExecutor, context1, new AppUtils(), new MediaFileStorage(context1, context1.getContentResolver(), diskExecutor))), contextAdapter);
        DownloadBase64Handler downloadFileHandler = new DownloadBase64Handler(responder16, fileDownloader);
        MessageSender responder17 = javascriptResponder();
        ReviewManager reviewManager = appComponent.reviewManagerProvider.get();
        RequestReview requestReview = new RequestReview(reviewManager);
        // Only the third ApiProvider argument, the app's remote config object, is set; the other
        // three are passed as null.
        MessageHandler requestReviewHandler = new com.elrefen.web.bridge.messagehandlers.GetRemoteConfigMessageHandler(responder17, new ApiProvider(null, null, appComponent.remoteConfigBL, null));
        MessageSender responder18 = javascriptResponder();
        BiometricsService biometricsService = appComponent.biometricsServiceProvider.get();
        ResultWrapper biometricsResult = new ResultWrapper.ResultValue<>(biometricsService);
        AsyncAdapter biometricsAdapter = new AsyncAdapter(biometricsResult);
        // StatusReporterImpl stores its events through StatusEventsStore on the app's key-value
        // storage.
        MessageHandler biometricsHandler = new com.elrefen.web.bridge.messagehandlers.StatusReportMessageHandler(responder18, new StatusReporterImpl(new StatusEventsStore(appComponent.keyValueStorageProvider.get())));
        MessageSender responder19 = javascriptResponder();
        DeferredFactory deferredFactory3 = appComponent.deferredFactory();
        JobExecutor callbackDependency1 = appComponent.webViewCallbackDependencyProvider.get();
        // The fetch slot: the page's fetches run as jobs on the app's HTTP client.
        okhttp3.OkHttpClient notificationPermissionChecker = appComponent.getSessionStore();
        // A deferred factory, the executor and the HTTP client feed FetchRequestMapper, which is
        // wrapped in a PhoneLineSubscriptionChecker before FetchMessageHandler receives it.
        FetchRequestMapper notificationStatusProvider = new FetchRequestMapper(deferredFactory3, callbackDependency1, notificationPermissionChecker);
        PhoneLineSubscriptionChecker notificationStatusAdapter = new PhoneLineSubscriptionChecker(notificationStatusProvider);
        FetchMessageHandler getNotificationStatusHandler = new FetchMessageHandler(responder19.webMessageSender, notificationStatusAdapter);
        MessageSender responder20 = javascriptResponder();
        NotificationsManager notificationsManager = appComponent.notificationsManager();
        EnableNotifications enableNotifications = new EnableNotifications(notificationsManager);
        ContactsPermissions permissionPreferences = permissionPreferences();
        // Receives the notification framework from the app provider and its own
        // ContactsPermissions.
        OsNotificationStatusHandler enableNotificationsHandler = new OsNotificationStatusHandler(responder20.webMessageSender, appComponent.notificationFrameworkProvider.get(), permissionPreferences);
        MessageSender responder21 = javascriptResponder();
        Context context2 = webViewComponent.activityContextProvider.get();
        DeviceInfoReader deviceInfoReader = new DeviceInfoReader(context2);
        DataFetcher deviceInfoFetcher = new DataFetcher(deviceInfoReader);
        // SettingsActions is built on the activity context.
        SettingsMessageHandler deviceDataHandler = new SettingsMessageHandler(responder21, new SettingsActions(context2), 0);
        MessageSender responder22 = javascriptResponder();
        Context context3 = webViewComponent.activityContextProvider.get();
        WebViewPresenter controller3 = this.webNavigationControllerProvider.get();
        EventMapper eventMapper = new EventMapper();
        MainActivityIntentFactory intentFactory = webViewComponent.intentFactory();
        UriParser uriParser = new UriParser();
        FileHandler intentFileHandler = new FileHandler(intentFactory, uriParser);
        // Receives the whole responder and a controller from its own get call.
        DismissHandler addCalendarEventHandler = new DismissHandler(responder22, controller3);
        MessageSender responder23 = javascriptResponder();
        Context context4 = webViewComponent.activityContextProvider.get();
        VibrationHandler vibrateHandler = new VibrationHandler(responder23, context4);
        MessageSender responder24 = javascriptResponder();
        // The contacts read, add and update handlers each receive their own ContactsPermissions
        // and ContactsRepository read, but share the same preferences store underneath.
        ContactsPermissions permissionPreferences2 = permissionPreferences();
        NativeContactsRepository contactsRepository = appComponent.nativeContactsRepositoryProvider.get();
        DeferredFactory deferredFactory4 = appComponent.deferredFactory();
        ContactsRepositoryHolder getContacts = new ContactsRepositoryHolder(contactsRepository, deferredFactory4);
        ContactPermissionChecker contactPermissionChecker = appComponent.contactPermissionCheckerProvider.get();
        CheckContactPermission checkContactPermission = new CheckContactPermission(contactPermissionChecker);
        ContactsRepositoryFactory getContactsWithPermission = new ContactsRepositoryFactory(getContacts, checkContactPermission);
        // Permission and data come in two layers. The handler gets ContactsPermissions, and its
        // data source is ContactsRepositoryFactory, which pairs the repository holder, built from
        // the repository and a deferred factory, with CheckContactPermission over the app's
        // permission checker.
        FetchContactsHandler getContactsHandler = new FetchContactsHandler(responder24.webMessageSender, permissionPreferences2, getContactsWithPermission);
        // Passed positionally to the registry, between the contacts handler and the access token
        // handler.
        AppLogger observer = this.webNavigationObserverProvider.get();
        MessageSender responder25 = javascriptResponder();
        AccountStorageFactory connectivityChecker = appComponent.connectivityCheckerProvider.get();
        TokenRefresher connectionInfoProvider = appComponent.connectionInfoProvider();
        // Receives the app's connectivity-checker object and its connection info provider.
        AccessTokenMessageHandler connectivityHandler = new AccessTokenMessageHandler(responder25.webMessageSender, connectivityChecker, connectionInfoProvider);
        MessageSender responder26 = javascriptResponder();
        Context context5 = webViewComponent.activityContextProvider.get();
        AppMetadataDependencies locationRequestFactory = new WhitelistedAppsDependencies();
        // Built on the activity context and a new WhitelistedAppsDependencies.
        AppMetadataHandler getLocationHandler = new AppMetadataHandler(responder26.webMessageSender, context5, locationRequestFactory);
        MessageSender responder27 = javascriptResponder();
        Context context6 = webViewComponent.activityContextProvider.get();
        PermissionRequestCode permissionRequestCode = new PermissionRequestCode(0);
        DiskSpaceInfoHandler requestLocationHandler = new DiskSpaceInfoHandler(responder27.webMessageSender, context6, new NoOpConstructors());
        MessageSender responder28 = javascriptResponder();
        AppVersionProvider appVersionProvider = appComponent.appVersionProvider();
        SimpleQuery appVersionQuery = new SimpleQuery(appVersionProvider);
        FragmentLauncher fragmentLauncher1 = new FragmentLauncher(holderFragment);
        // The checker is cast to Object before it is passed to CloseActivityActionCommand.
        // FragmentLifecycleLauncher ties the handler's work to the holder's fragment.
        EsimSupportMessageHandler getAppVersionHandler = new EsimSupportMessageHandler(responder28.webMessageSender, new CloseActivityActionCommand((Object) appComponent.esimCapabilityChecker()), new FragmentLifecycleLauncher(holderFragment));
        MessageSender responder29 = javascriptResponder();
        SessionRepository sessionRepository = appComponent.sessionRepositoryProvider.get();
        GetSession getSession = new GetSession(sessionRepository);
        PhoneLineSubscriptionChecker sessionAdapter = new PhoneLineSubscriptionChecker(new TrackingStoreHolder(new TrackingStore()));
        LogoutManager logoutManager = appComponent.logoutManagerProvider.get();
        Logout logout = new Logout(logoutManager);
        // The checker wraps a new TrackingStore created for this injection. The tracker is built
        // over the instance read from the app's provider.
        TrackingPropertyBridgeHandler sessionHandler = new TrackingPropertyBridgeHandler(responder29.webMessageSender, sessionAdapter, new MedalliaTracker(appComponent.medalliaProvider.get()));
        MessageSender responder30 = javascriptResponder();
        WebViewPresenter controller4 = this.webNavigationControllerProvider.get();
        SetActionBehaviorHandler reloadHandler = new SetActionBehaviorHandler(responder30, controller4);
        MessageSender responder31 = javascriptResponder();
        // The tabs and their badges are the bottom navigation bar's.
        com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL bottomNavBarBL = appComponent.bottomNavBarBLProvider.get();
        // The resolver and the setter share the one navigation object fetched just above, so the
        // badges read and the badges set refer to the same instance.
        TabBadgeState tabBadgeState = new TabBadgeState(new CompositeResolver(bottomNavBarBL), new BadgeSetter(bottomNavBarBL));
        HighlightTabHandler openBrowserHandler = new HighlightTabHandler(tabBadgeState, responder31.webMessageSender, new FragmentLifecycleLauncher(holderFragment));
        ScopeModule scopeModule3 = appComponent.scopeModule;
        TopUpRepository topUpRepository = appComponent.topUpRepositoryProvider.get();
        TaskDispatcher ioDispatcher = appComponent.ioDispatcher();
        GetTopUpInfo getTopUpInfo = new GetTopUpInfo(topUpRepository, ioDispatcher);
        MessageSender responder32 = javascriptResponder();
        FragmentLauncher fragmentLauncher4 = new FragmentLauncher(holderFragment);
        // Receives the whole responder and a use case over the SDK instance read from the app's
        // provider.
        TopazTokenMessageHandler getTopUpHandler = new TopazTokenMessageHandler(responder32, new GetTopazToken(appComponent.topazSdkProvider.get()));
        ScopeModule scopeModule4 = appComponent.scopeModule;
        TopUpRepository topUpRepository1 = appComponent.topUpRepositoryProvider.get();
        TaskDispatcher ioDispatcher1 = appComponent.ioDispatcher();
        GetTopUpInfo getTopUpInfo1 = new GetTopUpInfo(topUpRepository1, ioDispatcher1);
        MessageSender responder33 = javascriptResponder();
        FragmentLauncher fragmentLauncher5 = new FragmentLauncher(holderFragment);
        TopazValuesHandler topUpHandler = new TopazValuesHandler(responder33, appComponent.topazProvider.get());
        Context context7 = webViewComponent.activityContextProvider.get();
        DeepLinkHostnames resourceProvider = new DeepLinkHostnames(context7, 0);
        MessageSender responder34 = javascriptResponder();
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineDispatcher mainDispatcher1 = DispatchersModuleFactory.provideMainDispatcher(dispatchersModule);
        Context context8 = webViewComponent.activityContextProvider.get();
        PackageChecker packageChecker = new PackageChecker(context8);
        // Receives a DeepLinkHostnames on the activity context, the default and main dispatchers,
        // and a new AccountProvider over the dark-mode object. That AccountProvider is separate
        // from the interactor's.
        SheetMessageHandler installedAppsHandler = new SheetMessageHandler(resourceProvider, responder34.webMessageSender, defaultDispatcher, mainDispatcher1, new AccountProvider(appComponent.darkModeBLProvider.get()));
        MessageSender responder35 = javascriptResponder();
        ContactsPermissions permissionPreferences3 = permissionPreferences();
        ContactsRepository contactsRepository2 = appComponent.contactsRepositoryProvider.get();
        TaskDispatcher workerDispatcher = appComponent.workerDispatcher();
        AddContact addContact = new AddContact(contactsRepository2, workerDispatcher);
        AddContactAdapter addContactAdapter = new AddContactAdapter(addContact);
        FragmentLauncher fragmentLauncher6 = new FragmentLauncher(holderFragment);
        // The read handler runs through a FragmentLifecycleLauncher on the holder's fragment. The
        // update handler next runs through a MainCoroutineLauncher instead.
        FetchPhoneNumbersDataHandler addContactHandler = new FetchPhoneNumbersDataHandler(responder35, permissionPreferences3, new com.elrefen.core.adapter.web.GetPhoneNumbersAdapter(
                new com.elrefen.nativecontacts.domain.usecases.GetPhoneNumbers(appComponent.nativeContactsRepositoryProvider.get())), new FragmentLifecycleLauncher(holderFragment));
        MessageSender responder36 = javascriptResponder();
        ContactsPermissions permissionPreferences4 = permissionPreferences();
        ContactsRepository contactsRepository3 = appComponent.contactsRepositoryProvider.get();
        TaskDispatcher workerDispatcher1 = appComponent.workerDispatcher();
        UpdateContact updateContact = new UpdateContact(contactsRepository3, workerDispatcher1);
        LaunchGalleryHandlerAdapter updateContactAdapter = new LaunchGalleryHandlerAdapter(updateContact);
        FragmentLauncher fragmentLauncher7 = new FragmentLauncher(holderFragment);
        // Its permissions and its phone-number use case both come from new objects built here. The
        // native contacts repository is read with get again.
        MessageHandler updateContactHandler = new com.elrefen.web.bridge.messagehandlers.UpdatePhoneNumbersDataHandler(responder36, permissionPreferences4,
                new DefaultPhoneNumbersUpdater(new com.elrefen.nativecontacts.domain.usecases.UpdatePhoneNumbers(appComponent.nativeContactsRepositoryProvider.get())), new com.elrefen.commons.coroutines.MainCoroutineLauncher());
        MessageSender responder37 = javascriptResponder();
        Object shareFileCompanion = ShareFileUseCase.Companion;
        Context context9 = appComponent.contextProvider.get();
        TaskDispatcher ioDispatcher2 = appComponent.ioDispatcher();
        FileSharer fileSharer = new FileSharer(context9, ioDispatcher2);
        AsyncAdapter fileSharerAdapter = new AsyncAdapter(fileSharer);
        ShareFileUseCase shareFileUseCase = new ShareFileUseCase(fileSharerAdapter);
        ShareFile shareFile = new ShareFile(shareFileUseCase);
        FragmentLauncher fragmentLauncher8 = new FragmentLauncher(holderFragment);
        // Nested from the inside out: ImeiSource on the activity context, then the use case, then
        // the adapter. Like the update handler, it runs through a MainCoroutineLauncher.
        MessageHandler shareFileHandler = new com.elrefen.web.bridge.messagehandlers.GetDeviceImei(responder37, new com.elrefen.core.adapter.web.GetDeviceImeiInfoAdapter(
                new com.elrefen.esim.domain.GetDeviceImei(new com.elrefen.esim.domain.ImeiSource(webViewComponent.activityContextProvider.get()))), new com.elrefen.commons.coroutines.MainCoroutineLauncher());
        MessageSender responder38 = javascriptResponder();
        AccountRepository accountRepository1 = appComponent.accountRepository();
        AppComponent parentAppComponent = webViewComponent.appComponent;
        AccountRepository accountRepository2 = parentAppComponent.accountRepository();
        SimInfoProvider simInfoProvider = parentAppComponent.simInfoProvider();
        TelephonyManager manager = parentAppComponent.telephonyManagerProvider.get();
        SimCardReader simCardReader = new SimCardReader(accountRepository2, simInfoProvider, manager);
        PreferencesStore preferencesStore = appComponent.preferencesStoreProvider.get();
        GetLineInfo getLineInfo = new GetLineInfo(accountRepository1, simCardReader, preferencesStore);
        FragmentLauncher fragmentLauncher9 = new FragmentLauncher(holderFragment);
        WebNavigationPermissionHandler permissionHandler1 = this.webNavigationPermissionHandlerProvider.get();
        DataConnectionInfoHandler getLineInfoHandler = new DataConnectionInfoHandler(responder38, webViewComponent.activityContextProvider.get());
        MessageSender responder39 = javascriptResponder();
        ScopeModule scopeModule5 = appComponent.scopeModule;
        MediaUploader mediaUploader = mediaUploader();
        FileRepository fileRepository = appComponent.fileRepositoryProvider.get();
        UploadFile uploadFile = new UploadFile(mediaUploader, fileRepository);
        // Built by the static factory from the app component and this responder.
        MessageHandler uploadFileHandler = profileImageHandler(appComponent, responder39);
        MessageSender responder40 = javascriptResponder();
        Context context10 = webViewComponent.activityContextProvider.get();
        CallLauncher callLauncher = appComponent.callLauncher();
        CallPermissionChecker callPermissionChecker = appComponent.callPermissionChecker();
        DialerHelper dialerHelper = appComponent.dialerHelper();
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
        HasLoggedAccountInvoker callFeatureFlags = appComponent.callFeatureFlags();
        // LogoutService takes the session manager and the current user repository from the app's
        // providers.
        com.elrefen.web.bridge.messagehandlers.LogoutMessageHandler startCallHandler = new com.elrefen.web.bridge.messagehandlers.LogoutMessageHandler(responder40, new LogoutService(appComponent.sessionManagerProvider.get(), appComponent.currentUserRepositoryProvider.get()));
        MessageSender responder41 = javascriptResponder();
        Context context12 = webViewComponent.activityContextProvider.get();
        WebNavigationFragment holderFragment6 = (WebNavigationFragment) fragmentHolder.value;
        PresenterModule webNavigationModule = this.webNavigationModule;
        CallbackAdapter activityStarter = FragmentPresenterProvider.provideActivityStarter(webNavigationModule, holderFragment6);
        MimeTypeResolver mimeTypeResolver = new MimeTypeResolver();
        OpenCameraHandlerProvider cameraHandlerProvider = openCameraHandlerProvider();
        GalleryPicker galleryPicker = new GalleryPicker(0);
        OpenGalleryHandlerProvider galleryHandlerProvider = new OpenGalleryHandlerProvider(galleryPicker);
        CapturedPhoto capturedPhoto = appComponent.capturedPhotoProvider.get();
        MediaCaptureHelper mediaCaptureHelper = new MediaCaptureHelper(context12, holderFragment, activityStarter, mimeTypeResolver, cameraHandlerProvider, galleryHandlerProvider, capturedPhoto);
        AnalyticsTracker analyticsTracker3 = appComponent.analyticsTrackerProvider.get();
        EventAnalytics backupAnalytics = new EventAnalytics(analyticsTracker3);
        FeedbackProvider feedbackProvider = webViewComponent.feedbackProviderProvider.get();
        BackupSettings backupSettings = appComponent.backupSettings();
        CloudStorageClient cloudStorageClient = appComponent.cloudStorageClientProvider.get();
        UploadQueue uploadQueue = appComponent.uploadQueueProvider.get();
        BackupRepository backupRepository = appComponent.backupRepository();
        UserPreferences userPreferences = appComponent.userPreferences();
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
        FeedbackProvider feedbackProvider1 = webViewComponent.feedbackProviderProvider.get();
        FeedbackReporter feedbackReporter = new FeedbackReporter(feedbackProvider1);
        DeferredFactory deferredFactory7 = appComponent.deferredFactory();
        BackupController backupController = new BackupController(mediaCaptureHelper, backupAnalytics, feedbackProvider, backupUploader, snackbarPresenter, backupDownloader, feedbackReporter, deferredFactory7);
        DeferredFactory deferredFactory8 = appComponent.deferredFactory();
        MediaUploader mediaUploader1 = mediaUploader();
        JobExecutor callbackDependency2 = appComponent.webViewCallbackDependencyProvider.get();
        WebViewPresenter controller5 = this.webNavigationControllerProvider.get();
        LaunchCameraHandlerAdapter imagePickerLauncher = imagePickerLauncher();
        ScopeModule scopeModule7 = appComponent.scopeModule;
        GalleryPicker galleryPicker6 = new GalleryPicker(0);
        OpenGalleryHandlerProvider galleryHandlerProvider1 = new OpenGalleryHandlerProvider(galleryPicker6);
        CallbackAdapter activityStarter1 = FragmentPresenterProvider.provideActivityStarter(webNavigationModule, (WebNavigationFragment) fragmentHolder.value);
        LaunchGalleryHandlerAdapter galleryAdapter = new LaunchGalleryHandlerAdapter(galleryHandlerProvider1, activityStarter1);
        ScopeModule scopeModule8 = appComponent.scopeModule;
        MediaUploader mediaUploader2 = mediaUploader();
        FileRepository fileRepository1 = appComponent.fileRepositoryProvider.get();
        UploadFile uploadFile1 = new UploadFile(mediaUploader2, fileRepository1);
        BackupInteractor backupInteractor = new BackupInteractor(backupController, deferredFactory8, mediaUploader1, callbackDependency2, controller5, imagePickerLauncher, galleryAdapter, uploadFile1);
        // UnsupportedBridgeRequestHandler fills this slot with a responder and a label. The same
        // class, each time with its own label, fills four registry slots in total.
        MessageHandler backupHandler = new UnsupportedBridgeRequestHandler(responder41, "profile image flow");
        MessageSender responder42 = javascriptResponder();
        ScopeModule scopeModule9 = appComponent.scopeModule;
        SettingsRepository settingsRepository = appComponent.settingsRepositoryProvider.get();
        UseCaseWrapper settingsUseCase = new UseCaseWrapper(settingsRepository);
        PhoneLineSubscriptionChecker settingsAdapter = new PhoneLineSubscriptionChecker(new AppBarInsetsListener(appComponent.pinUnlockManagerProvider.get()));
        // PhoneLineSubscriptionChecker wraps an AppBarInsetsListener over the PIN unlock manager.
        PincodeInfoBridgeHandler getSettingsHandler = new PincodeInfoBridgeHandler(responder42.webMessageSender, settingsAdapter);
        MessageSender responder43 = javascriptResponder();
        Context context13 = parentAppComponent.contextProvider.get();
        TelephonyManager manager1 = parentAppComponent.telephonyManagerProvider.get();
        TelephonyInfo networkOperatorReader = new TelephonyInfo(context13, manager1);
        // TelephonyInfo takes the context and the telephony manager from the parent app component,
        // not from this.appComponent.
        TypeAllocationCodeResponder getNetworkOperatorHandler = new TypeAllocationCodeResponder(responder43.webMessageSender, networkOperatorReader);
        MessageSender responder44 = javascriptResponder();
        ForResultStarter resultHandler2 = this.webNavigationResultHandlerProvider.get();
        AppLauncher appLauncher = appLauncher();
        ExternalAppLauncher externalAppLauncher2 = new ExternalAppLauncher(appLauncher);
        AppLauncher appLauncher1 = appLauncher();
        BuzzRepositoryHolder checkAppAvailability = new BuzzRepositoryHolder(new SecureSessionNavigator(webViewComponent.activityProvider.get(), appComponent.createDeviceAuthTweak()));
        ScopeModule scopeModule10 = appComponent.scopeModule;
        PhoneLineSubscriptionChecker settingsAdapter1 = new PhoneLineSubscriptionChecker(new AppBarInsetsListener(appComponent.pinUnlockManagerProvider.get()));
        Object appSettingsCompanion = WidgetSubscriptionStorageHolder.Companion;
        WidgetSubscriptionStorageHolder getAppSettings = new WidgetSubscriptionStorageHolder(appComponent.biometricStateProvider.get());
        AccountSettings accountSettings = appComponent.accountSettingsProvider.get();
        // The method reference binds canAuthenticate of a new BiometricChecker on the app context.
        // DataRepository calls it whenever it needs the value.
        DataRepository getAccountSettings = new DataRepository(accountSettings, new BiometricChecker(appComponent.contextProvider.get())::canAuthenticate);
        SettingsRepository settingsRepository2 = appComponent.settingsRepositoryProvider.get();
        // The flag reads FINGERPRINT_ENABLED_KEY from the PIN unlock manager's settings store.
        // ContextPair then pairs this query with the account settings repository.
        DataCache settingsQuery = new DataCache(settingsRepository2, 1, new SecureSessionFlag(appComponent.pinUnlockManagerProvider.get().settingsStore, SecureSessionKeys.FINGERPRINT_ENABLED_KEY));
        ContextPair combinedSettingsQuery = new ContextPair(getAccountSettings, settingsQuery);
        FeedbackProvider feedbackProvider3 = webViewComponent.feedbackProviderProvider.get();
        SelectorWrapper sendFeedback = new SelectorWrapper(feedbackProvider3);
        HasLoggedAccountInvoker callFeatureFlags1 = appComponent.callFeatureFlags();
        ScopeModule scopeModule11 = appComponent.scopeModule;
        LiteAccountWidgetMembersInjector getInstalledPackages = new LiteAccountWidgetMembersInjector(appComponent.createDeviceAuthTweak());
        ScopeModule scopeModule12 = appComponent.scopeModule;
        // The bridge's device-authentication branch reads the set-up state and the device's security.
        ServiceWrapper getDeviceCapabilities = new ServiceWrapper(new AuthenticationSetupState(appComponent.pinUnlockManagerProvider.get()));
        ScopeModule scopeModule14 = appComponent.scopeModule;
        Context securityContext = appComponent.contextProvider.get();
        // KeyguardManager comes from getSystemService with KEYGUARD_SERVICE on the app context.
        // The androidx BiometricManager is built with its DefaultInjector over the same context.
        AccountWidgetInjector getDeviceIdentifier = new AccountWidgetInjector(new DeviceSecurityProvider((android.app.KeyguardManager) securityContext.getSystemService(Context.KEYGUARD_SERVICE), new androidx.biometric.BiometricManager(new androidx.biometric.BiometricManager.DefaultInjector(securityContext))));
        AppLauncher appLauncher2 = appLauncher();
        SubscriptionFlowRef launchApp = new SubscriptionFlowRef(new SecureSessionNavigator(webViewComponent.activityProvider.get(), appComponent.createDeviceAuthTweak()));
        // Thirteen positional arguments. Several are use cases of similar shape, such as the
        // settings adapter and the combined settings query, so the order must follow the
        // TriggerPinOrBiometricAuthHandler constructor.
        TriggerPinOrBiometricAuthHandler appIntegrationHandler = new TriggerPinOrBiometricAuthHandler(responder44.webMessageSender, resultHandler2, new ProviderAdapter(new SecureSessionNavigator(webViewComponent.activityProvider.get(), appComponent.createDeviceAuthTweak())), checkAppAvailability, settingsAdapter1, getAppSettings, combinedSettingsQuery, sendFeedback, callFeatureFlags1, getInstalledPackages, getDeviceCapabilities, getDeviceIdentifier, launchApp);
        MessageSender responder45 = javascriptResponder();
        WebViewPresenter controller6 = this.webNavigationControllerProvider.get();
        WebBridgeNavigationHandler navigationBackHandler = new WebBridgeNavigationHandler(responder45.webMessageSender, controller6);
        MessageSender responder46 = javascriptResponder();
        Context context14 = webViewComponent.activityContextProvider.get();
        // This handler and the two clipboard handlers after it each read the activity context with
        // their own get.
        BatteryInfoHandler deviceLanguageHandler = new BatteryInfoHandler(responder46, context14);
        Context context15 = webViewComponent.activityContextProvider.get();
        MessageSender responder47 = javascriptResponder();
        ClipboardReadHandler rateAppHandler = new ClipboardReadHandler(responder47, context15);
        Context context16 = webViewComponent.activityContextProvider.get();
        MessageSender responder48 = javascriptResponder();
        ClipboardWriteHandler appSettingsScreenHandler = new ClipboardWriteHandler(responder48, context16);
        MessageSender responder49 = javascriptResponder();
        LoadingOverlayHandler screenshotHandler = new LoadingOverlayHandler(responder49, holderFragment);
        MessageSender responder50 = javascriptResponder();
        FragmentLauncher fragmentLauncher10 = new FragmentLauncher(holderFragment);
        // Receives the holder's fragment twice: once directly and once inside a new
        // FragmentLauncher.
        HideLoadingOverlayHandler fragmentNavigationHandler = new HideLoadingOverlayHandler(responder50, holderFragment, fragmentLauncher10);
        MessageSender responder51 = javascriptResponder();
        SystemUtils systemUtils = appComponent.systemUtils();
        SourceWrapper getSystemInfo = new SourceWrapper(systemUtils);
        // GetInstallationId reads through MarketingCloudStorage on the app's key-value storage.
        InstallationIdBridgeHandler systemInfoHandler = new InstallationIdBridgeHandler(responder51.webMessageSender, new GetInstallationId(new MarketingCloudStorage(appComponent.keyValueStorageProvider.get())));
        MessageSender responder52 = javascriptResponder();
        // The unseen-notifications badge: read by one handler, stored by the next (kind 1).
        UnseenNotificationsBadgeHandler hideKeyboardHandler = new UnseenNotificationsBadgeHandler(responder52.webMessageSender, new DarkModeInitializer(inboxWebStateReader()));
        MessageSender responder53 = javascriptResponder();
        // Each handler gets its own InboxWebStateReader from inboxWebStateReader, so the two share
        // state only through the key-value storage underneath.
        BridgeMessageHandler keyboardStateHandler = new BridgeMessageHandler(responder53.webMessageSender, new DarkModeInitializer(inboxWebStateReader()), 1);
        MessageSender responder54 = javascriptResponder();
        DeepLinkResolver deepLinkResolver = appComponent.deepLinkResolver();
        ResolveDeepLink resolveDeepLink = new ResolveDeepLink(deepLinkResolver);
        DatamobValidateHandler resolveDeepLinkHandler = new DatamobValidateHandler(responder54, webViewComponent.activityContextProvider.get());
        FragmentLauncher fragmentLauncher11 = new FragmentLauncher(holderFragment);
        DeepLinkResolver deepLinkResolver1 = appComponent.deepLinkResolver();
        OpenDeepLink openDeepLink = new OpenDeepLink(deepLinkResolver1);
        MessageSender responder55 = javascriptResponder();
        // Receives its sender last, unlike most handlers here. The repository wraps a client
        // provider over a new client.
        MessageHandler openDeepLinkHandler = new RegisterDatamobUserMessageHandler(new FragmentLifecycleLauncher(holderFragment),
                new DatamobRegistrationRepository(new DatamobClientProvider(new DatamobClient())), responder55.webMessageSender);
        Activity activity1 = webViewComponent.activityProvider.get();
        DeepLinkResolver deepLinkResolver2 = appComponent.deepLinkResolver();
        DeviceAdminRequester deepLinkForResult = new DeviceAdminRequester();
        ForResultStarter resultHandler3 = this.webNavigationResultHandlerProvider.get();
        MessageSender responder56 = javascriptResponder();
        // Receives the activity, a new DeviceAdminRequester and the result starter, with its
        // sender last.
        AdminActivationHandler deepLinkForResultHandler = new AdminActivationHandler(activity1, deepLinkForResult, resultHandler3, responder56.webMessageSender);
        MessageSender responder57 = javascriptResponder();
        FragmentLauncher fragmentLauncher12 = new FragmentLauncher(holderFragment);
        DeepLinkResolver deepLinkResolver3 = appComponent.deepLinkResolver();
        CanOpenDeepLink canOpenDeepLink = new CanOpenDeepLink(deepLinkResolver3);
        MessageHandler canOpenDeepLinkHandler = new UnsupportedBridgeRequestHandler(responder57, "datamob user removal");
        MessageSender responder58 = javascriptResponder();
        FragmentLauncher fragmentLauncher13 = new FragmentLauncher(holderFragment);
        PaymentsRepository paymentsRepository = appComponent.paymentsRepositoryProvider.get();
        GetPaymentMethods getPaymentMethods = new GetPaymentMethods(paymentsRepository);
        // This handler and the properties handler below each create their own client. Each client
        // gets null for its first two arguments, the user session, and the Unconfined dispatcher.
        QualtricsInterceptHandler getPaymentMethodsHandler = new QualtricsInterceptHandler(responder58.webMessageSender, new FragmentLifecycleLauncher(holderFragment), new QualtricsInterceptAvailabilityAdapter(new QualtricsClient(null, null, appComponent.userSessionProvider.get(), kotlinx.coroutines.Dispatchers.getUnconfined())));
        MessageSender responder59 = javascriptResponder();
        FragmentLauncher fragmentLauncher14 = new FragmentLauncher(holderFragment);
        PaymentsRepository paymentsRepository2 = appComponent.paymentsRepositoryProvider.get();
        DataFetcher paymentFetcher = new DataFetcher(paymentsRepository2);
        MessageHandler paymentHandler = new UnsupportedBridgeRequestHandler(responder59, "qualtrics intercept display");
        MessageSender responder60 = javascriptResponder();
        FragmentLauncher fragmentLauncher15 = new FragmentLauncher(holderFragment);
        PaymentsRepository paymentsRepository3 = appComponent.paymentsRepositoryProvider.get();
        GetPaymentStatus getPaymentStatus = new GetPaymentStatus(paymentsRepository3);
        QualtricsPropertiesHandler paymentStatusHandler = new QualtricsPropertiesHandler(responder60, new QualtricsClient(null, null, appComponent.userSessionProvider.get(), kotlinx.coroutines.Dispatchers.getUnconfined()));
        MessageSender responder61 = javascriptResponder();
        MediaUploader mediaUploader4 = mediaUploader();
        StateHolder2 callStateHolder = appComponent.callStateHolder();
        Context context17 = webViewComponent.activityContextProvider.get();
        Activity activity2 = webViewComponent.activityProvider.get();
        CallLauncher callLauncher1 = appComponent.callLauncher();
        CallManager callManager = appComponent.callManager();
        AudioManagerWrapper audioManagerWrapper = appComponent.audioManagerWrapper();
        DialerHelper dialerHelper1 = appComponent.dialerHelper();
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
        PhoneLineSubscriptionChecker contactsSyncAdapter = new PhoneLineSubscriptionChecker(contactsSyncManager);
        ContactsSyncManager contactsSyncManager1 = appComponent.contactsSyncManagerProvider.get();
        SyncContacts syncContacts = new SyncContacts(contactsSyncManager1);
        PhoneFactory factory = appComponent.phoneFactoryProvider.get();
        Context context19 = webViewComponent.activityContextProvider.get();
        DeferredFactory deferredFactory11 = appComponent.deferredFactory();
        FeedbackProvider2 feedbackProvider4 = webViewComponent.chatRepository.get();
        SnackbarPresenter snackbarPresenter2 = webViewComponent.snackbarPresenterProvider.get();
        FeedbackFactory factory1 = new FeedbackFactory(context19, deferredFactory11, feedbackProvider4, appComponent.resourceProvider());
        ConnectionMonitor monitor1 = appComponent.connectionMonitor();
        MediaUploader mediaUploader5 = mediaUploader();
        CallLogRepository callLogRepository = appComponent.callLogRepository();
        DeferredFactory deferredFactory12 = appComponent.deferredFactory();
        CallActionsHelper callActionsHelper = new CallActionsHelper(contactsSyncAdapter, syncContacts, factory, factory1, monitor1, mediaUploader5, callLogRepository, deferredFactory12);
        ProviderSourceZ providerSource = this.providerSource;
        CallDispatcher callDispatcher = new CallDispatcher(context17, providerSource, voipCallStarter, callActionsHelper);
        CallInteractor callInteractor = new CallInteractor(mediaUploader4, callStateHolder, callDispatcher, holderFragment);
        FragmentLauncher fragmentLauncher16 = new FragmentLauncher(holderFragment);
        MessageHandler callHandler = new UnsupportedBridgeRequestHandler(responder61, "line selector");
        MessageSender responder62 = javascriptResponder();
        ScopeModule scopeModule15 = appComponent.scopeModule;
        DeviceIdentifierProvider deviceIdentifierProvider1 = appComponent.deviceIdentifierProvider();
        AccountWidgetInjector getDeviceIdentifier1 = new AccountWidgetInjector(deviceIdentifierProvider1);
        HasLoggedAccountInvoker callFeatureFlags2 = appComponent.callFeatureFlags();
        ScopeModule scopeModule16 = appComponent.scopeModule;
        PackageManagerWrapper packageManagerWrapper1 = appComponent.packageManagerWrapper();
        LiteAccountWidgetMembersInjector getInstalledPackages1 = new LiteAccountWidgetMembersInjector(packageManagerWrapper1);
        ScopeModule scopeModule17 = appComponent.scopeModule;
        DeviceCapabilities deviceCapabilities1 = appComponent.deviceCapabilities();
        ServiceWrapper getDeviceCapabilities1 = new ServiceWrapper(deviceCapabilities1);
        // Receives the whole responder and the activity context.
        BiometricsStatusHandler deviceInfoHandler = new BiometricsStatusHandler(responder62, webViewComponent.activityContextProvider.get());
        // The registry constructor is fully positional with 65 arguments, mixing handlers, the
        // lone responder12, permissionHandler and observer. Adding or reordering a bridge handler
        // means changing this list in the exact order of the WebBridgeMessageReceiver
        // constructor.
        WebBridgeMessageReceiver handlerRegistry = new WebBridgeMessageReceiver(jsBridgeRegistry, formatPhoneNumberHandler, openUrlHandler, closeWebViewHandler, shareHandler, fragmentHandler, showToastHandler, showSnackbarHandler, showDialogHandler, setResultHandler, getClipboardHandler, responder12, permissionHandler, setTitleHandler, openExternalUrlHandler, openInternalUrlHandler, downloadFileHandler, requestReviewHandler, biometricsHandler, getNotificationStatusHandler, enableNotificationsHandler, deviceDataHandler, addCalendarEventHandler, vibrateHandler,
                getContactsHandler, observer, connectivityHandler, getLocationHandler, requestLocationHandler, getAppVersionHandler, sessionHandler, reloadHandler, openBrowserHandler, getTopUpHandler, topUpHandler, installedAppsHandler, addContactHandler, updateContactHandler, shareFileHandler, getLineInfoHandler, uploadFileHandler, startCallHandler, backupHandler, getSettingsHandler, getNetworkOperatorHandler, appIntegrationHandler, navigationBackHandler, deviceLanguageHandler, rateAppHandler, appSettingsScreenHandler,
                screenshotHandler, fragmentNavigationHandler, systemInfoHandler, hideKeyboardHandler, keyboardStateHandler, resolveDeepLinkHandler, openDeepLinkHandler, deepLinkForResultHandler, canOpenDeepLinkHandler, getPaymentMethodsHandler, paymentHandler, paymentStatusHandler, callHandler, deviceInfoHandler);
        WebViewBridgeSecurity javascriptEvaluator = javascriptEvaluator();
        JobExecutor callbackDependency3 = appComponent.webViewCallbackDependencyProvider.get();
        // The bridge combines the registry, the holder's fragment, a new evaluator of its own and
        // the executor.
        WebBridge javascriptInterface = new WebBridge(handlerRegistry, holderFragment, javascriptEvaluator, callbackDependency3);
        fragment.elrefenWebViewJavascriptInterface = javascriptInterface;
        WebViewPresenter controller7 = this.webNavigationControllerProvider.get();
        WebNavigationPermissionHandler permissionHandler2 = this.webNavigationPermissionHandlerProvider.get();
        FeedbackMessageFactory permissionDialogFactory = permissionDialogFactory();
        Activity activity3 = webViewComponent.activityProvider.get();
        LocationManagerWrapper activityPermissionChecker = new LocationManagerWrapper(activity3);
        // The geolocation and video capture adapters each get their own permission dialog factory.
        // Only the geolocation adapter also takes a LocationManagerWrapper over the activity.
        HandleGeoLocationPermissionsRequestAdapter geolocationPermissionHandler = new HandleGeoLocationPermissionsRequestAdapter(permissionHandler2, permissionDialogFactory, activityPermissionChecker);
        WebNavigationPermissionHandler permissionHandler3 = this.webNavigationPermissionHandlerProvider.get();
        FeedbackMessageFactory permissionDialogFactory1 = permissionDialogFactory();
        HandleVideoCapturePermissionsRequestAdapter mediaPermissionHandler = new HandleVideoCapturePermissionsRequestAdapter(permissionHandler3, permissionDialogFactory1);
        LaunchCameraHandlerAdapter imagePickerLauncher1 = imagePickerLauncher();
        ScopeModule scopeModule19 = appComponent.scopeModule;
        GalleryPicker galleryPicker8 = new GalleryPicker(0);
        OpenGalleryHandlerProvider galleryHandlerProvider2 = new OpenGalleryHandlerProvider(galleryPicker8);
        CallbackAdapter activityStarter2 = FragmentPresenterProvider.provideActivityStarter(webNavigationModule, (WebNavigationFragment) fragmentHolder.value);
        LaunchGalleryHandlerAdapter galleryAdapter1 = new LaunchGalleryHandlerAdapter(galleryHandlerProvider2, activityStarter2);
        AppLogger observer2 = this.webNavigationObserverProvider.get();
        // The camera launcher and the gallery adapter here are built fresh for the chrome client;
        // the gallery adapter uses the activity starter from the shared module.
        ElrefenWebChromeClient chromeClient = new ElrefenWebChromeClient(controller7, geolocationPermissionHandler, mediaPermissionHandler, imagePickerLauncher1, galleryAdapter1, observer2);
        fragment.elrefenWebChromeClient = chromeClient;
        ExternalUrlHandler errorPageProvider = webViewComponent.errorPageProvider();
        // Links the page opens are first offered to the app's deep link routes, over the hosting activity.
        DeepLinkHandler3 linkRouter = new DeepLinkHandler3(appComponent.deepLinkLogic(),
                new LoginStateChecker(appComponent.loggedAccountProvider(), appComponent.anonymousAccessChecker()),
                appComponent.deferDeepLinkAction(), new WebNavigator(webViewComponent.activityProvider.get(), appComponent.webWindowFactory()),
                appComponent.trackMvnoCommOpenedAction(), appComponent.trackMvnoCommDeferredOpenedAction(),
                new CampaignModeHolder(appComponent.campaignModeRepositoryProvider.get()), appComponent.disableCampaignModeAction());
        WebViewPresenter controller8 = this.webNavigationControllerProvider.get();
        EventBus2 uriParser1 = new EventBus2();
        AppLogger observer3 = this.webNavigationObserverProvider.get();
        IntentResolver intentResolver = appComponent.intentResolverProvider.get();
        MainActivityIntentFactory intentFactory1 = webViewComponent.intentFactory();
        Context context20 = webViewComponent.activityContextProvider.get();
        IntentLauncher externalIntentLauncher = new IntentLauncher(intentResolver, intentFactory1, context20);
        // IntentLauncher uses the app's intent resolver, the screen's intent factory and the
        // activity context. The client also receives the error page provider, the link router, a
        // controller, a new EventBus2 and the observer.
        WebViewEventClient webViewClient = new WebViewEventClient(errorPageProvider, linkRouter, controller8, uriParser1, observer3, externalIntentLauncher);
        fragment.elrefenWebViewClient = webViewClient;
        WebTransitionAnimator transitionAnimator = new WebTransitionAnimator();
        fragment.webTransitionAnimator = transitionAnimator;
        ToolbarItemsHelper toolbarItemsHelper = new ToolbarItemsHelper();
        fragment.toolbarItemsHelper = toolbarItemsHelper;
        WebViewPresenter controller10 = this.webNavigationControllerProvider.get();
        JobExecutor callbackDependency5 = appComponent.webViewCallbackDependencyProvider.get();
        UnitChannel androidHandlerState = this.androidHandlerStateProvider.get();
        // Reads the same Android handler state provider field that the constructor wrapped into
        // the controller's IndexedStateProvider.
        WebBridge2 handler1 = new WebBridge2(controller10, callbackDependency5, androidHandlerState);
        fragment.androidHandlerJavascriptInterface = handler1;
        fragment.deferredFactory = appComponent.deferredFactory();
        fragment.contextStateDispatcher = appComponent.contextStateDispatcherProvider.get();
        CapturedPhoto capturedPhoto1 = appComponent.capturedPhotoProvider.get();
        fragment.capturedPhoto = capturedPhoto1;
        OpenCameraHandlerProvider cameraHandlerProvider1 = openCameraHandlerProvider();
        // The fragment gets its own camera handler provider, activity starter and gallery
        // provider, separate from those given to the chrome client.
        fragment.openCameraHandlerProvider = cameraHandlerProvider1;
        CallbackAdapter openCameraActivityStarter = FragmentPresenterProvider.provideActivityStarter(webNavigationModule, (WebNavigationFragment) fragmentHolder.value);
        fragment.activityStarter = openCameraActivityStarter;
        GalleryPicker galleryPicker9 = new GalleryPicker(0);
        OpenGalleryHandlerProvider openGalleryActivityStarter = new OpenGalleryHandlerProvider(galleryPicker9);
        fragment.openGalleryHandlerProvider = openGalleryActivityStarter;
        WebNavigationPermissionHandler permissionHandler4 = this.webNavigationPermissionHandlerProvider.get();
        fragment.webNavigationPermissionHandler = permissionHandler4;
        ForResultStarter resultHandler4 = this.webNavigationResultHandlerProvider.get();
        fragment.webNavigationResultHandler = resultHandler4;
        Context context21 = appComponent.contextProvider.get();
        // The clipboard action uses the app context, while the share action uses the activity
        // context.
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
        TweakRepository tweakRepository = appComponent.featureTogglesProvider.get();
        // IsWebappUrl combines the webapp config and the feature toggles, each read here once.
        IsWebappUrl isWebappUrl = new IsWebappUrl(webappConfig, tweakRepository);
        fragment.isWebappUrl = isWebappUrl;
        CoroutineDispatcher mainDispatcher2 = DispatchersModuleFactory.provideMainDispatcher(dispatchersModule);
        fragment.mainDispatcher = mainDispatcher2;
        // A new tracker, separate from the one given to the presenter.
        fragment.userInteractionTracker = new com.elrefen.statistics.analytics.UserInteractionTracker(appComponent.analyticsTrackerProvider.get());
        IsNewDigitalHubExperienceEnabled isNewDigitalHubExperienceEnabled = new IsNewDigitalHubExperienceEnabled();
        fragment.isNewDigitalHubExperienceEnabled = isNewDigitalHubExperienceEnabled;
        fragment.accessibilityWrapper = appComponent.accessibilityWrapper();
    }

    /**
     * The page's profile image request (both web graphs): the own profile's avatar picture, as the
     * session's user profile store keeps its url, read from the app's pictures folder.
     */
    public static MessageHandler profileImageHandler(AppComponent appComponent, MessageSender responder) {
        // Static, so it uses only the app component it is given. The cast requires the user
        // profile store provider to return a DeferredCommandRunner, whose source feeds the
        // own-profile use case. FileHelper here is built on the app context alone.
        return new com.elrefen.web.bridge.messagehandlers.GetProfileImageMessageHandler(responder, new com.elrefen.core.adapter.web.GetAvatarImageAdapter(
                new com.elrefen.messenger.settings.usecase.GetOwnProfileUseCase(((DeferredCommandRunner) appComponent.userProfileStoreProvider.get()).source, appComponent.deferredFactory()),
                new FileHelper(appComponent.contextProvider.get())));
    }

    /**
     * Each call builds a new camera handler provider and reads the holder's current fragment. The
     * activity starter comes from the module shared with every other provideActivityStarter call.
     * accept calls this method twice, once for the backup interactor and once for the chrome
     * client.
     */
    public final LaunchCameraHandlerAdapter imagePickerLauncher() {
        AppComponent appComponent = this.appComponent;
        ScopeModule scopeModule = appComponent.scopeModule;
        OpenCameraHandlerProvider cameraHandlerProvider = openCameraHandlerProvider();
        WebNavigationFragment holderFragment = (WebNavigationFragment) this.fragmentHolder.value;
        CallbackAdapter activityStarter = FragmentPresenterProvider.provideActivityStarter(this.webNavigationModule, holderFragment);
        CapturedPhoto capturedPhoto = appComponent.capturedPhotoProvider.get();
        LaunchCameraHandlerAdapter imagePickerLauncher = new LaunchCameraHandlerAdapter(cameraHandlerProvider, holderFragment, activityStarter, capturedPhoto);
        return imagePickerLauncher;
    }

    /**
     * Each call takes the activity provider, the permission handler's camera permission group, a
     * lazy permission dialog factory on the activity context, and the analytics tracker.
     */
    public final OpenCameraHandlerProvider openCameraHandlerProvider() {
        AppComponent appComponent = this.appComponent;
        // Reads the permission handler provider with get on every call. The Kotlin lazy wrapper
        // defers permissionDialogFactory until its value is first read and then keeps that result.
        // The provider receives the activity provider itself, so the activity is looked up later.
        PermissionGroup cameraPermission = this.webNavigationPermissionHandlerProvider.get().getCameraPermission();
        kotlin.Lazy<FeedbackMessageFactory> feedbackFactory = kotlin.LazyKt.lazy(this::permissionDialogFactory);
        OpenCameraHandlerProvider cameraHandlerProvider = new OpenCameraHandlerProvider(webViewComponent.activityProvider, cameraPermission, feedbackFactory, appComponent.analyticsTrackerProvider.get());
        return cameraHandlerProvider;
    }

    /**
     * A new FileHelper is built from the executor, the app context, the device info and the file
     * repository on every call. openUrlInteractor calls this method for its FileHandler.
     */
    public final FileHandler fileHandler() {
        AppComponent appComponent = this.appComponent;
        JobExecutor callbackDependency = appComponent.webViewCallbackDependencyProvider.get();
        Context context = appComponent.contextProvider.get();
        DeviceInfo deviceInfo = appComponent.deviceInfoProvider.get();
        FileRepository fileRepository = appComponent.fileRepositoryProvider.get();
        FileHelper fileHelper = new FileHelper(callbackDependency, context, deviceInfo, fileRepository);
        FileHandler fileHandler = new FileHandler(fileHelper);
        return fileHandler;
    }

    /**
     * Pairs the activity read at call time with the app's package manager wrapper.
     */
    public final AppLauncher appLauncher() {
        MainComponent webViewComponent = this.webViewComponent;
        Activity activity = webViewComponent.activityProvider.get();
        AppComponent appComponent = this.appComponent;
        PackageManagerWrapper packageManagerWrapper = appComponent.packageManagerWrapper();
        AppLauncher appLauncher = new AppLauncher(activity, packageManagerWrapper);
        return appLauncher;
    }

    /**
     * The interactor itself uses the activity context, while its ImageCompressor is built on the
     * app context. The executor provider is read twice, once for the compressor and once for the
     * interactor.
     */
    public final OpenUrlInteractor openUrlInteractor() {
        MainComponent webViewComponent = this.webViewComponent;
        Context context = webViewComponent.activityContextProvider.get();
        FileHandler fileHandler = fileHandler();
        // Opens the given URL from the given activity, in the app that views it.
        UrlLauncher urlLauncher = (activity, url) -> activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        AppComponent appComponent = this.appComponent;
        Context context2 = appComponent.contextProvider.get();
        JobExecutor callbackDependency = appComponent.webViewCallbackDependencyProvider.get();
        ImageSizeCalculator imageSizeCalculator = new ImageSizeCalculator();
        NotificationPermissionChecker notificationPermissionChecker = appComponent.notificationPermissionChecker();
        DeviceInfo deviceInfo = appComponent.deviceInfoProvider.get();
        Object permissionStatus = appComponent.permissionStatus();
        SystemUtils systemUtils = appComponent.systemUtils();
        TimeProvider timeProvider = new TimeProvider();
        ImageCompressor imageCompressor = new ImageCompressor(context2, callbackDependency, imageSizeCalculator, notificationPermissionChecker, deviceInfo, permissionStatus, systemUtils, timeProvider);
        ImagePicker imagePicker = new ImagePicker(imageCompressor);
        FeedbackProvider feedbackProvider = webViewComponent.feedbackProviderProvider.get();
        OpenUrlInteractor openUrlInteractor = new OpenUrlInteractor(context, fileHandler, urlLauncher, imagePicker, feedbackProvider, appComponent.webViewCallbackDependencyProvider.get());
        return openUrlInteractor;
    }

    /**
     * Called by the interactor's provider, by javascriptResponder and by accept for the bridge.
     * Each call builds a BrowserLauncher on the holder's current fragment, a DeepLinkValidator
     * from the parent app component's JavaScript config and logger, and a feature-toggle check.
     */
    public final WebViewBridgeSecurity javascriptEvaluator() {
        WebNavigationFragment holderFragment = (WebNavigationFragment) this.fragmentHolder.value;
        AppComponent parentAppComponent = webViewComponent.appComponent;
        DeepLinkValidator scriptEnvironment = new DeepLinkValidator(parentAppComponent.javascriptConfig(), parentAppComponent.javascriptLogger());
        BrowserLauncher javascriptExecutor = new BrowserLauncher(holderFragment, scriptEnvironment);
        BuzzRepositoryHolder webappCheck = new BuzzRepositoryHolder(appComponent.featureTogglesProvider.get());
        WebViewBridgeSecurity javascriptEvaluator = new WebViewBridgeSecurity(javascriptExecutor, webappCheck);
        return javascriptEvaluator;
    }

    /**
     * The inbox web's unseen-notifications badge state, kept in the app's key-value storage.
     */
    public final InboxWebStateReader inboxWebStateReader() {
        // Within one call, the reader and the InboxWebRepository share one KeyValueStorageHolder.
        // The storage object is cast to PrefsDataStore.
        KeyValueStorageHolder inboxWebStorage = new KeyValueStorageHolder((PrefsDataStore) appComponent.keyValueStorageProvider.get());
        return new InboxWebStateReader(inboxWebStorage, new TimeProvider(), new InboxWebRepository(inboxWebStorage),
                kotlinx.coroutines.Dispatchers.getIO(), DispatchersModuleFactory.provideMainDispatcher(appComponent.dispatchersModule));
    }

    /**
     * Each call returns a new MessageDialogView on the activity context, so toast, snackbar and dialog
     * handlers do not share one.
     */
    public final MessageDialogView toastHelper() {
        ScopeModule scopeModule = appComponent.scopeModule;
        MainComponent webViewComponent = this.webViewComponent;
        Context context = webViewComponent.activityContextProvider.get();
        // The feedback provider comes from the screen component's chatRepository field.
        FeedbackProvider2 feedbackProvider = webViewComponent.chatRepository.get();
        MessageDialogView toastHelper = new MessageDialogView(context, feedbackProvider);
        return toastHelper;
    }

    /**
     * Called twice in accept for the permission request adapters, and lazily from each camera
     * handler provider. Each call builds a new factory on the activity context.
     */
    public final FeedbackMessageFactory permissionDialogFactory() {
        MainComponent webViewComponent = this.webViewComponent;
        Context context = webViewComponent.activityContextProvider.get();
        FeedbackProvider feedbackProvider = webViewComponent.feedbackProviderProvider.get();
        DialogStyle dialogStyle = new DialogStyle(0);
        FeedbackMessageFactory permissionDialogFactory = new FeedbackMessageFactory(context, feedbackProvider, dialogStyle);
        return permissionDialogFactory;
    }

    /**
     * The holder is read at call time, so all the responders accept builds point to the same
     * fragment as long as the holder does not change during accept. Each call gets its own
     * evaluator, and the JSON context is made from the registry's Moshi instance.
     */
    public final MessageSender javascriptResponder() {
        WebNavigationFragment holderFragment = (WebNavigationFragment) this.fragmentHolder.value;
        MoshiJson jsBridgeRegistry = appComponent.jsBridgeRegistryProvider.get();
        AppLogger observer = this.webNavigationObserverProvider.get();
        WebViewBridgeSecurity javascriptEvaluator = javascriptEvaluator();
        MessageSender responder = new MessageSender(new WebMessageSender(holderFragment, new ApplicationContextHolder(jsBridgeRegistry.moshi), observer, javascriptEvaluator));
        return responder;
    }
}
