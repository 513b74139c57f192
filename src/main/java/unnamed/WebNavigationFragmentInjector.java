/*
 * Builds the object graph for one web navigation screen and writes it into a
 * WebNavigationFragment's fields. The constructor wires lazy providers from the app-level
 * AppComponent and the screen-level WebViewComponent, and wraps some of them in
 * ProviderFactory4.asDoubleChecked. Those wrapped providers are shared by every consumer below,
 * for example the web view controller, logger, permission handler and result starter. accept then
 * reads the fragment from fragmentHolder and builds the presenter and one bridge message handler
 * per slot, each with a fresh MessageSender. It combines the handlers in a positional
 * WebBridgeMessageReceiver and installs the bridges, the chrome client, the web client and the
 * remaining fields. The create helpers and many factories cast fragmentHolder.value to
 * WebNavigationFragment when they run, so the holder must already contain the fragment before
 * accept or any helper is called.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.elrefen.commons.concurrent.JobExecutor;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.messenger.ui.fragment.WebNavigationToolbarHandler;
import com.elrefen.messenger.web.WebNavigationPresenter;
import com.elrefen.messenger.web.animation.WebTransitionAnimator;
import com.elrefen.messenger.web.debug.WebNavigationDebugOverlayHandler;
import com.elrefen.messenger.web.location.HandleGeoLocationPermissionsRequestAdapter;
import com.elrefen.messenger.web.location.HandleVideoCapturePermissionsRequestAdapter;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.web.WebNavigationPermissionHandler;
import com.elrefen.web.client.ElrefenWebChromeClient;

/**
 * Builds and injects the dependencies of a {@link WebNavigationFragment}.
 */
public final class WebNavigationFragmentInjector implements
    WebNavigationFragment.InjectionComponent {
  /**
   * App-level component. Most providers and use cases in both the constructor and accept are read
   * from it, often with a fresh get() at each use site.
   */
  public final AppComponent appComponent;

  /**
   * Screen-level component. It supplies the activity, the activity Context, feedback, snackbar,
   * navigation and intent helpers. Its own appComponent field is read separately in several
   * places, for line info, JavaScript config and fragment arguments.
   */
  public final WebViewComponent fragmentModule;

  /**
   * Holds the fragment that handlers bind to. accept and every create helper read value and cast
   * it to WebNavigationFragment at call time, so a holder that is empty or holds another type
   * surfaces as a null binding or a ClassCastException there.
   */
  public final StateHolder2 fragmentHolder;

  /**
   * The PresenterModule that every FragmentPresenterProvider.provideActivityStarter call in this
   * class receives. All activity starters built here therefore share one module per injector.
   */
  public final PresenterModule resultRegistry;

  /**
   * JsonAdapterProvider over fragmentHolder. FragmentArgumentsFactory,
   * WebNavigationLauncherFactory, WebNavigationControllerFactory and
   * WebNavigationToolbarHandlerFactory all receive this single instance.
   */
  public final JsonAdapterProvider fragmentStateProvider;

  /**
   * Cached MaintenanceConfig provider. It is built from a shared singleton factory instance and is
   * handed only to WebNavigationControllerFactory in the constructor.
   */
  public final Provider6<MaintenanceConfig> threadPoster;

  /**
   * SessionController composed from the scope module and the media request factory chain built
   * just before it. It is consumed by WebNavigationControllerFactory.
   */
  public final SessionController networkClient;

  /**
   * SwitchingProvider5 over fragmentHolder with kind 2. The navigator factory, the permission
   * handler factory and FragmentPresenterProvider all take this one provider.
   */
  public final SwitchingProvider5 dialogController;

  /**
   * Cached AppLogger provider. It is read by the navigator, launcher and controller factories, by
   * every MessageSender and by both web clients.
   */
  public final Provider6<AppLogger> userSession;

  /**
   * ChatHelper combining fragment arguments and a feature-toggle access check. It must be assigned
   * before WebNavigationLauncherFactory is built, which receives this field.
   */
  public final ChatHelper navigationRouter;

  /**
   * Cached navigator provider. The local webNavigatorProvider is the same object and is passed on
   * to two more factories.
   */
  public final Provider6<WebNavigator2> webPresenterProvider;

  /**
   * Cached UnitChannel provider. cookieHandler wraps it, and accept hands its value to WebBridge2.
   */
  public final Provider6<UnitChannel> javascriptBridgeProvider;

  /**
   * IndexedStateProvider over the cached bridge and the app's ConfigAdapter with kind 3. It is
   * given to the controller factory.
   */
  public final IndexedStateProvider cookieHandler;

  /**
   * ProviderFactory14 over remote config and web view settings. It is given to the controller
   * factory.
   */
  public final ProviderFactory14 permissionChecker;

  /**
   * MessageHelper pairing the web message bus with the launcher factory, with kind 1. It feeds the
   * controller factory.
   */
  public final MessageHelper settingsLoader;

  /**
   * StorageHelper over the scope module and a toast helper factory bound to the activity context
   * and feedback provider, with kind 7.
   */
  public final StorageHelper localeProvider;

  /**
   * Cached WebSessionStore provider. Three session adapters below read from this one cached store.
   */
  public final Provider6<WebSessionStore> cacheProvider;

  /**
   * Cached WebViewPresenter provider. Every stateProvider.get() in accept returns the single
   * controller shared by the presenter, handlers, chrome client, web client and WebBridge2.
   */
  public final Provider6<WebViewPresenter> stateProvider;

  /**
   * Cached transition controller provider. It is read by the presenter and by the analytics
   * interface factory.
   */
  public final Provider6<WebTransitionController> tokenProvider;

  /**
   * Cached analytics JavaScript interface provider. Its value is assigned to the fragment in
   * accept.
   */
  public final Provider6<FirebaseJsBridge> sharingProvider;

  /**
   * Cached ForResultStarter provider. Every get() in accept returns one starter, used by several
   * handlers and by the fragment field.
   */
  public final Provider6<ForResultStarter> resultHandlerProvider;

  /**
   * Cached permission handler provider, shared by all of its consumers.
   */
  public final Provider6<WebNavigationPermissionHandler> permissionHandlerProvider;

  /**
   * Uncached ProviderSourceZ over the snackbar presenter and toolbar colors. CallDispatcher
   * receives it in accept.
   */
  public final ProviderSourceZ toolbarHandlerProvider;

  /**
   * Cached toolbar handler provider. Its value is assigned to the fragment.
   */
  public final Provider6<WebNavigationToolbarHandler> toolbarHandler;

  /**
   * Cached debug overlay handler provider. Its value is assigned to the fragment.
   */
  public final Provider6<WebNavigationDebugOverlayHandler> debugOverlayHandler;

  /**
   * Builds the provider graph once per injector. Providers wrapped in ProviderFactory4.asDoubleChecked
   * return the same instance on every get() for the life of this injector. Plain factories create
   * new objects whenever they are asked.
   */
  public WebNavigationFragmentInjector(AppComponent appComponent, WebViewComponent fragmentModule,
      StateHolder2 fragmentHolder) {
    this.appComponent = appComponent;
    this.fragmentModule = fragmentModule;
    this.fragmentHolder = fragmentHolder;
    // Created before anything that starts activities, because FragmentPresenterProvider and the
    // create methods below read this field.
    resultRegistry = new PresenterModule();
    // Later factories capture this field, so this line must stay above FragmentArgumentsFactory,
    // WebNavigationLauncherFactory and WebNavigationControllerFactory. Moving it lower would hand them a null
    // reference.
    this.fragmentStateProvider = new JsonAdapterProvider(fragmentHolder);
    // The singleton factory instance is shared app-wide, while the double-checked wrapper keeps
    // one MaintenanceConfig per injector.
    this.threadPoster = ProviderFactory4.asDoubleChecked(MaintenanceConfigFactory.InstanceHolder.INSTANCE);
    Provider4<JobExecutor> featureFlagsProvider = appComponent.webViewCallbackDependencyProvider;
    Provider4<Context> contextProvider = appComponent.contextProvider;
    Provider4<DeviceInfo> deviceStorageProvider = appComponent.deviceInfoProvider;
    Provider4<FileRepository> apiEndpointsProvider = appComponent.fileRepositoryProvider;
    // Lazy counterpart of createUrlDecorator. It takes the same four sources, callback executor,
    // context, device info and file repository, and adds a trailing kind argument passed as given.
    FileHelperFactory urlParamsFactory = new FileHelperFactory(featureFlagsProvider, contextProvider,
        deviceStorageProvider, apiEndpointsProvider, 0);
    FileHandlerFactory urlDecoratorFactory = new FileHandlerFactory(urlParamsFactory, 1);
    ContentResolverFactory buildInfoFactory = appComponent.contentResolverFactory;
    DeviceIdFactory localeInfoFactory = appComponent.deviceIdFactory;
    PermissionStatusFactory networkInfoFactory = appComponent.permissionStatusFactory;
    // The image-related factory takes six app providers. userAgentProviderFactory wraps it, and
    // the pair feeds MediaPickerFactory.
    ImageCompressorFactory userAgentBuilderFactory = new ImageCompressorFactory(contextProvider,
        featureFlagsProvider, buildInfoFactory, deviceStorageProvider, localeInfoFactory,
        networkInfoFactory);
    ImagePickerFactory userAgentProviderFactory = new ImagePickerFactory(userAgentBuilderFactory);
    Provider4<Context> fragmentContextProvider = fragmentModule.activityContextProvider;
    // Binds the activity Context provider with kind 4, so the picker chain gets the screen's
    // Context rather than the application one.
    ContextBoundProvider displayInfoFactory = new ContextBoundProvider(fragmentContextProvider, 4);
    AnalyticsTrackerFactory appInfoFactory = appComponent.analyticsTrackerFactory;
    // Chain for networkClient: file helper to file handler, compressor to picker, context-bound
    // provider, analytics and file repository into MediaPickerFactory. MediaSessionFactory then
    // adds the media config, and SessionController wraps the result.
    MediaPickerFactory webRequestBuilderFactory = new MediaPickerFactory(fragmentContextProvider,
        urlDecoratorFactory, userAgentProviderFactory, displayInfoFactory, appInfoFactory,
        apiEndpointsProvider);
    IndexedProvider sessionFactory = appComponent.mediaConfigProvider;
    MediaSessionFactory webRequestFactory = new MediaSessionFactory(webRequestBuilderFactory, sessionFactory);
    ScopeModule appModule = appComponent.scopeModule;
    this.networkClient = new SessionController(appModule, webRequestFactory);
    // Kind 2 selects which holder-derived value this SwitchingProvider5 yields. The same kind is
    // used wherever this field is passed.
    this.dialogController = new SwitchingProvider5(fragmentHolder, 2);
    Provider4<NavigationEventSource> sessionStoreProvider = appComponent.navigationEventSourceProvider;
    // Cached logger provider. Every userSession.get() below, including the one in accept, returns a
    // single AppLogger per injector.
    userSession = ProviderFactory4.asDoubleChecked(new IndexedProvider(sessionStoreProvider, 4));
    ToolbarConfigFactory navigationStackFactory = fragmentModule.toolbarConfigFactory;
    ThemeFactory navigationConfigFactory = appComponent.themeFactory;
    ToolbarThemeFactory navigationHandlerFactory = new ToolbarThemeFactory(navigationStackFactory,
        navigationConfigFactory, 1);
    ToolbarStateFactory navigationModuleFactory = new ToolbarStateFactory(appModule,
        navigationHandlerFactory);
    ScreenInfoFactory evaluationSettingsFactory = fragmentModule.screenInfoFactory;
    // The fragment arguments factory takes fragmentModule.appComponent, not this.appComponent.
    // Both JavaScript config reads in createJavascriptResultSender follow the same pattern.
    FragmentArgumentsFactory javascriptEvaluatorFactory = new FragmentArgumentsFactory(
        this.fragmentStateProvider, fragmentModule.appComponent);
    Provider4<WebappConfig> webappConfigProvider = appComponent.webappConfigProvider;
    // Feature toggles with kind 3 form the access check that ChatHelper combines with fragment
    // arguments.
    SelectingProvider accessCheckFactory = new SelectingProvider(appComponent.featureTogglesProvider, 3);
    this.navigationRouter = new ChatHelper(javascriptEvaluatorFactory, accessCheckFactory, 1);
    PageLoadTimerFactory loadingStateTracker = new PageLoadTimerFactory();
    WebViewStateFactory pageInfoFactory = new WebViewStateFactory();
    DebugSettingsFactory experimentsFactory = appComponent.debugSettingsFactory;
    BuildInfoFactory pageEventsFactory = appComponent.buildInfoFactory;
    Provider4<CookieStore> webCacheCleanerProvider = appComponent.cookieStoreProvider;
    WebNavigationConfigFactory webNavigatorConfigFactory = appComponent.webNavigationConfigFactory;
    ConfigValueFactory storageFactory = appComponent.configValueFactory;
    ActionBarFactory toolbarConfigFactory = fragmentModule.actionBarFactory;
    Provider4<CookieManagerWrapper> cookieManagerProvider = appComponent.cookieManagerWrapperProvider;
    // Cached, so the navigator is created at most once per injector. The WebNavigationControllerFactory
    // and the AuthenticatedUrlBuilderFactory receive this same provider and therefore share that one
    // navigator.
    this.webPresenterProvider = ProviderFactory4.asDoubleChecked(new WebNavigationInteractorFactory(this.dialogController,
        (ModeForUrlResolver) new GetWebNavigationModeForUrl(appComponent.webConfigStorage())::invoke, appComponent.javascriptConfig(), webCacheCleanerProvider,
        new DeepLinkValidator(appComponent.javascriptConfig(), appComponent.javascriptLogger()), userSession,
        webNavigatorConfigFactory, (StringMapper) url -> url, new TopModeHomeUrlsProvider(appComponent.topModeHomeUrlsProvider.get()), (Provider6<WebViewBridgeSecurity>) this::createJavascriptResultSender,
        new AccountProvider(appComponent.darkModeBLProvider.get()), new ColorHexParser(), new CompositeProvider(), cookieManagerProvider));
    // Cached bridge. The IndexedStateProvider and the fragment's WebBridge2 share the one
    // instance.
    this.javascriptBridgeProvider = ProviderFactory4.asDoubleChecked(AndroidHandlerStateFactory.InstanceHolder.INSTANCE);
    ConfigAdapter apiClientFactory = appComponent.configAdapter;
    // Wrapping the cached bridge provider means this state provider and WebBridge2 in accept
    // observe the same UnitChannel.
    this.cookieHandler = new IndexedStateProvider(this.javascriptBridgeProvider, apiClientFactory, 3);
    RemoteConfigFactory remoteConfigFactory = appComponent.remoteConfigFactory;
    Provider4<WebViewSettings> permissionStoreProvider = appComponent.webViewSettingsProvider;
    // The remote config factory and web view settings are combined lazily. Nothing is read until
    // the controller factory asks.
    this.permissionChecker = new ProviderFactory14(remoteConfigFactory, permissionStoreProvider);
    Provider4<MoshiJson> javascriptInterfaceRegistryProvider =
        appComponent.jsBridgeRegistryProvider;
    // Needs fragmentStateProvider, userSession and navigationRouter to be already assigned. All
    // three are set above, so this line cannot move before them.
    WebNavigationLauncherFactory jsActionContextFactory = new WebNavigationLauncherFactory(this.fragmentStateProvider,
        javascriptInterfaceRegistryProvider, userSession, this.navigationRouter);
    Provider4<WebMessageBus> actionRegistryProvider = appComponent.webMessageBusProvider;
    settingsLoader = new MessageHelper(actionRegistryProvider, jsActionContextFactory, 1);
    Provider4<Context> fragmentContextProvider2 = fragmentModule.activityContextProvider;
    Provider4<FeedbackProvider> feedbackViewProvider = fragmentModule.feedbackProviderProvider;
    ToastHelperFactory userFeedbackHelperFactory = new ToastHelperFactory(fragmentContextProvider2,
        feedbackViewProvider, 0);
    // Kind 7 selects the StorageHelper variant. The toast factory it wraps is bound to the
    // activity context and feedback provider.
    localeProvider = new StorageHelper(appModule, userFeedbackHelperFactory, 7);
    cacheProvider = ProviderFactory4.asDoubleChecked(WebSessionStoreFactory.InstanceHolder.INSTANCE);
    // Three adapters read the one cached session store with kinds 3, 1 and 0, so loader, saver and
    // remover see the same stored pages.
    SessionStoreAdapter cacheReaderFactory = new SessionStoreAdapter(cacheProvider, 3);
    TokenRepositoryFactory timeSourceFactory = appComponent.tokenRepositoryFactory;
    TokenProviderAdapter timeSourceAdapterFactory = new TokenProviderAdapter(timeSourceFactory, 2);
    WebNavigationUseCaseFactory tabsStateFactory = appComponent.webNavigationUseCaseFactory;
    Provider6<WebNavigator2> webNavigatorProvider = this.webPresenterProvider;
    // The page loader takes the cached navigator provider, so it works against the same navigator
    // as the controller factory.
    AuthenticatedUrlBuilderFactory storedPageLoaderFactory = new AuthenticatedUrlBuilderFactory(tabsStateFactory,
        webNavigatorProvider, cacheReaderFactory, timeSourceAdapterFactory);
    SessionValueFactory cacheEntryFactory = new SessionValueFactory(cacheProvider, 1);
    ProviderMapper cacheKeyFactory = new ProviderMapper(cacheEntryFactory, 4);
    SessionValueFactory cacheEntryFactory2 = new SessionValueFactory(cacheProvider, 0);
    // The saver and the remover share cacheKeyFactory, cacheEntryFactory and the token adapter
    // with the loader. Keys built on save therefore match those used on removal.
    UrlSignerFactory storedPageSaverFactory = new UrlSignerFactory(tabsStateFactory, cacheKeyFactory,
        cacheEntryFactory, cacheEntryFactory2, timeSourceAdapterFactory);
    UrlTokenAppenderFactory storedPageRemoverFactory = new UrlTokenAppenderFactory(tabsStateFactory,
        cacheKeyFactory, cacheEntryFactory, timeSourceAdapterFactory);
    Provider4<ReferrerRepository> profileRepositoryProvider = appComponent.referrerRepositoryProvider;
    ProviderMapper profileUseCaseFactory = new ProviderMapper(profileRepositoryProvider, 1);
    ReferrerCheckerFactory profileModuleFactory = new ReferrerCheckerFactory(appModule, profileUseCaseFactory);
    Logger2 shareTargetFactory = fragmentModule.logger;
    LoggerAdapter shareIntentFactory = new LoggerAdapter(shareTargetFactory, 1);
    ErrorReporterFactory shareModuleFactory = new ErrorReporterFactory(appModule, shareIntentFactory);
    DeviceIdFactory localeInfoFactory2 = appComponent.deviceIdFactory;
    BrandConfigFactory historyFactory = appComponent.brandConfigFactory;
    MsisdnProviderFactory backStackFactory = appComponent.msisdnProviderFactory;
    Provider4<JobExecutor> featureFlagsProvider2 = appComponent.webViewCallbackDependencyProvider;
    RemoteConfigFactory remoteConfigFactory2 = appComponent.remoteConfigFactory;
    HeaderProviderFactory hostWhitelistFactory = appComponent.headerProviderFactory;
    Provider4<OAuthTokenStore> offlinePageStoreProvider = appComponent.oAuthTokenStoreProvider;
    AnalyticsTrackerFactory appInfoFactory2 = appComponent.analyticsTrackerFactory;
    Provider4<AccountStorageFactory> connectivityStateProvider = appComponent.connectivityCheckerProvider;
    ScreenInfoFactory evaluationSettingsFactory2 = fragmentModule.screenInfoFactory;
    AppLifecycleFactory schemeHandlerFactory = appComponent.appLifecycleFactory;
    // Every field passed here must already hold its value: fragmentStateProvider, threadPoster,
    // networkClient, cookieHandler, permissionChecker, userSession, settingsLoader and
    // localeProvider. Reordering the constructor so any of them is set after this line would hand
    // the factory a null. The whole appComponent and the activity Context provider are passed as
    // well.
    stateProvider = ProviderFactory4.asDoubleChecked(new WebNavigationControllerFactory(localeInfoFactory2, historyFactory,
        backStackFactory, this.fragmentStateProvider, this.threadPoster, featureFlagsProvider2, this.networkClient,
        webNavigatorProvider, remoteConfigFactory2, hostWhitelistFactory, this.cookieHandler,
        offlinePageStoreProvider, this.permissionChecker, appInfoFactory2, userSession, settingsLoader,
        connectivityStateProvider, localeProvider, evaluationSettingsFactory2, storedPageLoaderFactory,
        storedPageSaverFactory, storedPageRemoverFactory, profileModuleFactory, shareModuleFactory,
        schemeHandlerFactory, appComponent, fragmentModule.activityContextProvider));
    NavigatorFactory statusBarFactory = fragmentModule.navigatorFactory;
    Provider4<JobExecutor> featureFlagsProvider3 = appComponent.webViewCallbackDependencyProvider;
    // Built from the holder, the navigator factory, the callback executor and analytics. It is
    // cached so the presenter and the analytics interface share one transition controller.
    this.tokenProvider = ProviderFactory4.asDoubleChecked(new WebNavigationRouterFactory(fragmentHolder, statusBarFactory,
        featureFlagsProvider3, appComponent.analyticsTrackerProvider));
    Provider4<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
    // Needs tokenProvider and userSession, so it must stay after both assignments.
    this.sharingProvider = ProviderFactory4.asDoubleChecked(new FirebaseAnalyticsJavascriptInterfaceFactory(fragmentHolder,
        analyticsTrackerProvider, this.tokenProvider, userSession));
    // Combines the shared resultRegistry with dialogController. The cached result starter below is
    // derived from this with kind 4.
    FragmentPresenterProvider activityStarterProvider = new FragmentPresenterProvider(resultRegistry,
        this.dialogController);
    resultHandlerProvider = ProviderFactory4.asDoubleChecked(new ProviderSelector(activityStarterProvider, 4));
    Provider4<PreferencesStore> fileStorageProvider = appComponent.preferencesStoreProvider;
    PermissionPreferencesFactory permissionRequestFactory = new PermissionPreferencesFactory(fileStorageProvider, 0);
    ConfigAdapter fileApiClientFactory = new ConfigAdapter(fileStorageProvider, 3);
    PermissionRequesterFactory permissionStatusFactory = new PermissionRequesterFactory(fileStorageProvider, 1);
    ConfigValueFactory fileStorageFactory = new ConfigValueFactory(fileStorageProvider);
    // Cached, so the chrome client, the line-info action, the WebBridgeMessageReceiver and the
    // fragment field all hold the same permission handler.
    permissionHandlerProvider = ProviderFactory4.asDoubleChecked(new WebNavigationPermissionHandlerFactory(
        new ContactsPermissionsManager(), new LocationPermissionsManager(), new CameraPermissionsManager(), new PhoneStateBridgePermissionManager(),
        this.dialogController));
    Provider4<ToolbarStyle> toolbarStyleProvider = appComponent.toolbarStyleProvider;
    ToolbarStyleAdapter toolbarStyleFactory = new ToolbarStyleAdapter(toolbarStyleProvider, 1);
    ToolbarColorFactory toolbarColorFactory = new ToolbarColorFactory(toolbarStyleFactory, 5);
    Provider4<SnackbarPresenter> snackbarPresenterProvider = fragmentModule.snackbarPresenterProvider;
    // Kind 2 with the snackbar presenter and a toolbar color factory, itself built from toolbar
    // styles with kinds 1 and 5.
    toolbarHandlerProvider = new ProviderSourceZ(snackbarPresenterProvider, toolbarColorFactory, 2);
    ActionBarFactory toolbarConfigFactory2 = fragmentModule.actionBarFactory;
    // Takes fragmentStateProvider and the full appComponent.
    toolbarHandler = ProviderFactory4.asDoubleChecked(new WebNavigationToolbarHandlerFactory(this.fragmentStateProvider,
        appComponent));
    Provider4<Context> fragmentContextProvider3 = fragmentModule.activityContextProvider;
    DebugOverlayViewFactory debugInfoFactory = new DebugOverlayViewFactory(fragmentContextProvider3, 2);
    Provider4<WebappConfig> webappConfigProvider2 = appComponent.webappConfigProvider;
    DebugSettingsFactory experimentsFactory2 = appComponent.debugSettingsFactory;
    // Cached debug overlay handler. It reads the same logger as everything else in this injector.
    debugOverlayHandler = ProviderFactory4.asDoubleChecked(new WebNavigationDebugOverlayHandlerFactory((Provider6<OpenAppLogger>) () -> new OpenAppLogger(fragmentContextProvider3.get()), appComponent.featureTogglesProvider,
        new GetWebNavigationModeForUrl(appComponent.webConfigStorage()), (Provider6<WebViewDebugLogger>) () -> new WebViewDebugLogger(appComponent.webViewDebugLoggerInstanceIdProvider.get())));
  }

  /**
   * Each call builds a new ContactsPermissions from a fresh permissionRequesterProvider.get().
   * accept calls it once for each contacts or notifications handler, so none of those handlers
   * share a wrapper.
   */
  public final ContactsPermissions createFileStorageAccess() {
    return new ContactsPermissions(appComponent.permissionRequesterProvider.get());
  }

  /**
   * Each call returns a new MediaUploader from a fresh upload repository and deferred factory.
   */
  public final MediaUploader createMediaAccess() {
    return new MediaUploader(appComponent.uploadRepositoryProvider.get(), appComponent.deferredFactory());
  }

  /**
   * Fills every injected field of the fragment. The call order matters: the base fragment setters
   * run first, then the presenter, then the JS action handlers that feed WebBridgeMessageReceiver,
   * then the bridges and web clients that depend on it. Handlers bind to heldFragment, the
   * holder's value, while fields are written onto the given instance. The two are the same object
   * only when the holder was filled with this fragment.
   */
  @Override
  public final void accept(WebNavigationFragment instance) {
    // A null instance fails with NullPointerException at the first field write.
    WebNavigationFragment fragment = instance;
    WebViewComponent fragmentModule = this.fragmentModule;
    ScreenTracker transitionAnimator = fragmentModule.screenTrackerProvider.get();
    // The three base-class setters are static helpers on BaseFragmentInjector. They set the
    // transition controller, handler factory and action bar provider before any screen-specific
    // field.
    com.elrefen.commons.ui.BaseFragmentInjector.setScreenTransitionController(fragment,
        appComponent.screenTracker());
    com.elrefen.commons.ui.BaseFragmentInjector.setHandlerFactory(fragment, new HandlerFactory());
    com.elrefen.commons.ui.BaseFragmentInjector.setActionBarProvider(fragment, new ScreenStateResolver());
    AppComponent appComponent = this.appComponent;
    // The handler is the cached per-injector instance, so every accept call replaces its
    // permissionChecker for the fragment field, the chrome client and the receiver alike.
    this.permissionHandlerProvider.get().permissionChecker = new PermissionChecker(appComponent.permissionRequester());
    fragment.getWebConfig = appComponent.getWebConfig();
    StateHolder2 fragmentHolder = this.fragmentHolder;
    // Read once and reused by the presenter, the handlers and the launchers below. A null holder
    // value propagates into all of them.
    WebNavigationFragment heldFragment = (WebNavigationFragment) fragmentHolder.value;
    // Cached, so this is the same controller later read again for the set-title, dismiss,
    // navigation and web client consumers.
    WebViewPresenter webViewController = this.stateProvider.get();
    PushNotificationRepository urlHistory = appComponent.pushNotificationRepositoryProvider.get();
    DeferredFactory deferredFactory = appComponent.deferredFactory();
    AccountRepository connectivityInfo = appComponent.accountRepository();
    WebTransitionController tokenStore = this.tokenProvider.get();
    TimeProvider timeProvider = new TimeProvider();
    com.elrefen.statistics.analytics.UserInteractionTracker userInteractionTracker = new com.elrefen.statistics.analytics.UserInteractionTracker(appComponent.analyticsTrackerProvider.get());
    AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
    WebAnalyticsLogger pageViewTracker = new WebAnalyticsLogger(analyticsTracker);
    TrackWebEvent trackPageViewUseCase = new TrackWebEvent(pageViewTracker);
    LocaleFormatter linkHandler = appComponent.localeFormatter();
    ToolbarTitleSource pageTitleSource = appComponent.toolbarTitleSourceProvider.get();
    // createJsActionContext builds a new context on every call. Each action below therefore gets
    // its own context, while the logger and registry inside it are shared.
    MessageSender jsActionContext = createJsActionContext();
    WebMessageBus actionRegistry = appComponent.webMessageBusProvider.get();
    // The forwarder pairs the web message bus with its own MessageSender and is handed to the
    // presenter.
    WebMessageForwarder registeredActionHandler = new WebMessageForwarder(actionRegistry, jsActionContext);
    FragmentLauncher fragmentHost = new FragmentLauncher(heldFragment);
    DispatchersModule dispatcherConfig = appComponent.dispatchersModule;
    // provideMainDispatcher is called several times with the same DispatchersModule: here, for the
    // sheet handler and for the fragment field.
    CoroutineDispatcher mainDispatcher = DispatchersModuleFactory.provideMainDispatcher(dispatcherConfig);
    WebLinkHandlerRegistry webStateRepository = appComponent.webLinkHandlerRegistryProvider.get();
    RegisterLinkHandler observeWebStateUseCase = new RegisterLinkHandler(webStateRepository);
    WebLinkHandlerRegistry webStateRepository2 = appComponent.webLinkHandlerRegistryProvider.get();
    UnregisterLinkHandler updateWebStateUseCase = new UnregisterLinkHandler(webStateRepository2);
    ReferrerRepository profileRepository = appComponent.referrerRepositoryProvider.get();
    GetReferrer getProfileUseCase = new GetReferrer(profileRepository);
    UseCaseWrapper profileAdapter = new UseCaseWrapper(getProfileUseCase);
    ExternalAppLauncher permissionFlow = appComponent.externalAppLauncher();
    // Eighteen dependencies, given positionally. The presenter binds to heldFragment and the
    // cached controller and transition controller, plus the link handler register and unregister
    // use cases built from two separate registry reads.
    fragment.webNavigationPresenter = new WebNavigationPresenter(heldFragment, webViewController, urlHistory,
        deferredFactory, connectivityInfo, tokenStore, timeProvider, userInteractionTracker, trackPageViewUseCase,
        linkHandler, pageTitleSource, registeredActionHandler, fragmentHost, mainDispatcher, observeWebStateUseCase,
        updateWebStateUseCase, profileAdapter, permissionFlow);
    // Set after construction, so the presenter cannot rely on the overlay logic inside its
    // constructor.
    fragment.webNavigationPresenter.setLoadingOverlayLogic(appComponent.webLoadingOverlayLogic);
    fragment.timeProvider = new TimeProvider();
    fragment.urlNavigator = fragmentModule.urlNavigator();
    fragment.userAgentDecoratorFactory = appComponent.userAgentDecoratorFactory();
    fragment.systemUtils = appComponent.systemUtils();
    StopLoadingWebViewsBus stopLoadingBus = appComponent.stopLoadingWebViewsBusProvider.get();
    // Register and unregister wrap the bus from two separate get() calls on the same provider.
    fragment.registerForStopLoadingWebViews = new RegisterForStopLoadingWebViews(stopLoadingBus);
    StopLoadingWebViewsBus stopLoadingBus2 = appComponent.stopLoadingWebViewsBusProvider.get();
    fragment.unregisterFromStopLoadingWebViews = new UnregisterFromStopLoadingWebViews(stopLoadingBus2);
    // The cached instance, so the same object the analytics factory built with the transition
    // controller.
    fragment.firebaseAnalyticsJavascriptInterface = this.sharingProvider.get();
    fragment.feedbackProvider = fragmentModule.feedbackProviderProvider.get();
    MoshiJson javascriptInterfaceRegistry = appComponent.jsBridgeRegistryProvider.get();
    MessageSender reportErrorContext = createJsActionContext();
    DeviceModelUtils crashReporter = appComponent.phoneNumberFormatterProvider.get();
    // This handler, like many below, receives only the context's webMessageSender. Others, such as
    // the set-title handler, take the whole MessageSender, and the constructor decides which.
    DeviceModelHandler reportErrorJsAction = new DeviceModelHandler(reportErrorContext.webMessageSender, crashReporter);
    MessageSender loadRequestContext = createJsActionContext();
    ScopeModule appModule = appComponent.scopeModule;
    // A new builder each time. Load-request, load-url and build-url each hold an independent
    // OpenUrlInteractor.
    OpenUrlInteractor webRequestBuilder = createWebRequestBuilder();
    ApiService loadRequestUseCase = new ApiService(webRequestBuilder);
    EmailWithAttachmentHandler loadRequestJsAction = new EmailWithAttachmentHandler(loadRequestContext.webMessageSender, loadRequestUseCase);
    MessageSender reloadContext = createJsActionContext();
    WebViewPresenter webViewController2 = this.stateProvider.get();
    // Takes the full reloadContext and the cached controller.
    com.elrefen.web.bridge.messagehandlers.SetTitleMessageHandler reloadJsAction = new com.elrefen.web.bridge.messagehandlers.SetTitleMessageHandler(reloadContext, webViewController2);
    MessageSender closeContext = createJsActionContext();
    BottomNavUrlTracker screenCloser = appComponent.shareHelper();
    // Binds the sender, heldFragment and the share helper.
    PageLoadCompleteHandler closeJsAction = new PageLoadCompleteHandler(closeContext.webMessageSender, heldFragment, screenCloser);
    MessageSender fragmentActionContext = createJsActionContext();
    // The same BridgeMessageHandler class appears again later with kind 1. Kind 0 here binds it to
    // heldFragment.
    BridgeMessageHandler fragmentJsAction = new BridgeMessageHandler(fragmentActionContext.webMessageSender, heldFragment, 0);
    MessageSender showFeedbackContext = createJsActionContext();
    MessageDialogView userFeedbackHelper = createUserFeedbackHelper();
    // Each dialog handler gets its own MessageDialogView from createUserFeedbackHelper, bound to
    // the activity Context at this moment.
    AlertMessageHandler showFeedbackJsAction = new AlertMessageHandler(userFeedbackHelper, showFeedbackContext.webMessageSender);
    MessageSender showErrorContext = createJsActionContext();
    // The view is supplied lazily through Optional.ofNullable, so a call made before the fragment
    // has a view, or after it lost it, yields an empty Optional instead of a null.
    MessageHandler showErrorJsAction = new com.elrefen.web.bridge.messagehandlers.FeedbackMessageMessageHandler(() -> Optional.ofNullable(heldFragment.getView()), new DefaultSnackbarPresenter(), showErrorContext);
    MessageDialogView userFeedbackHelper3 = createUserFeedbackHelper();
    MessageSender showMessageContext = createJsActionContext();
    ConfirmMessageHandler showMessageJsAction = new ConfirmMessageHandler(userFeedbackHelper3, showMessageContext.webMessageSender);
    MessageSender startForResultContext = createJsActionContext();
    // Both this and resultHandler2 come from the cached provider and are one ForResultStarter.
    ForResultStarter resultHandler = this.resultHandlerProvider.get();
    CalendarEventHandler startForResultJsAction = new CalendarEventHandler(startForResultContext, resultHandler);
    MessageSender openExternalContext = createJsActionContext();
    ForResultStarter resultHandler2 = this.resultHandlerProvider.get();
    JobExecutor featureFlags = appComponent.webViewCallbackDependencyProvider.get();
    Context appContext = appComponent.applicationContextProvider.get();
    ContactDataSource intentResolver = new ContactDataSource(appContext);
    // ContactDataSource is built on the application Context, not the activity one, so it does not
    // hold the screen's Context.
    ContactPickerHandler openExternalJsAction = new ContactPickerHandler(openExternalContext.webMessageSender, resultHandler2,
        featureFlags, intentResolver);
    // This context and handler are passed into WebBridgeMessageReceiver as separate arguments and are not
    // wrapped in an action here. Their position in that argument list must be kept.
    MessageSender permissionHandlerContext = createJsActionContext();
    // Cached, so the receiver gets the same permission handler as the chrome client and the
    // fragment field.
    WebNavigationPermissionHandler permissionHandler = this.permissionHandlerProvider.get();
    MessageSender goBackContext = createJsActionContext();
    WebViewPresenter webViewController3 = this.stateProvider.get();
    TopBarBridgeHandler goBackJsAction = new TopBarBridgeHandler(goBackContext.webMessageSender, webViewController3);
    MessageSender loadUrlContext = createJsActionContext();
    ScopeModule appModule2 = appComponent.scopeModule;
    OpenUrlInteractor webRequestBuilder2 = createWebRequestBuilder();
    ApiService loadRequestUseCase2 = new ApiService(webRequestBuilder2);
    // ShareInteractorImpl reads the activity Context once here, so it keeps the activity current
    // during accept.
    MessageHandler loadUrlJsAction = new com.elrefen.web.bridge.messagehandlers.ShareMessageHandler(loadUrlContext, new ShareInteractorImpl(fragmentModule.activityContextProvider.get()));
    MessageSender buildUrlContext = createJsActionContext();
    OpenUrlInteractor webRequestBuilder3 = createWebRequestBuilder();
    OpenInternalUrlCommand buildUrlUseCase = new OpenInternalUrlCommand(webRequestBuilder3);
    // The base64 share handler is bound to the activity Context read at this point.
    ShareBase64Handler buildUrlJsAction = new ShareBase64Handler(buildUrlContext, fragmentModule.activityContextProvider.get());
    MessageSender userAgentContext = createJsActionContext();
    JobExecutor diskExecutor = appComponent.webViewCallbackDependencyProvider.get();
    Context fragmentContext = fragmentModule.activityContextProvider.get();
    LaunchGalleryHandlerAdapter contextAdapter = new LaunchGalleryHandlerAdapter(fragmentContext);
    // The storage chain uses one fragmentContext for both the component and its ContentResolver,
    // plus one disk executor read for both uses.
    FileRepository getUserAgentUseCase = new FileRepository(new NetworkSettings(new AppComponents(diskExecutor, fragmentContext, new AppUtils(), new MediaFileStorage(fragmentContext, fragmentContext.getContentResolver(), diskExecutor))), contextAdapter);
    DownloadBase64Handler userAgentJsAction = new DownloadBase64Handler(userAgentContext, getUserAgentUseCase);
    MessageSender locationContext = createJsActionContext();
    ReviewManager locationSource = appComponent.reviewManagerProvider.get();
    RequestReview getLocationUseCase = new RequestReview(locationSource);
    MessageHandler locationJsAction = new com.elrefen.web.bridge.messagehandlers.GetRemoteConfigMessageHandler(locationContext, new ApiProvider(null, null, appComponent.remoteConfigBL, null));
    MessageSender deviceStatusContext = createJsActionContext();
    BiometricsService deviceStatusSource = appComponent.biometricsServiceProvider.get();
    ResultWrapper deviceStatusAdapter = new ResultWrapper.ResultValue<>(deviceStatusSource);
    AsyncAdapter deviceStatusFlow = new AsyncAdapter(deviceStatusAdapter);
    // The status reporter stores events through the app's key-value storage.
    MessageHandler deviceStatusJsAction = new com.elrefen.web.bridge.messagehandlers.StatusReportMessageHandler(deviceStatusContext, new StatusReporterImpl(new StatusEventsStore(appComponent.keyValueStorageProvider.get())));
    MessageSender appInfoContext = createJsActionContext();
    DeferredFactory deferredFactory2 = appComponent.deferredFactory();
    JobExecutor featureFlags2 = appComponent.webViewCallbackDependencyProvider.get();
    // The fetch slot: the page's fetches run as jobs on the app's HTTP client.
    okhttp3.OkHttpClient localeInfo = appComponent.getSessionStore();
    // Combines the deferred factory, the callback executor and the client into the fetch use case
    // that the adapter wraps for the handler.
    FetchRequestMapper getAppInfoUseCase = new FetchRequestMapper(deferredFactory2, featureFlags2, localeInfo);
    PhoneLineSubscriptionChecker appInfoAdapter = new PhoneLineSubscriptionChecker(getAppInfoUseCase);
    FetchMessageHandler appInfoJsAction = new FetchMessageHandler(appInfoContext.webMessageSender, appInfoAdapter);
    MessageSender notificationsContext = createJsActionContext();
    com.elrefen.messenger.notifications.domain.NotificationsManager notificationSettings =
        appComponent.notificationsManager();
    EnableNotifications notificationSettingsUseCase = new EnableNotifications(notificationSettings);
    ContactsPermissions fileStorageAccess = createFileStorageAccess();
    // Gets the notification framework and its own ContactsPermissions.
    OsNotificationStatusHandler notificationsJsAction = new OsNotificationStatusHandler(notificationsContext.webMessageSender,
        appComponent.notificationFrameworkProvider.get(), fileStorageAccess);
    MessageSender contactsReaderContext = createJsActionContext();
    Context fragmentContext2 = fragmentModule.activityContextProvider.get();
    DeviceInfoReader contactsReader = new DeviceInfoReader(fragmentContext2);
    DataFetcher contactsReaderAdapter = new DataFetcher(contactsReader);
    // SettingsActions and the handler are bound to the activity Context, with kind 0.
    SettingsMessageHandler contactsReaderJsAction = new SettingsMessageHandler(contactsReaderContext, new SettingsActions(fragmentContext2), 0);
    MessageSender downloadContext = createJsActionContext();
    Context fragmentContext3 = fragmentModule.activityContextProvider.get();
    WebViewPresenter webViewController4 = this.stateProvider.get();
    EventMapper downloadRequestBuilder = new EventMapper();
    MainActivityIntentFactory urlSchemes = fragmentModule.intentFactory();
    UriParser uriParser = new UriParser();
    FileHandler schemeUrlDecorator = new FileHandler(urlSchemes, uriParser);
    // The dismiss handler closes through the shared cached controller.
    DismissHandler downloadJsAction = new DismissHandler(downloadContext, webViewController4);
    MessageSender deviceSettingsContext = createJsActionContext();
    Context fragmentContext4 = fragmentModule.activityContextProvider.get();
    VibrationHandler deviceSettingsJsAction = new VibrationHandler(deviceSettingsContext,
        fragmentContext4);
    MessageSender fileUploadContext = createJsActionContext();
    ContactsPermissions fileStorageAccess2 = createFileStorageAccess();
    NativeContactsRepository contentRepository = appComponent.nativeContactsRepositoryProvider.get();
    DeferredFactory deferredFactory3 = appComponent.deferredFactory();
    ContactsRepositoryHolder getContentUseCase = new ContactsRepositoryHolder(contentRepository, deferredFactory3);
    ContactPermissionChecker contentCache = appComponent.contactPermissionCheckerProvider.get();
    CheckContactPermission cacheContentUseCase = new CheckContactPermission(contentCache);
    ContactsRepositoryFactory contentInteractor = new ContactsRepositoryFactory(getContentUseCase, cacheContentUseCase);
    // ContactsRepositoryFactory pairs the repository holder and the permission check use case, so
    // the handler reads contacts and checks access through one object.
    FetchContactsHandler fileUploadJsAction = new FetchContactsHandler(fileUploadContext.webMessageSender, fileStorageAccess2,
        contentInteractor);
    // The logger is passed directly into WebBridgeMessageReceiver, next to fileUploadJsAction. It is the
    // same cached instance held by every context.
    AppLogger session = userSession.get();
    MessageSender connectivityContext = createJsActionContext();
    AccountStorageFactory connectivityState = appComponent.connectivityCheckerProvider.get();
    TokenRefresher reachabilityChecker = appComponent.connectionInfoProvider();
    // Pairs the connectivity checker with the connection info provider.
    AccessTokenMessageHandler connectivityJsAction = new AccessTokenMessageHandler(connectivityContext.webMessageSender, connectivityState,
        reachabilityChecker);
    MessageSender shareContext = createJsActionContext();
    Context fragmentContext5 = fragmentModule.activityContextProvider.get();
    AppMetadataDependencies shareIntentBuilder = new WhitelistedAppsDependencies();
    // The app metadata handler gets the activity Context and a new WhitelistedAppsDependencies.
    AppMetadataHandler shareJsAction = new AppMetadataHandler(shareContext.webMessageSender, fragmentContext5, shareIntentBuilder);
    MessageSender emailContext = createJsActionContext();
    Context fragmentContext6 = fragmentModule.activityContextProvider.get();
    PermissionRequestCode intentFlags = new PermissionRequestCode(0);
    // The disk space handler gets the activity Context and a new NoOpConstructors.
    DiskSpaceInfoHandler emailJsAction = new DiskSpaceInfoHandler(emailContext.webMessageSender, fragmentContext6, new NoOpConstructors());
    MessageSender dialogContext = createJsActionContext();
    AppVersionProvider dialogFactory = appComponent.appVersionProvider();
    SimpleQuery dialogAdapter = new SimpleQuery(dialogFactory);
    FragmentLauncher fragmentHost2 = new FragmentLauncher(heldFragment);
    // The handler gets a new FragmentLifecycleLauncher over heldFragment. Several handlers below
    // each build their own launcher the same way rather than share one.
    EsimSupportMessageHandler dialogJsAction = new EsimSupportMessageHandler(dialogContext.webMessageSender, new CloseActivityActionCommand((Object) appComponent.esimCapabilityChecker()), new FragmentLifecycleLauncher(heldFragment));
    MessageSender subscriptionContext = createJsActionContext();
    SessionRepository subscriptionRepository = appComponent.sessionRepositoryProvider.get();
    GetSession getSubscriptionUseCase = new GetSession(subscriptionRepository);
    PhoneLineSubscriptionChecker subscriptionAdapter = new PhoneLineSubscriptionChecker(new TrackingStoreHolder(new TrackingStore()));
    LogoutManager billingRepository = appComponent.logoutManagerProvider.get();
    Logout billingUseCase = new Logout(billingRepository);
    // The adapter wraps a new TrackingStore, and the tracker wraps the provider's value.
    TrackingPropertyBridgeHandler subscriptionJsAction = new TrackingPropertyBridgeHandler(subscriptionContext.webMessageSender, subscriptionAdapter,
        new MedalliaTracker(appComponent.medalliaProvider.get()));
    MessageSender scrollContext = createJsActionContext();
    WebViewPresenter webViewController5 = this.stateProvider.get();
    SetActionBehaviorHandler scrollJsAction = new SetActionBehaviorHandler(scrollContext, webViewController5);
    MessageSender paymentContext = createJsActionContext();
    // The tabs and their badges are the bottom navigation bar's.
    com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL bottomNavBarBL = appComponent.bottomNavBarBLProvider.get();
    // The resolver and the setter share one bottomNavBarBL instance, so badge reads and writes go
    // through the same object.
    TabBadgeState tabBadgeState = new TabBadgeState(new CompositeResolver(bottomNavBarBL), new BadgeSetter(bottomNavBarBL));
    // The highlight handler gets the badge state, the sender and a lifecycle launcher over
    // heldFragment.
    HighlightTabHandler paymentJsAction = new HighlightTabHandler(tabBadgeState, paymentContext.webMessageSender, new FragmentLifecycleLauncher(heldFragment));
    ScopeModule appModule3 = appComponent.scopeModule;
    TopUpRepository biometricsRepository = appComponent.topUpRepositoryProvider.get();
    TaskDispatcher backgroundDispatcher = appComponent.ioDispatcher();
    GetTopUpInfo biometricsUseCase = new GetTopUpInfo(biometricsRepository, backgroundDispatcher);
    MessageSender biometricsAuthContext = createJsActionContext();
    FragmentLauncher fragmentHost4 = new FragmentLauncher(heldFragment);
    // The token use case wraps the value read from topazSdkProvider at this moment.
    TopazTokenMessageHandler biometricsAuthJsAction = new TopazTokenMessageHandler(biometricsAuthContext,
        new GetTopazToken(appComponent.topazSdkProvider.get()));
    ScopeModule appModule4 = appComponent.scopeModule;
    TopUpRepository biometricsRepository2 = appComponent.topUpRepositoryProvider.get();
    TaskDispatcher backgroundDispatcher2 = appComponent.ioDispatcher();
    GetTopUpInfo biometricsUseCase2 = new GetTopUpInfo(biometricsRepository2, backgroundDispatcher2);
    MessageSender biometricsStatusContext = createJsActionContext();
    FragmentLauncher fragmentHost5 = new FragmentLauncher(heldFragment);
    TopazValuesHandler biometricsStatusJsAction = new TopazValuesHandler(biometricsStatusContext,
        appComponent.topazProvider.get());
    Context fragmentContext7 = fragmentModule.activityContextProvider.get();
    DeepLinkHostnames appEnvironment = new DeepLinkHostnames(fragmentContext7, 0);
    MessageSender appVersionContext = createJsActionContext();
    // Dispatchers.getDefault() is what this local holds, and it is what the sheet handler receives
    // as its background dispatcher.
    CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    CoroutineDispatcher mainDispatcher2 = DispatchersModuleFactory.provideMainDispatcher(dispatcherConfig);
    Context fragmentContext8 = fragmentModule.activityContextProvider.get();
    PackageChecker installChecker = new PackageChecker(fragmentContext8);
    // Gets DeepLinkHostnames with kind 0 on the activity Context, the background and main
    // dispatchers, and a new AccountProvider over the dark mode value read now.
    SheetMessageHandler appVersionJsAction = new SheetMessageHandler(appEnvironment, appVersionContext.webMessageSender, ioDispatcher,
        mainDispatcher2, new AccountProvider(appComponent.darkModeBLProvider.get()));
    MessageSender contentListContext = createJsActionContext();
    ContactsPermissions fileStorageAccess3 = createFileStorageAccess();
    ContactsRepository contentRepository2 = appComponent.contactsRepositoryProvider.get();
    TaskDispatcher computationDispatcher = appComponent.workerDispatcher();
    AddContact listContentUseCase = new AddContact(contentRepository2, computationDispatcher);
    AddContactAdapter contentListAdapter = new AddContactAdapter(listContentUseCase);
    FragmentLauncher fragmentHost6 = new FragmentLauncher(heldFragment);
    // Reads phone numbers through a new use case over the native contacts repository, with its own
    // permission wrapper and lifecycle launcher.
    FetchPhoneNumbersDataHandler contentListJsAction = new FetchPhoneNumbersDataHandler(contentListContext, fileStorageAccess3,
        new com.elrefen.core.adapter.web.GetPhoneNumbersAdapter(new com.elrefen.nativecontacts.domain.usecases.GetPhoneNumbers(
        appComponent.nativeContactsRepositoryProvider.get())), new FragmentLifecycleLauncher(heldFragment));
    MessageSender contentSyncContext = createJsActionContext();
    ContactsPermissions fileStorageAccess4 = createFileStorageAccess();
    ContactsRepository contentRepository3 = appComponent.contactsRepositoryProvider.get();
    TaskDispatcher computationDispatcher2 = appComponent.workerDispatcher();
    UpdateContact syncContentUseCase = new UpdateContact(contentRepository3, computationDispatcher2);
    LaunchGalleryHandlerAdapter syncContentAdapter = new LaunchGalleryHandlerAdapter(syncContentUseCase);
    FragmentLauncher fragmentHost7 = new FragmentLauncher(heldFragment);
    // The update handler launches its work through a new MainCoroutineLauncher and gets its own
    // permission wrapper.
    MessageHandler contentSyncJsAction = new com.elrefen.web.bridge.messagehandlers.UpdatePhoneNumbersDataHandler(contentSyncContext, fileStorageAccess4,
        new DefaultPhoneNumbersUpdater(new com.elrefen.nativecontacts.domain.usecases.UpdatePhoneNumbers(
        appComponent.nativeContactsRepositoryProvider.get())), new com.elrefen.commons.coroutines.MainCoroutineLauncher());
    MessageSender contactPickerContext = createJsActionContext();
    // Referenced before ShareFileUseCase is constructed.
    Object contactPickerLock = ShareFileUseCase.Companion;
    Context appContext2 = appComponent.contextProvider.get();
    TaskDispatcher backgroundDispatcher3 = appComponent.ioDispatcher();
    FileSharer contactsSource = new FileSharer(appContext2, backgroundDispatcher3);
    AsyncAdapter contactsFlow = new AsyncAdapter(contactsSource);
    ShareFileUseCase contactPicker = new ShareFileUseCase(contactsFlow);
    ShareFile pickContactUseCase = new ShareFile(contactPicker);
    FragmentLauncher fragmentHost8 = new FragmentLauncher(heldFragment);
    // ImeiSource is bound to the activity Context read here.
    MessageHandler contactPickerJsAction = new com.elrefen.web.bridge.messagehandlers.GetDeviceImei(contactPickerContext, new com.elrefen.core.adapter.web.GetDeviceImeiInfoAdapter(
        new com.elrefen.esim.domain.GetDeviceImei(new com.elrefen.esim.domain.ImeiSource(fragmentModule.activityContextProvider.get()))), new com.elrefen.commons.coroutines.MainCoroutineLauncher());
    MessageSender lineInfoContext = createJsActionContext();
    AccountRepository connectivityInfo2 = appComponent.accountRepository();
    // The root component is read from fragmentModule, not from this.appComponent. Line info and
    // the network operator use its account repository, SIM info provider and TelephonyManager.
    AppComponent rootComponent = fragmentModule.appComponent;
    AccountRepository rootConnectivityInfo = rootComponent.accountRepository();
    SimInfoProvider simStateReader = rootComponent.simInfoProvider();
    TelephonyManager manager = rootComponent.telephonyManagerProvider.get();
    // The SIM reader combines the root component's account repository, SIM info provider and
    // TelephonyManager.
    SimCardReader simInfoProvider = new SimCardReader(rootConnectivityInfo, simStateReader, manager);
    PreferencesStore fileStorage = appComponent.preferencesStoreProvider.get();
    GetLineInfo lineInfoUseCase = new GetLineInfo(connectivityInfo2, simInfoProvider, fileStorage);
    FragmentLauncher fragmentHost9 = new FragmentLauncher(heldFragment);
    WebNavigationPermissionHandler permissionHandler2 = this.permissionHandlerProvider.get();
    // The data connection handler uses only the activity Context.
    DataConnectionInfoHandler lineInfoJsAction = new DataConnectionInfoHandler(lineInfoContext, fragmentModule.activityContextProvider.get());
    MessageSender mediaUploadContext = createJsActionContext();
    ScopeModule appModule5 = appComponent.scopeModule;
    MediaUploader mediaAccess = createMediaAccess();
    FileRepository apiEndpoints = appComponent.fileRepositoryProvider.get();
    UploadFile mediaUploadUseCase = new UploadFile(mediaAccess, apiEndpoints);
    // The profile image handler comes from a static helper that takes the app component and this
    // action's context.
    MessageHandler mediaUploadJsAction = WebNavigationComponent.profileImageHandler(appComponent, mediaUploadContext);
    MessageSender startCallContext = createJsActionContext();
    Context fragmentContext10 = fragmentModule.activityContextProvider.get();
    CallLauncher callManager = appComponent.callLauncher();
    CallPermissionChecker callPermissions = appComponent.callPermissionChecker();
    DialerHelper phoneAccounts = appComponent.dialerHelper();
    Activity activity = fragmentModule.activityProvider.get();
    ActivityPermissionRequester activityLauncher = new ActivityPermissionRequester(activity);
    Context fragmentContext11 = fragmentModule.activityContextProvider.get();
    CallStateReader permissionsDialog = new CallStateReader(fragmentContext11);
    CallPermissionHelper callPermissionChecker = new CallPermissionHelper(callPermissions, phoneAccounts,
        activityLauncher, permissionsDialog);
    AnalyticsTracker analyticsTracker2 = appComponent.analyticsTrackerProvider.get();
    EventAnalytics callTracker = new EventAnalytics(analyticsTracker2);
    DeferredFactory deferredFactory6 = appComponent.deferredFactory();
    CallStarter callStarter = new CallStarter(fragmentContext10, callManager, callPermissionChecker, callTracker,
        deferredFactory6);
    StartCall startCallUseCase = new StartCall(callStarter);
    HasLoggedAccountInvoker callStateMonitor = appComponent.callFeatureFlags();
    // LogoutService combines the session manager and the current user repository read now.
    com.elrefen.web.bridge.messagehandlers.LogoutMessageHandler startCallJsAction = new com.elrefen.web.bridge.messagehandlers.LogoutMessageHandler(startCallContext, new LogoutService(appComponent.sessionManagerProvider.get(), appComponent.currentUserRepositoryProvider.get()));
    MessageSender photoContext = createJsActionContext();
    Context fragmentContext12 = fragmentModule.activityContextProvider.get();
    WebNavigationFragment starterFragment = (WebNavigationFragment) fragmentHolder.value;
    PresenterModule activityStarterModule = resultRegistry;
    // Uses the shared resultRegistry and the holder's fragment cast at this point.
    CallbackAdapter activityStarter = FragmentPresenterProvider.provideActivityStarter(activityStarterModule, starterFragment);
    MimeTypeResolver imageCompressor = new MimeTypeResolver();
    OpenCameraHandlerProvider openCameraHandlerProvider = createOpenCameraHandlerProvider();
    GalleryPicker galleryIntentFactory = new GalleryPicker(0);
    OpenGalleryHandlerProvider openGalleryHandlerProvider = new OpenGalleryHandlerProvider(galleryIntentFactory);
    CapturedPhoto capturedPhoto = appComponent.capturedPhotoProvider.get();
    // The capture helper takes the activity Context, heldFragment, the starter and a new camera
    // handler provider from createOpenCameraHandlerProvider.
    MediaCaptureHelper cameraLauncher = new MediaCaptureHelper(fragmentContext12, heldFragment, activityStarter,
        imageCompressor, openCameraHandlerProvider, openGalleryHandlerProvider, capturedPhoto);
    AnalyticsTracker analyticsTracker3 = appComponent.analyticsTrackerProvider.get();
    EventAnalytics uploadTracker = new EventAnalytics(analyticsTracker3);
    FeedbackProvider feedbackView = fragmentModule.feedbackProviderProvider.get();
    BackupSettings uploadConfig = appComponent.backupSettings();
    CloudStorageClient httpClient = appComponent.cloudStorageClientProvider.get();
    UploadQueue authTokenStore = appComponent.uploadQueueProvider.get();
    BackupRepository uploadEndpoints = appComponent.backupRepository();
    UserPreferences uploadSerializer = appComponent.userPreferences();
    BackupUploader uploadClient = new BackupUploader(uploadConfig, httpClient, authTokenStore, uploadEndpoints,
        uploadSerializer);
    SnackbarPresenter snackbarPresenter = fragmentModule.snackbarPresenterProvider.get();
    CloudStorageClient httpClient2 = appComponent.cloudStorageClientProvider.get();
    BackupRepository uploadEndpoints2 = appComponent.backupRepository();
    UserPreferences uploadSerializer2 = appComponent.userPreferences();
    UploadQueue authTokenStore2 = appComponent.uploadQueueProvider.get();
    BackupSettings uploadConfig2 = appComponent.backupSettings();
    UploadRepository mediaLibrary = appComponent.uploadRepositoryProvider.get();
    UploadStatusProvider mediaMetadataReader = new UploadStatusProvider(mediaLibrary);
    BackupDownloader uploadService = new BackupDownloader(httpClient2, uploadEndpoints2, uploadSerializer2,
        authTokenStore2, uploadConfig2, mediaMetadataReader);
    FeedbackProvider feedbackView2 = fragmentModule.feedbackProviderProvider.get();
    FeedbackReporter uploadErrorNotifier = new FeedbackReporter(feedbackView2);
    DeferredFactory deferredFactory7 = appComponent.deferredFactory();
    // Combines capture, analytics, feedback, upload, snackbar, download, error notifier and
    // deferred factory into one upload flow.
    BackupController photoUploadFlow = new BackupController(cameraLauncher, uploadTracker, feedbackView, uploadClient,
        snackbarPresenter, uploadService, uploadErrorNotifier, deferredFactory7);
    DeferredFactory deferredFactory8 = appComponent.deferredFactory();
    MediaUploader mediaAccess2 = createMediaAccess();
    JobExecutor featureFlags3 = appComponent.webViewCallbackDependencyProvider.get();
    WebViewPresenter webViewController6 = this.stateProvider.get();
    LaunchCameraHandlerAdapter webFileChooser = createWebFileChooser();
    ScopeModule appModule7 = appComponent.scopeModule;
    GalleryPicker galleryIntentFactory2 = new GalleryPicker(0);
    OpenGalleryHandlerProvider openGalleryHandlerProvider2 = new OpenGalleryHandlerProvider(galleryIntentFactory2);
    CallbackAdapter activityStarter2 = FragmentPresenterProvider.provideActivityStarter(activityStarterModule,
        (WebNavigationFragment) fragmentHolder.value);
    LaunchGalleryHandlerAdapter galleryAdapter = new LaunchGalleryHandlerAdapter(openGalleryHandlerProvider2, activityStarter2);
    ScopeModule appModule8 = appComponent.scopeModule;
    MediaUploader mediaAccess3 = createMediaAccess();
    FileRepository apiEndpoints2 = appComponent.fileRepositoryProvider.get();
    UploadFile mediaUploadUseCase2 = new UploadFile(mediaAccess3, apiEndpoints2);
    // The interactor takes a new MediaUploader, the cached controller, a new file chooser from
    // createWebFileChooser and a gallery adapter with its own activity starter.
    BackupInteractor photoActionHandler = new BackupInteractor(photoUploadFlow, deferredFactory8, mediaAccess2,
        featureFlags3, webViewController6, webFileChooser, galleryAdapter, mediaUploadUseCase2);
    MessageHandler photoJsAction = new UnsupportedBridgeRequestHandler(photoContext, "profile image flow");
    MessageSender contactsContext = createJsActionContext();
    ScopeModule appModule9 = appComponent.scopeModule;
    SettingsRepository contactsRepository = appComponent.settingsRepositoryProvider.get();
    UseCaseWrapper contactsResultAdapter = new UseCaseWrapper(contactsRepository);
    PhoneLineSubscriptionChecker contactsAdapter = new PhoneLineSubscriptionChecker(new AppBarInsetsListener(appComponent.pinUnlockManagerProvider.get()));
    // The pin code handler reads through an AppBarInsetsListener over the pin unlock manager.
    PincodeInfoBridgeHandler contactsJsAction = new PincodeInfoBridgeHandler(contactsContext.webMessageSender, contactsAdapter);
    MessageSender networkOperatorContext = createJsActionContext();
    Context rootContext = rootComponent.contextProvider.get();
    TelephonyManager manager1 = rootComponent.telephonyManagerProvider.get();
    // Built from the root component's Context and TelephonyManager, not from fragmentModule.
    TelephonyInfo networkOperatorInfo = new TelephonyInfo(rootContext, manager1);
    TypeAllocationCodeResponder networkOperatorJsAction = new TypeAllocationCodeResponder(networkOperatorContext.webMessageSender,
        networkOperatorInfo);
    MessageSender permissionsContext = createJsActionContext();
    ForResultStarter resultHandler3 = this.resultHandlerProvider.get();
    AppLauncher permissionRequester = createPermissionRequester();
    ExternalAppLauncher permissionRequestFlow = new ExternalAppLauncher(permissionRequester);
    AppLauncher permissionRequester2 = createPermissionRequester();
    BuzzRepositoryHolder permissionAccessCheck = new BuzzRepositoryHolder(new SecureSessionNavigator(fragmentModule.activityProvider.get(), appComponent.createDeviceAuthTweak()));
    ScopeModule appModule10 = appComponent.scopeModule;
    PhoneLineSubscriptionChecker contactsAdapter2 = new PhoneLineSubscriptionChecker(new AppBarInsetsListener(appComponent.pinUnlockManagerProvider.get()));
    // Referenced before WidgetSubscriptionStorageHolder is constructed.
    Object syncTriggerLock = WidgetSubscriptionStorageHolder.Companion;
    WidgetSubscriptionStorageHolder syncTrigger = new WidgetSubscriptionStorageHolder(appComponent.biometricStateProvider.get());
    AccountSettings pushRegistry = appComponent.accountSettingsProvider.get();
    DataRepository registerPushUseCase = new DataRepository(pushRegistry, new BiometricChecker(appComponent.contextProvider.get())::canAuthenticate);
    SettingsRepository contactsRepository3 = appComponent.settingsRepositoryProvider.get();
    // The cache reads the fingerprint flag from the pin unlock manager's settings store under
    // SecureSessionKeys.FINGERPRINT_ENABLED_KEY.
    DataCache contactsQueryUseCase = new DataCache(contactsRepository3, 1, new SecureSessionFlag(appComponent.pinUnlockManagerProvider.get().settingsStore, SecureSessionKeys.FINGERPRINT_ENABLED_KEY));
    ContextPair pushSetupInteractor = new ContextPair(registerPushUseCase, contactsQueryUseCase);
    FeedbackProvider feedbackView3 = fragmentModule.feedbackProviderProvider.get();
    SelectorWrapper showRationaleUseCase = new SelectorWrapper(feedbackView3);
    HasLoggedAccountInvoker callStateMonitor2 = appComponent.callFeatureFlags();
    ScopeModule appModule11 = appComponent.scopeModule;
    LiteAccountWidgetMembersInjector checkPermissionUseCase = new LiteAccountWidgetMembersInjector(appComponent.createDeviceAuthTweak());
    ScopeModule appModule12 = appComponent.scopeModule;
    ServiceWrapper notificationPermissionUseCase =
        new ServiceWrapper(new AuthenticationSetupState(appComponent.pinUnlockManagerProvider.get()));
    ScopeModule appModule13 = appComponent.scopeModule;
    Context securityContext = appComponent.contextProvider.get();
    // KeyguardManager comes from getSystemService on the application Context. The androidx
    // BiometricManager is built on the same Context through its DefaultInjector.
    AccountWidgetInjector openAppSettingsUseCase = new AccountWidgetInjector(new DeviceSecurityProvider((android.app.KeyguardManager) securityContext.getSystemService(Context.KEYGUARD_SERVICE), new androidx.biometric.BiometricManager(new androidx.biometric.BiometricManager.DefaultInjector(securityContext))));
    AppLauncher permissionRequester3 = createPermissionRequester();
    SubscriptionFlowRef requestPermissionUseCase = new SubscriptionFlowRef(new SecureSessionNavigator(fragmentModule.activityProvider.get(), appComponent.createDeviceAuthTweak()));
    // Thirteen arguments, positional. Three SecureSessionNavigator instances, here and in the two
    // use cases above, are each built on the activity read at that moment.
    TriggerPinOrBiometricAuthHandler permissionsJsAction = new TriggerPinOrBiometricAuthHandler(permissionsContext.webMessageSender, resultHandler3,
        new ProviderAdapter(new SecureSessionNavigator(fragmentModule.activityProvider.get(), appComponent.createDeviceAuthTweak())), permissionAccessCheck, contactsAdapter2, syncTrigger, pushSetupInteractor,
        showRationaleUseCase, callStateMonitor2, checkPermissionUseCase, notificationPermissionUseCase,
        openAppSettingsUseCase, requestPermissionUseCase);
    MessageSender forwardContext = createJsActionContext();
    WebViewPresenter webViewController7 = this.stateProvider.get();
    // The navigation handler uses the shared cached controller.
    WebBridgeNavigationHandler forwardJsAction = new WebBridgeNavigationHandler(forwardContext.webMessageSender, webViewController7);
    MessageSender appSettingsContext = createJsActionContext();
    Context fragmentContext14 = fragmentModule.activityContextProvider.get();
    BatteryInfoHandler appSettingsJsAction = new BatteryInfoHandler(appSettingsContext, fragmentContext14);
    Context fragmentContext15 = fragmentModule.activityContextProvider.get();
    MessageSender rateAppContext = createJsActionContext();
    // The clipboard read and write handlers each bind to the activity Context read just before
    // them.
    ClipboardReadHandler rateAppJsAction = new ClipboardReadHandler(rateAppContext, fragmentContext15);
    Context fragmentContext16 = fragmentModule.activityContextProvider.get();
    MessageSender wifiSettingsContext = createJsActionContext();
    ClipboardWriteHandler wifiSettingsJsAction = new ClipboardWriteHandler(wifiSettingsContext, fragmentContext16);
    MessageSender fragmentResultContext = createJsActionContext();
    // The show and hide overlay handlers both bind to heldFragment, and the hide handler also
    // takes a new FragmentLauncher.
    LoadingOverlayHandler fragmentResultJsAction = new LoadingOverlayHandler(fragmentResultContext, heldFragment);
    MessageSender keyboardContext = createJsActionContext();
    FragmentLauncher fragmentHost10 = new FragmentLauncher(heldFragment);
    HideLoadingOverlayHandler keyboardJsAction = new HideLoadingOverlayHandler(keyboardContext, heldFragment, fragmentHost10);
    MessageSender deviceInfoContext = createJsActionContext();
    SystemUtils systemUtils = appComponent.systemUtils();
    SourceWrapper deviceInfoUseCase = new SourceWrapper(systemUtils);
    // The installation id is read through a new MarketingCloudStorage over the key-value storage.
    InstallationIdBridgeHandler deviceInfoJsAction = new InstallationIdBridgeHandler(deviceInfoContext.webMessageSender, new GetInstallationId(new MarketingCloudStorage(appComponent.keyValueStorageProvider.get())));
    MessageSender readSecureValueContext = createJsActionContext();
    // The unseen-notifications badge: read by one handler, stored by the next (kind 1).
    UnseenNotificationsBadgeHandler readSecureValueJsAction = new UnseenNotificationsBadgeHandler(readSecureValueContext.webMessageSender,
        new DarkModeInitializer(inboxWebStateReader()));
    MessageSender secureStorageContext = createJsActionContext();
    // Kind 1 of the same BridgeMessageHandler used earlier with kind 0. Here it gets its own
    // InboxWebStateReader, a separate instance over the same storage as the reader above.
    BridgeMessageHandler secureStorageJsAction = new BridgeMessageHandler(secureStorageContext.webMessageSender, new DarkModeInitializer(inboxWebStateReader()), 1);
    MessageSender accountContext = createJsActionContext();
    DeepLinkResolver accountManagerWrapper = appComponent.deepLinkResolver();
    ResolveDeepLink accountUseCase = new ResolveDeepLink(accountManagerWrapper);
    // Bound to the activity Context read at this point.
    DatamobValidateHandler accountJsAction = new DatamobValidateHandler(accountContext, fragmentModule.activityContextProvider.get());
    FragmentLauncher fragmentHost11 = new FragmentLauncher(heldFragment);
    DeepLinkResolver accountManagerWrapper2 = appComponent.deepLinkResolver();
    OpenDeepLink accountLoginUseCase = new OpenDeepLink(accountManagerWrapper2);
    MessageSender loginContext = createJsActionContext();
    // Combines a lifecycle launcher, a new repository over a new client and the sender.
    MessageHandler loginJsAction = new RegisterDatamobUserMessageHandler(new FragmentLifecycleLauncher(heldFragment),
        new DatamobRegistrationRepository(new DatamobClientProvider(new DatamobClient())), loginContext.webMessageSender);
    Activity activity1 = fragmentModule.activityProvider.get();
    DeepLinkResolver accountManagerWrapper3 = appComponent.deepLinkResolver();
    DeviceAdminRequester accountLogoutUseCase = new DeviceAdminRequester();
    ForResultStarter resultHandler4 = this.resultHandlerProvider.get();
    MessageSender logoutContext = createJsActionContext();
    // Gets the current activity, a new DeviceAdminRequester and the cached result starter.
    AdminActivationHandler logoutJsAction = new AdminActivationHandler(activity1, accountLogoutUseCase, resultHandler4,
        logoutContext.webMessageSender);
    MessageSender switchAccountContext = createJsActionContext();
    FragmentLauncher fragmentHost12 = new FragmentLauncher(heldFragment);
    DeepLinkResolver accountManagerWrapper4 = appComponent.deepLinkResolver();
    CanOpenDeepLink accountSwitchUseCase = new CanOpenDeepLink(accountManagerWrapper4);
    MessageHandler switchAccountJsAction = new UnsupportedBridgeRequestHandler(switchAccountContext, "datamob user removal");
    MessageSender messagesContext = createJsActionContext();
    FragmentLauncher fragmentHost13 = new FragmentLauncher(heldFragment);
    PaymentsRepository inAppMessagesRepository = appComponent.paymentsRepositoryProvider.get();
    GetPaymentMethods getMessagesUseCase = new GetPaymentMethods(inAppMessagesRepository);
    // The intercept handler builds its client with the user session and the Unconfined dispatcher.
    QualtricsInterceptHandler messagesJsAction = new QualtricsInterceptHandler(messagesContext.webMessageSender, new FragmentLifecycleLauncher(heldFragment), new QualtricsInterceptAvailabilityAdapter(new QualtricsClient(null, null, appComponent.userSessionProvider.get(), kotlinx.coroutines.Dispatchers.getUnconfined())));
    MessageSender messageDetailContext = createJsActionContext();
    FragmentLauncher fragmentHost14 = new FragmentLauncher(heldFragment);
    PaymentsRepository inAppMessagesRepository2 = appComponent.paymentsRepositoryProvider.get();
    DataFetcher messagesAdapter = new DataFetcher(inAppMessagesRepository2);
    MessageHandler messageDetailJsAction = new UnsupportedBridgeRequestHandler(messageDetailContext, "qualtrics intercept display");
    MessageSender markReadContext = createJsActionContext();
    FragmentLauncher fragmentHost15 = new FragmentLauncher(heldFragment);
    PaymentsRepository inAppMessagesRepository3 = appComponent.paymentsRepositoryProvider.get();
    GetPaymentStatus markMessageReadUseCase = new GetPaymentStatus(inAppMessagesRepository3);
    // Builds a second, separate client in the same way as the intercept handler.
    QualtricsPropertiesHandler markReadJsAction = new QualtricsPropertiesHandler(markReadContext, new QualtricsClient(null, null, appComponent.userSessionProvider.get(), kotlinx.coroutines.Dispatchers.getUnconfined()));
    MessageSender callContext = createJsActionContext();
    MediaUploader mediaAccess4 = createMediaAccess();
    StateHolder2 stateHolder = appComponent.callStateHolder();
    Context fragmentContext17 = fragmentModule.activityContextProvider.get();
    Activity activity2 = fragmentModule.activityProvider.get();
    CallLauncher callManager2 = appComponent.callLauncher();
    CallManager callLogRepository = appComponent.callManager();
    AudioManagerWrapper audioRouter = appComponent.audioManagerWrapper();
    DialerHelper phoneAccounts2 = appComponent.dialerHelper();
    Looper mainLooper = Looper.getMainLooper();
    // Handler bound to the main Looper, so anything VoipCallStarter posts through it runs on the
    // main thread.
    Handler handler = new Handler(mainLooper);
    VoipSettings voipService = appComponent.voipSettingsProvider.get();
    PermissionsRequester callScreenNavigator = fragmentModule.permissionsRequester();
    ConnectionMonitor monitor = appComponent.connectionMonitor();
    AnalyticsTracker analyticsTracker5 = appComponent.analyticsTrackerProvider.get();
    EventAnalytics callEventTracker = new EventAnalytics(analyticsTracker5);
    SnackbarPresenter snackbarPresenter2 = fragmentModule.snackbarPresenterProvider.get();
    DeferredFactory deferredFactory10 = appComponent.deferredFactory();
    Context fragmentContext18 = fragmentModule.activityContextProvider.get();
    CallStateReader permissionsDialog2 = new CallStateReader(fragmentContext18);
    // Thirteen positional collaborators: the activity, call and audio services, the main-thread
    // handler, VoIP settings, the permissions requester, the connection monitor, analytics,
    // snackbar, deferred factory and a CallStateReader.
    VoipCallStarter voipCallStarter = new VoipCallStarter(activity2, callManager2, callLogRepository, audioRouter,
        phoneAccounts2, handler, voipService, callScreenNavigator, monitor, callEventTracker, snackbarPresenter2,
        deferredFactory10, permissionsDialog2);
    ContactsSyncManager phoneNumberRepository = appComponent.contactsSyncManagerProvider.get();
    PhoneLineSubscriptionChecker phoneNumberAdapter = new PhoneLineSubscriptionChecker(phoneNumberRepository);
    ContactsSyncManager phoneNumberRepository2 = appComponent.contactsSyncManagerProvider.get();
    SyncContacts normalizePhoneNumberUseCase = new SyncContacts(phoneNumberRepository2);
    PhoneFactory factory = appComponent.phoneFactoryProvider.get();
    Context fragmentContext19 = fragmentModule.activityContextProvider.get();
    DeferredFactory deferredFactory11 = appComponent.deferredFactory();
    FeedbackProvider2 feedbackView4 = new FeedbackProvider2(fragmentModule.activityContextProvider.get());
    SnackbarPresenter snackbarPresenter3 = fragmentModule.snackbarPresenterProvider.get();
    FeedbackFactory factory1 = new FeedbackFactory(fragmentContext19, deferredFactory11, feedbackView4,
        appComponent.resourceProvider());
    ConnectionMonitor monitor1 = appComponent.connectionMonitor();
    MediaUploader mediaAccess5 = createMediaAccess();
    CallLogRepository callSettings = appComponent.callLogRepository();
    DeferredFactory deferredFactory12 = appComponent.deferredFactory();
    // Call actions combine contact sync, the phone factory, a feedback factory on the activity
    // Context, the connection monitor, a new MediaUploader and the call log.
    CallActionsHelper callInteractor = new CallActionsHelper(phoneNumberAdapter, normalizePhoneNumberUseCase, factory,
        factory1, monitor1, mediaAccess5, callSettings, deferredFactory12);
    ProviderSourceZ toolbarPresenterFactory = toolbarHandlerProvider;
    // The dispatcher chooses between the VoIP starter and the regular call actions, and takes the
    // uncached toolbarHandlerProvider.
    CallDispatcher callDialogFlow = new CallDispatcher(fragmentContext17, toolbarPresenterFactory, voipCallStarter,
        callInteractor);
    CallInteractor callRequestHandler = new CallInteractor(mediaAccess4, stateHolder, callDialogFlow,
        heldFragment);
    FragmentLauncher fragmentHost16 = new FragmentLauncher(heldFragment);
    MessageHandler callJsAction = new UnsupportedBridgeRequestHandler(callContext, "line selector");
    MessageSender permissionStatusContext = createJsActionContext();
    ScopeModule appModule15 = appComponent.scopeModule;
    DeviceIdentifierProvider appSettingsNavigator2 = appComponent.deviceIdentifierProvider();
    AccountWidgetInjector openAppSettingsUseCase2 = new AccountWidgetInjector(appSettingsNavigator2);
    HasLoggedAccountInvoker callStateMonitor3 = appComponent.callFeatureFlags();
    ScopeModule appModule16 = appComponent.scopeModule;
    PackageManagerWrapper permissionStatusProvider2 = appComponent.packageManagerWrapper();
    LiteAccountWidgetMembersInjector checkPermissionUseCase2 = new LiteAccountWidgetMembersInjector(permissionStatusProvider2);
    ScopeModule appModule17 = appComponent.scopeModule;
    DeviceCapabilities notificationManagerWrapper2 = appComponent.deviceCapabilities();
    ServiceWrapper notificationPermissionUseCase2 =
        new ServiceWrapper(notificationManagerWrapper2);
    // The biometrics status handler uses the activity Context read at this point.
    BiometricsStatusHandler permissionStatusJsAction = new BiometricsStatusHandler(permissionStatusContext,
        fragmentModule.activityContextProvider.get());
    // Positional constructor. Argument order decides which action lands in which slot, so
    // inserting or removing an action means editing this call to match the WebBridgeMessageReceiver
    // constructor exactly.
    WebBridgeMessageReceiver javascriptActions = new WebBridgeMessageReceiver(javascriptInterfaceRegistry, reportErrorJsAction,
        loadRequestJsAction, reloadJsAction, closeJsAction, fragmentJsAction, showFeedbackJsAction, showErrorJsAction,
        showMessageJsAction, startForResultJsAction, openExternalJsAction, permissionHandlerContext, permissionHandler,
        goBackJsAction, loadUrlJsAction, buildUrlJsAction, userAgentJsAction, locationJsAction, deviceStatusJsAction,
        appInfoJsAction, notificationsJsAction, contactsReaderJsAction, downloadJsAction, deviceSettingsJsAction,
        fileUploadJsAction, session, connectivityJsAction, shareJsAction, emailJsAction, dialogJsAction,
        subscriptionJsAction, scrollJsAction, paymentJsAction, biometricsAuthJsAction, biometricsStatusJsAction,
        appVersionJsAction, contentListJsAction, contentSyncJsAction, contactPickerJsAction, lineInfoJsAction,
        mediaUploadJsAction, startCallJsAction, photoJsAction, contactsJsAction, networkOperatorJsAction,
        permissionsJsAction, forwardJsAction, appSettingsJsAction, rateAppJsAction, wifiSettingsJsAction,
        fragmentResultJsAction, keyboardJsAction, deviceInfoJsAction, readSecureValueJsAction, secureStorageJsAction,
        accountJsAction, loginJsAction, logoutJsAction, switchAccountJsAction, messagesJsAction, messageDetailJsAction,
        markReadJsAction, callJsAction, permissionStatusJsAction);
    // Another fresh bridge-security object, bound to the holder's fragment at this moment.
    WebViewBridgeSecurity resultSender = createJavascriptResultSender();
    JobExecutor featureFlags4 = appComponent.webViewCallbackDependencyProvider.get();
    // WebBridge binds the receiver to heldFragment, the result sender and the callback executor,
    // and is stored on the fragment being injected.
    fragment.elrefenWebViewJavascriptInterface = new WebBridge(javascriptActions, heldFragment,
        resultSender, featureFlags4);
    WebViewPresenter webViewController8 = this.stateProvider.get();
    WebNavigationPermissionHandler permissionHandler3 = this.permissionHandlerProvider.get();
    FeedbackMessageFactory imageDownloader = createImageDownloader();
    Activity activity3 = fragmentModule.activityProvider.get();
    LocationManagerWrapper fileChooserLauncher = new LocationManagerWrapper(activity3);
    // Geolocation prompts combine the cached permission handler, a new dialog factory and a
    // LocationManagerWrapper on the current activity.
    HandleGeoLocationPermissionsRequestAdapter permissionPromptHandler = new HandleGeoLocationPermissionsRequestAdapter(permissionHandler3, imageDownloader,
        fileChooserLauncher);
    WebNavigationPermissionHandler permissionHandler4 = this.permissionHandlerProvider.get();
    FeedbackMessageFactory imageDownloader2 = createImageDownloader();
    // Video capture prompts use the same cached permission handler and their own dialog factory.
    HandleVideoCapturePermissionsRequestAdapter mediaPermissionPromptHandler = new HandleVideoCapturePermissionsRequestAdapter(permissionHandler4,
        imageDownloader2);
    LaunchCameraHandlerAdapter webFileChooser2 = createWebFileChooser();
    ScopeModule appModule19 = appComponent.scopeModule;
    GalleryPicker galleryIntentFactory3 = new GalleryPicker(0);
    OpenGalleryHandlerProvider openGalleryHandlerProvider3 = new OpenGalleryHandlerProvider(galleryIntentFactory3);
    CallbackAdapter activityStarter3 = FragmentPresenterProvider.provideActivityStarter(activityStarterModule,
        (WebNavigationFragment) fragmentHolder.value);
    // The chrome client's gallery adapter gets its own activity starter, separate from the one
    // built for the photo flow.
    LaunchGalleryHandlerAdapter galleryAdapter2 = new LaunchGalleryHandlerAdapter(openGalleryHandlerProvider3, activityStarter3);
    AppLogger session2 = userSession.get();
    // The chrome client shares the controller and permission handler with the rest of this
    // injector, and takes session2 from the cached logger provider.
    fragment.elrefenWebChromeClient = new ElrefenWebChromeClient(webViewController8, permissionPromptHandler,
        mediaPermissionPromptHandler, webFileChooser2, galleryAdapter2, session2);
    ExternalUrlHandler pageErrorHandler = fragmentModule.errorPageProvider();
    // Links the page opens are first offered to the app's deep link routes, over the hosting activity.
    DeepLinkHandler3 linkRouter = new DeepLinkHandler3(appComponent.deepLinkLogic(),
        new LoginStateChecker(appComponent.loggedAccountProvider(), appComponent.anonymousAccessChecker()),
        appComponent.deferDeepLinkAction(), new WebNavigator(fragmentModule.activityProvider.get(), appComponent.webWindowFactory()),
        appComponent.trackMvnoCommOpenedAction(), appComponent.trackMvnoCommDeferredOpenedAction(),
        new CampaignModeHolder(appComponent.campaignModeRepositoryProvider.get()), appComponent.disableCampaignModeAction());
    WebViewPresenter webViewController9 = this.stateProvider.get();
    EventBus2 uriParser2 = new EventBus2();
    AppLogger session3 = userSession.get();
    IntentResolver deepLinkRouter = appComponent.intentResolverProvider.get();
    MainActivityIntentFactory urlSchemes2 = fragmentModule.intentFactory();
    Context fragmentContext20 = fragmentModule.activityContextProvider.get();
    // The launcher combines the intent resolver, the intent factory and the activity Context read
    // now.
    IntentLauncher urlInterceptor = new IntentLauncher(deepLinkRouter, urlSchemes2, fragmentContext20);
    // The web client takes the same cached controller and logger. Deep links pass through the
    // IntentLauncher built just above.
    fragment.elrefenWebViewClient = new WebViewEventClient(pageErrorHandler, linkRouter, webViewController9,
        uriParser2, session3, urlInterceptor);
    fragment.webTransitionAnimator = new WebTransitionAnimator();
    fragment.toolbarItemsHelper = new ToolbarItemsHelper();
    WebViewPresenter webViewController10 = this.stateProvider.get();
    JobExecutor featureFlags5 = appComponent.webViewCallbackDependencyProvider.get();
    UnitChannel androidHandlerBridge = this.javascriptBridgeProvider.get();
    // Gets the cached controller and the cached UnitChannel, the one cookieHandler also wraps.
    fragment.androidHandlerJavascriptInterface = new WebBridge2(webViewController10,
        featureFlags5, androidHandlerBridge);
    fragment.deferredFactory = appComponent.deferredFactory();
    fragment.contextStateDispatcher = appComponent.contextStateDispatcherProvider.get();
    fragment.capturedPhoto = appComponent.capturedPhotoProvider.get();
    // A new camera handler provider, distinct from the ones inside createWebFileChooser results.
    fragment.openCameraHandlerProvider = createOpenCameraHandlerProvider();
    // The fragment's own starter is built on the same resultRegistry as every other starter.
    fragment.activityStarter = FragmentPresenterProvider.provideActivityStarter(activityStarterModule,
        (WebNavigationFragment) fragmentHolder.value);
    GalleryPicker galleryIntentFactory4 = new GalleryPicker(0);
    fragment.openGalleryHandlerProvider = new OpenGalleryHandlerProvider(galleryIntentFactory4);
    // Same cached instances as the receiver and the handlers use.
    fragment.webNavigationPermissionHandler = this.permissionHandlerProvider.get();
    fragment.webNavigationResultHandler = this.resultHandlerProvider.get();
    Context appContext3 = appComponent.contextProvider.get();
    // Clipboard copying uses the application Context, while the share action below uses the
    // activity Context.
    fragment.copyToClipboardAction = new CopyToClipboardAction(appContext3);
    Context fragmentContext22 = fragmentModule.activityContextProvider.get();
    fragment.shareSimpleTextAction = new ShareSimpleTextAction(fragmentContext22);
    // The cached toolbar and debug overlay handlers, so repeated accept calls give the fragment
    // the same instances.
    fragment.webNavigationToolbarHandler = toolbarHandler.get();
    fragment.webNavigationDebugOverlayHandler = debugOverlayHandler.get();
    fragment.currentLocale = appComponent.currentLocaleProvider.get();
    fragment.uriParser = new UriParser();
    fragment.screenStateBL = appComponent.screenStateBLProvider.get();
    fragment.consentsManager = new ConsentsManager();
    WebappConfig webappConfig = appComponent.webappConfigProvider.get();
    TweakRepository tweakRepository = appComponent.featureTogglesProvider.get();
    // The webapp URL check combines the webapp config and feature toggles read now.
    fragment.isWebappUrl = new IsWebappUrl(webappConfig, tweakRepository);
    fragment.mainDispatcher = DispatchersModuleFactory.provideMainDispatcher(dispatcherConfig);
    fragment.userInteractionTracker = new com.elrefen.statistics.analytics.UserInteractionTracker(appComponent.analyticsTrackerProvider.get());
    fragment.isNewDigitalHubExperienceEnabled = new IsNewDigitalHubExperienceEnabled();
    // The last field write. Nothing after it reads the fragment, so the order of these plain
    // assignments can change freely.
    fragment.accessibilityWrapper = appComponent.accessibilityWrapper();
  }

  /**
   * Each call builds a new camera launcher with its own camera handler provider and ActivityStarter. The
   * starter is bound to the holder fragment and the shared resultRegistry.
   */
  public final LaunchCameraHandlerAdapter createWebFileChooser() {
    AppComponent appComponent = this.appComponent;
    ScopeModule appModule = appComponent.scopeModule;
    // Reads the cached permission handler's camera group through createOpenCameraHandlerProvider.
    OpenCameraHandlerProvider openCameraHandlerProvider = createOpenCameraHandlerProvider();
    // The cast throws ClassCastException if the holder contains another type.
    WebNavigationFragment fragment = (WebNavigationFragment) fragmentHolder.value;
    // Binds the starter to the same resultRegistry as all other starters in this class.
    return new LaunchCameraHandlerAdapter(openCameraHandlerProvider, fragment,
        FragmentPresenterProvider.provideActivityStarter(resultRegistry, fragment), appComponent.capturedPhotoProvider.get());
  }

  /**
   * Each call takes the activity provider, the permission handler's camera permission group, a
   * lazy permission dialog factory on the activity context, and the analytics tracker.
   */
  public final OpenCameraHandlerProvider createOpenCameraHandlerProvider() {
    AppComponent appComponent = this.appComponent;
    // Must run after the constructor, because it reads the cached permission handler provider.
    PermissionGroup cameraPermission = this.permissionHandlerProvider.get().getCameraPermission();
    // The dialog factory is created only on first access to the Lazy, so its activity Context is
    // read then, not now.
    kotlin.Lazy<FeedbackMessageFactory> feedbackFactory = kotlin.LazyKt.lazy(this::createImageDownloader);
    // The activity provider itself is passed, not its value, so the camera handler resolves the
    // activity later.
    return new OpenCameraHandlerProvider(fragmentModule.activityProvider, cameraPermission, feedbackFactory, appComponent.analyticsTrackerProvider.get());
  }

  /**
   * Reads every source fresh on each call, so a new file handler reflects the current callback
   * dependency, context, device info and file repository.
   */
  public final FileHandler createUrlDecorator() {
    AppComponent appComponent = this.appComponent;
    // Each argument comes from its own get(), so repeated calls may see different provider values
    // if those providers are uncached.
    return new FileHandler(new FileHelper(appComponent.webViewCallbackDependencyProvider.get(),
        appComponent.contextProvider.get(), appComponent.deviceInfoProvider.get(),
        appComponent.fileRepositoryProvider.get()));
  }

  /**
   * Bound to the Activity that fragmentModule currently provides. Each call returns a new
   * launcher.
   */
  public final AppLauncher createPermissionRequester() {
    // A new AppLauncher on the current activity and the package manager wrapper.
    return new AppLauncher(fragmentModule.activityProvider.get(), appComponent.packageManagerWrapper());
  }

  /**
   * Takes the fragment Context twice, once for the interactor and once for UrlLauncher, and reads
   * the callback dependency twice. Both reads are live and come from the same providers.
   */
  public final OpenUrlInteractor createWebRequestBuilder() {
    WebViewComponent fragmentModule = this.fragmentModule;
    AppComponent appComponent = this.appComponent;
    // The UrlLauncher lambda starts an ACTION_VIEW Intent for Uri.parse(url) on the given
    // activity, so the URL string goes to the system as given. The image picker chain is built
    // fresh as well, with a new size calculator and TimeProvider.
    return new OpenUrlInteractor(fragmentModule.activityContextProvider.get(), createUrlDecorator(),
        (UrlLauncher) (activity, url) -> activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))),
        new ImagePicker(new ImageCompressor(appComponent.contextProvider.get(),
            appComponent.webViewCallbackDependencyProvider.get(), new ImageSizeCalculator(),
            appComponent.notificationPermissionChecker(), appComponent.deviceInfoProvider.get(),
            appComponent.permissionStatus(), appComponent.systemUtils(), new TimeProvider())),
        fragmentModule.feedbackProviderProvider.get(), appComponent.webViewCallbackDependencyProvider.get());
  }

  /**
   * The JavaScript config and logger come from fragmentModule's app component. The webapp check
   * comes from this.appComponent. The evaluator is bound to the fragment in the holder at call
   * time.
   */
  public final WebViewBridgeSecurity createJavascriptResultSender() {
    // BrowserLauncher binds the holder's current fragment and a new DeepLinkValidator. The feature
    // toggles are read once for BuzzRepositoryHolder.
    return new WebViewBridgeSecurity(new BrowserLauncher((WebNavigationFragment) fragmentHolder.value,
        new DeepLinkValidator(fragmentModule.appComponent.javascriptConfig(),
            fragmentModule.appComponent.javascriptLogger())),
        new BuzzRepositoryHolder(appComponent.featureTogglesProvider.get()));
  }

  /**
   * Each call returns a new MessageDialogView. The activity Context is read twice, once for the
   * view and once for its FeedbackProvider2.
   */
  public final MessageDialogView createUserFeedbackHelper() {
    ScopeModule appModule = appComponent.scopeModule;
    WebViewComponent fragmentModule = this.fragmentModule;
    return new MessageDialogView(fragmentModule.activityContextProvider.get(), new FeedbackProvider2(fragmentModule.activityContextProvider.get()));
  }

  /**
   * Each call returns a new dialog factory. The DialogStyle argument is passed as given.
   */
  public final FeedbackMessageFactory createImageDownloader() {
    WebViewComponent fragmentModule = this.fragmentModule;
    // Reads the activity Context and feedback provider at call time.
    return new FeedbackMessageFactory(fragmentModule.activityContextProvider.get(),
        fragmentModule.feedbackProviderProvider.get(), new DialogStyle(0));
  }

  /**
   * Called once per JS action. The fragment is read from the holder at each call, while the
   * logger comes from the shared cached provider. The holder must therefore be filled before
   * accept starts building actions.
   */
  public final MessageSender createJsActionContext() {
    // Each context also gets a new ApplicationContextHolder over the registry's moshi and a new
    // WebViewBridgeSecurity from createJavascriptResultSender, so every action carries its own
    // bridge-security object.
    return new MessageSender(new WebMessageSender((WebNavigationFragment) fragmentHolder.value,
        new ApplicationContextHolder(appComponent.jsBridgeRegistryProvider.get().moshi), userSession.get(), createJavascriptResultSender()));
  }

  /**
   * The inbox web's unseen-notifications badge state, kept in the app's key-value storage.
   */
  public final InboxWebStateReader inboxWebStateReader() {
    // The cast to PrefsDataStore throws ClassCastException if the storage provider yields another
    // type. The KeyValueStorageHolder is shared by the reader and its InboxWebRepository.
    KeyValueStorageHolder inboxWebStorage = new KeyValueStorageHolder((PrefsDataStore) appComponent.keyValueStorageProvider.get());
    // The IO dispatcher comes straight from Dispatchers, while the main dispatcher comes from the
    // app's DispatchersModule.
    return new InboxWebStateReader(inboxWebStorage, new TimeProvider(), new InboxWebRepository(inboxWebStorage),
        kotlinx.coroutines.Dispatchers.getIO(), DispatchersModuleFactory.provideMainDispatcher(appComponent.dispatchersModule));
  }
}
