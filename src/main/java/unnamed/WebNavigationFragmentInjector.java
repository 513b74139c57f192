package unnamed;

import okhttp3.OkHttpClient;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.phone.PhoneFactory;

/**
 * Builds and injects the dependencies of a {@link WebNavigationFragment}.
 */
public final class WebNavigationFragmentInjector implements
    WebNavigationFragment.InjectionComponent {
  /**
   * App-wide graph. Everything this injector does not build itself is read from here, either as
   * provider fields or as factory methods.
   */
  public final AppComponent3 appComponent;

  /**
   * Per-screen graph. It supplies the fragment Context, Activity, feedback view, snackbar
   * presenter and toolbar configuration. Note that it also holds its own appComponent reference,
   * and the line-info, network-operator and result-sender paths read from that reference.
   */
  public final WebViewComponent fragmentModule;

  /**
   * Holds the fragment being injected. Many members cast its value to WebNavigationFragment on
   * each call, so it must hold that type before any of them run.
   */
  public final StateHolder2 fragmentHolder;

  /**
   * One registry for this injector. Every ActivityStarter built here comes from this same
   * instance, so results started through any of them are routed through one place.
   */
  public final ActivityStarterModule resultRegistry;

  public final FragmentReferenceFactory fragmentStateProvider;

  public final InstanceProvider<ThreadPoster> threadPoster;

  public final NetworkClientFactory networkClient;

  public final FragmentFactory dialogController;

  public final InstanceProvider<UserSession> userSession;

  public final JavascriptResultSenderFactory navigationRouter;

  public final InstanceProvider<WebNavigator> webPresenterProvider;

  public final InstanceProvider<AndroidHandlerBridge> javascriptBridgeProvider;

  public final CookieHandlerFactory cookieHandler;

  public final PermissionCheckerFactory permissionChecker;

  public final RegisteredActionHandlerFactory settingsLoader;

  public final FeedbackModuleFactory localeProvider;

  public final InstanceProvider<ResponseCache> cacheProvider;

  public final InstanceProvider<WebViewController> stateProvider;

  public final InstanceProvider<TokenStore> tokenProvider;

  public final InstanceProvider<FirebaseAnalyticsJavascriptInterface> sharingProvider;

  public final InstanceProvider<WebNavigationResultHandler> resultHandlerProvider;

  public final InstanceProvider<WebNavigationPermissionHandler> permissionHandlerProvider;

  public final ToolbarPresenterFactory toolbarHandlerProvider;

  public final InstanceProvider<WebNavigationToolbarHandler> toolbarHandler;

  public final InstanceProvider<WebNavigationDebugOverlayHandler> debugOverlayHandler;

  /**
   * Builds the provider graph once per injector. Providers wrapped in ScopedProviders.cached
   * return the same instance on every get() for the life of this injector. Plain factories create
   * new objects whenever they are asked.
   */
  public WebNavigationFragmentInjector(AppComponent3 appComponent, WebViewComponent fragmentModule,
      StateHolder2 fragmentHolder) {
    this.appComponent = appComponent;
    this.fragmentModule = fragmentModule;
    this.fragmentHolder = fragmentHolder;
    // Created before anything that starts activities, because ActivityStarterProvider and the
    // create methods below read this field.
    resultRegistry = new ActivityStarterModule();
    // Later factories capture this field, so this line must stay above JavascriptEvaluatorFactory,
    // JsActionContextFactory and WebViewControllerFactory. Moving it lower would hand them a null
    // reference.
    this.fragmentStateProvider = new FragmentReferenceFactory(fragmentHolder);
    // Cached, so every consumer in this injector shares one thread poster.
    this.threadPoster = ScopedProviders.cached(ThreadPosterFactory.InstanceHolder.INSTANCE);
    InstanceProvider<FeatureFlags> featureFlagsProvider = appComponent.featureFlagsProvider;
    InstanceProvider<Context> contextProvider = appComponent.contextProvider;
    InstanceProvider<DeviceStorage> deviceStorageProvider = appComponent.deviceStorageProvider;
    InstanceProvider<ApiEndpoints> apiEndpointsProvider = appComponent.apiEndpointsProvider;
    // The trailing int selects a variant inside the factory. Keep it unchanged when reordering the
    // arguments.
    UrlParamsFactory urlParamsFactory = new UrlParamsFactory(featureFlagsProvider, contextProvider,
        deviceStorageProvider, apiEndpointsProvider, 0);
    UrlDecoratorFactory urlDecoratorFactory = new UrlDecoratorFactory(urlParamsFactory, 1);
    BuildInfoFactory buildInfoFactory = appComponent.buildInfoFactory;
    LocaleInfoFactory localeInfoFactory = appComponent.localeInfoFactory;
    NetworkInfoFactory networkInfoFactory = appComponent.networkInfoFactory;
    UserAgentBuilderFactory userAgentBuilderFactory = new UserAgentBuilderFactory(contextProvider,
        featureFlagsProvider, buildInfoFactory, deviceStorageProvider, localeInfoFactory,
        networkInfoFactory);
    UserAgentProviderFactory userAgentProviderFactory = new UserAgentProviderFactory(userAgentBuilderFactory);
    InstanceProvider<Context> fragmentContextProvider = fragmentModule.contextProvider;
    DisplayInfoFactory displayInfoFactory = new DisplayInfoFactory(fragmentContextProvider, 4);
    AppInfoFactory appInfoFactory = appComponent.appInfoFactory;
    WebRequestBuilderFactory webRequestBuilderFactory = new WebRequestBuilderFactory(fragmentContextProvider,
        urlDecoratorFactory, userAgentProviderFactory, displayInfoFactory, appInfoFactory,
        apiEndpointsProvider);
    SessionFactory sessionFactory = appComponent.sessionFactory;
    WebRequestFactory webRequestFactory = new WebRequestFactory(webRequestBuilderFactory, sessionFactory);
    AppModule appModule = appComponent.appModule;
    // Built from the request-builder chain above. That chain must be fully assembled before this
    // point.
    this.networkClient = new NetworkClientFactory(appModule, webRequestFactory);
    // Shared by the navigator, the activity starter, the permission handler and the toolbar
    // handler. All of them see the same fragment-backed controller.
    this.dialogController = new FragmentFactory(fragmentHolder, 2);
    InstanceProvider<OkHttpClient> sessionStoreProvider = appComponent.sessionStoreProvider;
    // Cached session provider. Every session.get() below, including the one in accept, returns a
    // single UserSession per injector.
    userSession = ScopedProviders.cached(new SessionFactory(sessionStoreProvider, 4));
    NavigationStackFactory navigationStackFactory = fragmentModule.navigationStackFactory;
    NavigationConfigFactory navigationConfigFactory = appComponent.navigationConfigFactory;
    NavigationHandlerFactory navigationHandlerFactory = new NavigationHandlerFactory(navigationStackFactory,
        navigationConfigFactory, 1);
    NavigationModuleFactory navigationModuleFactory = new NavigationModuleFactory(appModule,
        navigationHandlerFactory);
    EvaluationSettingsFactory evaluationSettingsFactory = fragmentModule.evaluationSettingsFactory;
    JavascriptEvaluatorFactory javascriptEvaluatorFactory = new JavascriptEvaluatorFactory(
        this.fragmentStateProvider, evaluationSettingsFactory);
    InstanceProvider<WebappConfig> webappConfigProvider = appComponent.webappConfigProvider;
    AccessCheckFactory accessCheckFactory = new AccessCheckFactory(webappConfigProvider, 3);
    // The result sender factory needs both the evaluator and the access check. Anything that takes
    // navigationRouter must therefore be built after this line.
    this.navigationRouter = new JavascriptResultSenderFactory(javascriptEvaluatorFactory, accessCheckFactory, 1);
    LoadingStateTracker loadingStateTracker = new LoadingStateTracker();
    PageInfoFactory pageInfoFactory = new PageInfoFactory();
    ExperimentsFactory experimentsFactory = appComponent.experimentsFactory;
    PageEventsFactory pageEventsFactory = appComponent.pageEventsFactory;
    InstanceProvider<WebCacheCleaner> webCacheCleanerProvider = appComponent.webCacheCleanerProvider;
    WebNavigatorConfigFactory webNavigatorConfigFactory = appComponent.webNavigatorConfigFactory;
    StorageFactory storageFactory = appComponent.storageFactory;
    ToolbarConfigFactory toolbarConfigFactory = fragmentModule.toolbarConfigFactory;
    InstanceProvider<CookieManagerWrapper> cookieManagerProvider = appComponent.cookieManagerProvider;
    // Cached, so the navigator is created at most once per injector. The WebViewController factory
    // and the stored-page loader receive this same provider and therefore share that one
    // navigator.
    this.webPresenterProvider = ScopedProviders.cached(new WebNavigatorFactory(this.dialogController,
        experimentsFactory, pageEventsFactory, webCacheCleanerProvider, evaluationSettingsFactory, userSession,
        webNavigatorConfigFactory, navigationModuleFactory, storageFactory, this.navigationRouter,
        toolbarConfigFactory, loadingStateTracker, pageInfoFactory, cookieManagerProvider));
    // Cached bridge. The cookie handler and AndroidHandlerJavascriptInterface share the one
    // instance.
    this.javascriptBridgeProvider = ScopedProviders.cached(AndroidHandlerBridgeFactory.InstanceHolder.INSTANCE);
    ApiClientFactory apiClientFactory = appComponent.apiClientFactory;
    this.cookieHandler = new CookieHandlerFactory(this.javascriptBridgeProvider, apiClientFactory, 3);
    RemoteConfigFactory remoteConfigFactory = appComponent.remoteConfigFactory;
    InstanceProvider<PermissionStore> permissionStoreProvider = appComponent.permissionStoreProvider;
    this.permissionChecker = new PermissionCheckerFactory(remoteConfigFactory, permissionStoreProvider);
    InstanceProvider<JavascriptInterfaceRegistry> javascriptInterfaceRegistryProvider =
        appComponent.javascriptInterfaceRegistryProvider;
    JsActionContextFactory jsActionContextFactory = new JsActionContextFactory(this.fragmentStateProvider,
        javascriptInterfaceRegistryProvider, userSession, this.navigationRouter);
    InstanceProvider<ActionRegistry> actionRegistryProvider = appComponent.actionRegistryProvider;
    // Depends on jsActionContextFactory, which in turn needs userSession and navigationRouter. All
    // three must already be set at this point.
    settingsLoader = new RegisteredActionHandlerFactory(actionRegistryProvider, jsActionContextFactory, 1);
    InstanceProvider<Context> fragmentContextProvider2 = fragmentModule.contextProvider;
    InstanceProvider<FeedbackView> feedbackViewProvider = fragmentModule.feedbackViewProvider;
    UserFeedbackHelperFactory userFeedbackHelperFactory = new UserFeedbackHelperFactory(fragmentContextProvider2,
        feedbackViewProvider, 0);
    localeProvider = new FeedbackModuleFactory(appModule, userFeedbackHelperFactory, 7);
    // A single cached response cache backs the reader, both entry factories and, through them, the
    // page saver and remover.
    cacheProvider = ScopedProviders.cached(ResponseCacheFactory.InstanceHolder.INSTANCE);
    CacheReaderFactory cacheReaderFactory = new CacheReaderFactory(cacheProvider, 3);
    TimeSourceFactory timeSourceFactory = appComponent.timeSourceFactory;
    TimeSourceAdapterFactory timeSourceAdapterFactory = new TimeSourceAdapterFactory(timeSourceFactory, 2);
    TabsStateFactory tabsStateFactory = appComponent.tabsStateFactory;
    // This alias is the same cached provider as webPresenterProvider, not a second navigator.
    InstanceProvider<WebNavigator> webNavigatorProvider = this.webPresenterProvider;
    StoredPageLoaderFactory storedPageLoaderFactory = new StoredPageLoaderFactory(tabsStateFactory,
        webNavigatorProvider, cacheReaderFactory, timeSourceAdapterFactory);
    CacheEntryFactory cacheEntryFactory = new CacheEntryFactory(cacheProvider, 1);
    // Key factory built over the entry factory above. The saver and the remover both use it, so
    // saved and removed pages map to the same keys.
    KeyedFactory cacheKeyFactory = new KeyedFactory(cacheEntryFactory, 4);
    CacheEntryFactory cacheEntryFactory2 = new CacheEntryFactory(cacheProvider, 0);
    StoredPageSaverFactory storedPageSaverFactory = new StoredPageSaverFactory(tabsStateFactory, cacheKeyFactory,
        cacheEntryFactory, cacheEntryFactory2, timeSourceAdapterFactory);
    StoredPageRemoverFactory storedPageRemoverFactory = new StoredPageRemoverFactory(tabsStateFactory,
        cacheKeyFactory, cacheEntryFactory, timeSourceAdapterFactory);
    InstanceProvider<ProfileRepository> profileRepositoryProvider = appComponent.profileRepositoryProvider;
    KeyedFactory profileUseCaseFactory = new KeyedFactory(profileRepositoryProvider, 1);
    ProfileModuleFactory profileModuleFactory = new ProfileModuleFactory(appModule, profileUseCaseFactory);
    ShareTargetFactory shareTargetFactory = fragmentModule.shareTargetFactory;
    ShareIntentFactory shareIntentFactory = new ShareIntentFactory(shareTargetFactory, 1);
    ShareModuleFactory shareModuleFactory = new ShareModuleFactory(appModule, shareIntentFactory);
    LocaleInfoFactory localeInfoFactory2 = appComponent.localeInfoFactory;
    HistoryFactory historyFactory = appComponent.historyFactory;
    BackStackFactory backStackFactory = appComponent.backStackFactory;
    InstanceProvider<FeatureFlags> featureFlagsProvider2 = appComponent.featureFlagsProvider;
    RemoteConfigFactory remoteConfigFactory2 = appComponent.remoteConfigFactory;
    HostWhitelistFactory hostWhitelistFactory = appComponent.hostWhitelistFactory;
    InstanceProvider<OfflinePageStore> offlinePageStoreProvider = appComponent.offlinePageStoreProvider;
    AppInfoFactory appInfoFactory2 = appComponent.appInfoFactory;
    InstanceProvider<ConnectivityState> connectivityStateProvider = appComponent.connectivityStateProvider;
    EvaluationSettingsFactory evaluationSettingsFactory2 = fragmentModule.evaluationSettingsFactory;
    SchemeHandlerFactory schemeHandlerFactory = appComponent.schemeHandlerFactory;
    // Cached controller that takes most of the graph above. It must stay last among the fields it
    // depends on. Every stateProvider.get() in accept returns this one instance, so the presenter,
    // the JS actions and the web clients all drive the same controller.
    stateProvider = ScopedProviders.cached(new WebViewControllerFactory(localeInfoFactory2, historyFactory,
        backStackFactory, this.fragmentStateProvider, this.threadPoster, featureFlagsProvider2, this.networkClient,
        webNavigatorProvider, remoteConfigFactory2, hostWhitelistFactory, this.cookieHandler,
        offlinePageStoreProvider, this.permissionChecker, appInfoFactory2, userSession, settingsLoader,
        connectivityStateProvider, localeProvider, evaluationSettingsFactory2, storedPageLoaderFactory,
        storedPageSaverFactory, storedPageRemoverFactory, profileModuleFactory, shareModuleFactory,
        schemeHandlerFactory));
    StatusBarFactory statusBarFactory = fragmentModule.statusBarFactory;
    InstanceProvider<FeatureFlags> featureFlagsProvider3 = appComponent.featureFlagsProvider;
    // Cached token store, scoped to this fragment holder.
    this.tokenProvider = ScopedProviders.cached(new TokenStoreFactory(fragmentHolder, statusBarFactory,
        featureFlagsProvider3));
    InstanceProvider<AnalyticsTracker> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
    // Cached and built on the same tokenProvider and userSession. The analytics interface
    // therefore sees the tokens the presenter uses.
    this.sharingProvider = ScopedProviders.cached(new FirebaseAnalyticsJavascriptInterfaceFactory(fragmentHolder,
        analyticsTrackerProvider, this.tokenProvider, userSession));
    ActivityStarterProvider activityStarterProvider = new ActivityStarterProvider(resultRegistry,
        this.dialogController);
    // Cached, so every resultHandlerProvider.get() yields one handler per injector. It is set as a
    // fragment field and also passed into several JS actions, and all of them share its state.
    resultHandlerProvider = ScopedProviders.cached(new WebNavigationResultHandlerFactory(activityStarterProvider, 4));
    InstanceProvider<FileStorage> fileStorageProvider = appComponent.fileStorageProvider;
    PermissionRequestFactory permissionRequestFactory = new PermissionRequestFactory(fileStorageProvider, 0);
    ApiClientFactory fileApiClientFactory = new ApiClientFactory(fileStorageProvider, 3);
    PermissionStatusFactory permissionStatusFactory = new PermissionStatusFactory(fileStorageProvider, 1);
    StorageFactory fileStorageFactory = new StorageFactory(fileStorageProvider);
    // Cached, so the chrome client, the line-info action, the JavascriptActions list and the
    // fragment field all hold the same permission handler.
    permissionHandlerProvider = ScopedProviders.cached(new WebNavigationPermissionHandlerFactory(
        permissionRequestFactory, fileApiClientFactory, permissionStatusFactory, fileStorageFactory,
        this.dialogController));
    InstanceProvider<ToolbarStyle> toolbarStyleProvider = appComponent.toolbarStyleProvider;
    ToolbarStyleFactory toolbarStyleFactory = new ToolbarStyleFactory(toolbarStyleProvider, 1);
    ToolbarColorFactory toolbarColorFactory = new ToolbarColorFactory(toolbarStyleFactory, 5);
    InstanceProvider<SnackbarPresenter> snackbarPresenterProvider = fragmentModule.snackbarPresenterProvider;
    // Used later by the call dialog flow through a local alias, so it has to be set before accept
    // runs.
    toolbarHandlerProvider = new ToolbarPresenterFactory(snackbarPresenterProvider, toolbarColorFactory, 2);
    ToolbarConfigFactory toolbarConfigFactory2 = fragmentModule.toolbarConfigFactory;
    // Cached toolbar handler, shared with the fragment field set at the end of accept.
    toolbarHandler = ScopedProviders.cached(new WebNavigationToolbarHandlerFactory(this.dialogController,
        snackbarPresenterProvider, toolbarConfigFactory2));
    InstanceProvider<Context> fragmentContextProvider3 = fragmentModule.contextProvider;
    DebugInfoFactory debugInfoFactory = new DebugInfoFactory(fragmentContextProvider3, 2);
    InstanceProvider<WebappConfig> webappConfigProvider2 = appComponent.webappConfigProvider;
    ExperimentsFactory experimentsFactory2 = appComponent.experimentsFactory;
    // Cached debug overlay handler. It reads the same session as everything else in this injector.
    debugOverlayHandler = ScopedProviders.cached(new WebNavigationDebugOverlayHandlerFactory(debugInfoFactory,
        webappConfigProvider2, experimentsFactory2, userSession));
  }

  /**
   * Each call builds a new wrapper around the current file storage.
   */
  public final FileStorageAccess createFileStorageAccess() {
    return new FileStorageAccess(appComponent.fileStorageProvider.get());
  }

  /**
   * Each call builds a new wrapper and takes a fresh deferredFactory() result.
   */
  public final MediaAccess createMediaAccess() {
    return new MediaAccess(appComponent.mediaLibraryProvider.get(), appComponent.deferredFactory());
  }

  @Override
  public final void accept(WebNavigationFragment instance) {
    // A null instance fails with NullPointerException at the first field write.
    WebNavigationFragment fragment = instance;
    WebViewComponent fragmentModule = this.fragmentModule;
    ScreenTransitionAnimator transitionAnimator = fragmentModule.transitionAnimatorProvider.get();
    com.elrefen.commons.ui.BaseFragmentInjector.setScreenTransitionController(fragment,
        new ScreenTransitionController(transitionAnimator));
    com.elrefen.commons.ui.BaseFragmentInjector.setHandlerFactory(fragment, new WebHandlerFactory());
    com.elrefen.commons.ui.BaseFragmentInjector.setActionBarProvider(fragment, new DefaultActionBarProvider());
    AppComponent3 appComponent = this.appComponent;
    fragment.getWebConfig = appComponent.webConfig();
    StateHolder2 fragmentHolder = this.fragmentHolder;
    // The presenter and most actions receive the fragment read from the holder, not the instance
    // passed to accept. Both must be the same object, so the holder has to be filled with this
    // fragment before injection runs. If the holder value is not a WebNavigationFragment, this
    // cast throws ClassCastException.
    WebNavigationFragment heldFragment = (WebNavigationFragment) fragmentHolder.value;
    // Cached, so this is the same controller later given to reload, goBack, scroll, forward,
    // download, photo and both web clients.
    WebViewController webViewController = this.stateProvider.get();
    UrlHistory urlHistory = appComponent.urlHistoryProvider.get();
    DeferredFactory deferredFactory = appComponent.deferredFactory();
    ConnectivityInfo connectivityInfo = appComponent.connectivityInfo();
    TokenStore tokenStore = this.tokenProvider.get();
    TimeProvider timeProvider = new TimeProvider();
    UserInteractionTracker userInteractionTracker = appComponent.userInteractionTracker();
    AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
    PageViewTracker pageViewTracker = new PageViewTracker(analyticsTracker);
    TrackPageViewUseCase trackPageViewUseCase = new TrackPageViewUseCase(pageViewTracker);
    LinkHandler linkHandler = appComponent.linkHandler();
    PageTitleSource pageTitleSource = appComponent.pageTitleSourceProvider.get();
    // createJsActionContext builds a new context on every call. Each action below therefore gets
    // its own context, while the session and registry inside it are shared.
    JsActionContext jsActionContext = createJsActionContext();
    ActionRegistry actionRegistry = appComponent.actionRegistryProvider.get();
    RegisteredActionHandler registeredActionHandler = new RegisteredActionHandler(actionRegistry, jsActionContext);
    FragmentHost fragmentHost = new FragmentHost(heldFragment);
    DispatcherConfig dispatcherConfig = appComponent.dispatcherConfig;
    // Built from the same config as mainDispatcher2 and fragment.mainDispatcher. Each call returns
    // a new dispatcher value.
    Dispatcher mainDispatcher = DispatcherModule.main(dispatcherConfig);
    WebStateRepository webStateRepository = appComponent.webStateRepositoryProvider.get();
    ObserveWebStateUseCase observeWebStateUseCase = new ObserveWebStateUseCase(webStateRepository);
    WebStateRepository webStateRepository2 = appComponent.webStateRepositoryProvider.get();
    UpdateWebStateUseCase updateWebStateUseCase = new UpdateWebStateUseCase(webStateRepository2);
    ProfileRepository profileRepository = appComponent.profileRepositoryProvider.get();
    GetProfileUseCase getProfileUseCase = new GetProfileUseCase(profileRepository);
    ResultAdapter profileAdapter = new ResultAdapter(getProfileUseCase);
    PermissionFlow permissionFlow = appComponent.permissionFlow();
    // The presenter is bound to heldFragment, the fragment read from the holder.
    fragment.webNavigationPresenter = new WebNavigationPresenter(heldFragment, webViewController, urlHistory,
        deferredFactory, connectivityInfo, tokenStore, timeProvider, userInteractionTracker, trackPageViewUseCase,
        linkHandler, pageTitleSource, registeredActionHandler, fragmentHost, mainDispatcher, observeWebStateUseCase,
        updateWebStateUseCase, profileAdapter, permissionFlow);
    // A separate TimeProvider from the one passed to the presenter.
    fragment.timeProvider = new TimeProvider();
    fragment.urlNavigator = fragmentModule.urlNavigator();
    fragment.userAgentDecoratorFactory = appComponent.userAgentDecoratorFactory();
    fragment.systemUtils = appComponent.systemUtils();
    WebViewStopLoadingBus stopLoadingBus = appComponent.stopLoadingBusProvider.get();
    // Register and unregister wrap whatever the bus provider returns. The pair must act on the
    // same bus for the unregister to undo the register.
    fragment.registerForStopLoadingWebViews = new RegisterForStopLoading(stopLoadingBus);
    WebViewStopLoadingBus stopLoadingBus2 = appComponent.stopLoadingBusProvider.get();
    fragment.unregisterFromStopLoadingWebViews = new UnregisterFromStopLoading(stopLoadingBus2);
    fragment.firebaseAnalyticsJavascriptInterface = this.sharingProvider.get();
    fragment.feedbackProvider = fragmentModule.feedbackViewProvider.get();
    JavascriptInterfaceRegistry javascriptInterfaceRegistry = appComponent.javascriptInterfaceRegistryProvider.get();
    // Every JS action in this block gets its own context, and they all reach the same fragment
    // through the holder.
    JsActionContext reportErrorContext = createJsActionContext();
    CrashReporter crashReporter = appComponent.crashReporterProvider.get();
    ReportErrorJsAction reportErrorJsAction = new ReportErrorJsAction(reportErrorContext, crashReporter);
    JsActionContext loadRequestContext = createJsActionContext();
    AppModule appModule = appComponent.appModule;
    // A new builder each time. Load-request, load-url and build-url each hold an independent
    // WebRequestBuilder.
    WebRequestBuilder webRequestBuilder = createWebRequestBuilder();
    LoadRequestUseCase loadRequestUseCase = new LoadRequestUseCase(webRequestBuilder);
    LoadRequestJsAction loadRequestJsAction = new LoadRequestJsAction(loadRequestContext, loadRequestUseCase);
    JsActionContext reloadContext = createJsActionContext();
    WebViewController webViewController2 = this.stateProvider.get();
    ReloadJsAction reloadJsAction = new ReloadJsAction(reloadContext, webViewController2);
    JsActionContext closeContext = createJsActionContext();
    ScreenCloser screenCloser = appComponent.screenCloser();
    CloseJsAction closeJsAction = new CloseJsAction(closeContext, heldFragment, screenCloser);
    JsActionContext fragmentActionContext = createJsActionContext();
    // The trailing int picks the action variant. The same class with 1 is used for secure storage
    // below.
    SimpleJsAction fragmentJsAction = new SimpleJsAction(fragmentActionContext, heldFragment, 0);
    JsActionContext showFeedbackContext = createJsActionContext();
    UserFeedbackHelper userFeedbackHelper = createUserFeedbackHelper();
    ShowFeedbackJsAction showFeedbackJsAction = new ShowFeedbackJsAction(userFeedbackHelper, showFeedbackContext);
    UserFeedbackHelper userFeedbackHelper2 = createUserFeedbackHelper();
    JsActionContext showErrorContext = createJsActionContext();
    ShowErrorJsAction showErrorJsAction = new ShowErrorJsAction(userFeedbackHelper2, showErrorContext);
    UserFeedbackHelper userFeedbackHelper3 = createUserFeedbackHelper();
    JsActionContext showMessageContext = createJsActionContext();
    ShowMessageJsAction showMessageJsAction = new ShowMessageJsAction(userFeedbackHelper3, showMessageContext);
    JsActionContext startForResultContext = createJsActionContext();
    WebNavigationResultHandler resultHandler = this.resultHandlerProvider.get();
    StartForResultJsAction startForResultJsAction = new StartForResultJsAction(startForResultContext, resultHandler);
    JsActionContext openExternalContext = createJsActionContext();
    WebNavigationResultHandler resultHandler2 = this.resultHandlerProvider.get();
    FeatureFlags featureFlags = appComponent.featureFlagsProvider.get();
    Context appContext = appComponent.appContextProvider.get();
    IntentResolver intentResolver = new IntentResolver(appContext);
    OpenExternalJsAction openExternalJsAction = new OpenExternalJsAction(openExternalContext, resultHandler2,
        featureFlags, intentResolver);
    // This context and handler are passed into JavascriptActions as separate arguments and are not
    // wrapped in an action here. Their position in that argument list must be kept.
    JsActionContext permissionHandlerContext = createJsActionContext();
    WebNavigationPermissionHandler permissionHandler = this.permissionHandlerProvider.get();
    JsActionContext goBackContext = createJsActionContext();
    WebViewController webViewController3 = this.stateProvider.get();
    GoBackJsAction goBackJsAction = new GoBackJsAction(goBackContext, webViewController3);
    JsActionContext loadUrlContext = createJsActionContext();
    AppModule appModule2 = appComponent.appModule;
    WebRequestBuilder webRequestBuilder2 = createWebRequestBuilder();
    LoadRequestUseCase loadRequestUseCase2 = new LoadRequestUseCase(webRequestBuilder2);
    LoadUrlJsAction loadUrlJsAction = new LoadUrlJsAction(loadUrlContext, loadRequestUseCase2);
    JsActionContext buildUrlContext = createJsActionContext();
    WebRequestBuilder webRequestBuilder3 = createWebRequestBuilder();
    BuildUrlUseCase buildUrlUseCase = new BuildUrlUseCase(webRequestBuilder3);
    BuildUrlJsAction buildUrlJsAction = new BuildUrlJsAction(buildUrlContext, buildUrlUseCase);
    JsActionContext userAgentContext = createJsActionContext();
    UrlDecorator urlDecorator = createUrlDecorator();
    Context fragmentContext = fragmentModule.contextProvider.get();
    CompositeAdapter contextAdapter = new CompositeAdapter(fragmentContext);
    GetUserAgentUseCase getUserAgentUseCase = new GetUserAgentUseCase(urlDecorator, contextAdapter);
    UserAgentJsAction userAgentJsAction = new UserAgentJsAction(userAgentContext, getUserAgentUseCase);
    JsActionContext locationContext = createJsActionContext();
    LocationSource locationSource = appComponent.locationSourceProvider.get();
    GetLocationUseCase getLocationUseCase = new GetLocationUseCase(locationSource);
    LocationJsAction locationJsAction = new LocationJsAction(locationContext, getLocationUseCase);
    JsActionContext deviceStatusContext = createJsActionContext();
    DeviceStatusSource deviceStatusSource = appComponent.deviceStatusSourceProvider.get();
    DataSourceAdapter deviceStatusAdapter = new DataSourceAdapter(deviceStatusSource);
    FlowAdapter deviceStatusFlow = new FlowAdapter(deviceStatusAdapter);
    DeviceJsAction deviceStatusJsAction = new DeviceJsAction(deviceStatusContext, deviceStatusFlow, 1);
    JsActionContext appInfoContext = createJsActionContext();
    DeferredFactory deferredFactory2 = appComponent.deferredFactory();
    FeatureFlags featureFlags2 = appComponent.featureFlagsProvider.get();
    LocaleInfo localeInfo = appComponent.localeInfo();
    GetAppInfoUseCase getAppInfoUseCase = new GetAppInfoUseCase(deferredFactory2, featureFlags2, localeInfo);
    SuspendAdapter appInfoAdapter = new SuspendAdapter(getAppInfoUseCase);
    AppInfoJsAction appInfoJsAction = new AppInfoJsAction(appInfoContext, appInfoAdapter);
    JsActionContext notificationsContext = createJsActionContext();
    com.elrefen.messenger.notifications.domain.NotificationSettings notificationSettings =
        appComponent.notificationSettings();
    NotificationSettingsUseCase notificationSettingsUseCase = new NotificationSettingsUseCase(notificationSettings);
    FileStorageAccess fileStorageAccess = createFileStorageAccess();
    NotificationsJsAction notificationsJsAction = new NotificationsJsAction(notificationsContext,
        notificationSettingsUseCase, fileStorageAccess);
    JsActionContext contactsReaderContext = createJsActionContext();
    Context fragmentContext2 = fragmentModule.contextProvider.get();
    ContactsReader contactsReader = new ContactsReader(fragmentContext2);
    ServiceAdapter contactsReaderAdapter = new ServiceAdapter(contactsReader);
    DeviceJsAction contactsReaderJsAction = new DeviceJsAction(contactsReaderContext, contactsReaderAdapter, 0);
    JsActionContext downloadContext = createJsActionContext();
    Context fragmentContext3 = fragmentModule.contextProvider.get();
    WebViewController webViewController4 = this.stateProvider.get();
    DownloadRequestBuilder downloadRequestBuilder = new DownloadRequestBuilder();
    UrlSchemes urlSchemes = fragmentModule.urlSchemes();
    UriParser uriParser = new UriParser();
    UrlDecorator schemeUrlDecorator = new UrlDecorator(urlSchemes, uriParser);
    DownloadJsAction downloadJsAction = new DownloadJsAction(downloadContext, fragmentContext3, webViewController4,
        downloadRequestBuilder, schemeUrlDecorator);
    JsActionContext deviceSettingsContext = createJsActionContext();
    Context fragmentContext4 = fragmentModule.contextProvider.get();
    DeviceSettingsJsAction deviceSettingsJsAction = new DeviceSettingsJsAction(deviceSettingsContext,
        fragmentContext4);
    JsActionContext fileUploadContext = createJsActionContext();
    FileStorageAccess fileStorageAccess2 = createFileStorageAccess();
    ContentRepository contentRepository = appComponent.contentRepositoryProvider.get();
    DeferredFactory deferredFactory3 = appComponent.deferredFactory();
    GetContentUseCase getContentUseCase = new GetContentUseCase(contentRepository, deferredFactory3);
    ContentCache contentCache = appComponent.contentCacheProvider.get();
    CacheContentUseCase cacheContentUseCase = new CacheContentUseCase(contentCache);
    ContentInteractor contentInteractor = new ContentInteractor(getContentUseCase, cacheContentUseCase);
    FileUploadJsAction fileUploadJsAction = new FileUploadJsAction(fileUploadContext, fileStorageAccess2,
        contentInteractor);
    // The session is passed directly into JavascriptActions, next to fileUploadJsAction. It is the
    // same cached instance held by every context.
    UserSession session = userSession.get();
    JsActionContext connectivityContext = createJsActionContext();
    ConnectivityState connectivityState = appComponent.connectivityStateProvider.get();
    ReachabilityChecker reachabilityChecker = appComponent.reachabilityChecker();
    ConnectivityJsAction connectivityJsAction = new ConnectivityJsAction(connectivityContext, connectivityState,
        reachabilityChecker);
    JsActionContext shareContext = createJsActionContext();
    Context fragmentContext5 = fragmentModule.contextProvider.get();
    ShareIntentBuilder shareIntentBuilder = new ShareIntentBuilder();
    ShareJsAction shareJsAction = new ShareJsAction(shareContext, fragmentContext5, shareIntentBuilder);
    JsActionContext emailContext = createJsActionContext();
    Context fragmentContext6 = fragmentModule.contextProvider.get();
    IntentFlags intentFlags = new IntentFlags(0);
    EmailJsAction emailJsAction = new EmailJsAction(emailContext, fragmentContext6, intentFlags);
    JsActionContext dialogContext = createJsActionContext();
    DialogFactory dialogFactory = appComponent.dialogFactory();
    ValueAdapter dialogAdapter = new ValueAdapter(dialogFactory);
    FragmentHost fragmentHost2 = new FragmentHost(heldFragment);
    DialogJsAction dialogJsAction = new DialogJsAction(dialogContext, dialogAdapter, fragmentHost2);
    JsActionContext subscriptionContext = createJsActionContext();
    SubscriptionRepository subscriptionRepository = appComponent.subscriptionRepositoryProvider.get();
    GetSubscriptionUseCase getSubscriptionUseCase = new GetSubscriptionUseCase(subscriptionRepository);
    SuspendAdapter subscriptionAdapter = new SuspendAdapter(getSubscriptionUseCase);
    BillingRepository billingRepository = appComponent.billingRepositoryProvider.get();
    BillingUseCase billingUseCase = new BillingUseCase(billingRepository);
    SubscriptionJsAction subscriptionJsAction = new SubscriptionJsAction(subscriptionContext, subscriptionAdapter,
        billingUseCase);
    JsActionContext scrollContext = createJsActionContext();
    WebViewController webViewController5 = this.stateProvider.get();
    ScrollJsAction scrollJsAction = new ScrollJsAction(scrollContext, webViewController5);
    PaymentGateway paymentGateway = appComponent.paymentGatewayProvider.get();
    JsActionContext paymentContext = createJsActionContext();
    FragmentHost fragmentHost3 = new FragmentHost(heldFragment);
    PaymentJsAction paymentJsAction = new PaymentJsAction(paymentGateway, paymentContext, fragmentHost3);
    AppModule appModule3 = appComponent.appModule;
    BiometricsRepository biometricsRepository = appComponent.biometricsRepositoryProvider.get();
    Dispatcher backgroundDispatcher = appComponent.backgroundDispatcher();
    BiometricsUseCase biometricsUseCase = new BiometricsUseCase(biometricsRepository, backgroundDispatcher);
    JsActionContext biometricsAuthContext = createJsActionContext();
    FragmentHost fragmentHost4 = new FragmentHost(heldFragment);
    BiometricsAuthJsAction biometricsAuthJsAction = new BiometricsAuthJsAction(biometricsUseCase,
        biometricsAuthContext, fragmentHost4);
    AppModule appModule4 = appComponent.appModule;
    BiometricsRepository biometricsRepository2 = appComponent.biometricsRepositoryProvider.get();
    Dispatcher backgroundDispatcher2 = appComponent.backgroundDispatcher();
    BiometricsUseCase biometricsUseCase2 = new BiometricsUseCase(biometricsRepository2, backgroundDispatcher2);
    JsActionContext biometricsStatusContext = createJsActionContext();
    FragmentHost fragmentHost5 = new FragmentHost(heldFragment);
    BiometricsStatusJsAction biometricsStatusJsAction = new BiometricsStatusJsAction(biometricsUseCase2,
        biometricsStatusContext, fragmentHost5);
    Context fragmentContext7 = fragmentModule.contextProvider.get();
    AppEnvironment appEnvironment = new AppEnvironment(fragmentContext7, 0);
    JsActionContext appVersionContext = createJsActionContext();
    Dispatcher ioDispatcher = appComponent.ioDispatcher();
    Dispatcher mainDispatcher2 = DispatcherModule.main(dispatcherConfig);
    Context fragmentContext8 = fragmentModule.contextProvider.get();
    InstallChecker installChecker = new InstallChecker(fragmentContext8);
    AppVersionJsAction appVersionJsAction = new AppVersionJsAction(appEnvironment, appVersionContext, ioDispatcher,
        mainDispatcher2, installChecker);
    JsActionContext contentListContext = createJsActionContext();
    FileStorageAccess fileStorageAccess3 = createFileStorageAccess();
    ContentRepository contentRepository2 = appComponent.contentRepositoryProvider.get();
    Dispatcher computationDispatcher = appComponent.computationDispatcher();
    ListContentUseCase listContentUseCase = new ListContentUseCase(contentRepository2, computationDispatcher);
    ContentListAdapter contentListAdapter = new ContentListAdapter(listContentUseCase);
    FragmentHost fragmentHost6 = new FragmentHost(heldFragment);
    ContentListJsAction contentListJsAction = new ContentListJsAction(contentListContext, fileStorageAccess3,
        contentListAdapter, fragmentHost6);
    JsActionContext contentSyncContext = createJsActionContext();
    FileStorageAccess fileStorageAccess4 = createFileStorageAccess();
    ContentRepository contentRepository3 = appComponent.contentRepositoryProvider.get();
    Dispatcher computationDispatcher2 = appComponent.computationDispatcher();
    SyncContentUseCase syncContentUseCase = new SyncContentUseCase(contentRepository3, computationDispatcher2);
    CompositeAdapter syncContentAdapter = new CompositeAdapter(syncContentUseCase);
    FragmentHost fragmentHost7 = new FragmentHost(heldFragment);
    ContentSyncJsAction contentSyncJsAction = new ContentSyncJsAction(contentSyncContext, fileStorageAccess4,
        syncContentAdapter, fragmentHost7);
    JsActionContext contactPickerContext = createJsActionContext();
    // Referenced before ContactPicker is constructed.
    Object contactPickerLock = ContactPicker.LOCK;
    Context appContext2 = appComponent.contextProvider.get();
    Dispatcher backgroundDispatcher3 = appComponent.backgroundDispatcher();
    ContactsSource contactsSource = new ContactsSource(appContext2, backgroundDispatcher3);
    FlowAdapter contactsFlow = new FlowAdapter(contactsSource);
    ContactPicker contactPicker = new ContactPicker(contactsFlow);
    PickContactUseCase pickContactUseCase = new PickContactUseCase(contactPicker);
    FragmentHost fragmentHost8 = new FragmentHost(heldFragment);
    ContactPickerJsAction contactPickerJsAction = new ContactPickerJsAction(contactPickerContext, pickContactUseCase,
        fragmentHost8);
    JsActionContext lineInfoContext = createJsActionContext();
    ConnectivityInfo connectivityInfo2 = appComponent.connectivityInfo();
    // The root component is read from fragmentModule, not from this.appComponent. Line info and
    // the network operator use its connectivity info, SIM reader and TelephonyManager.
    AppComponent3 rootComponent = fragmentModule.appComponent;
    ConnectivityInfo rootConnectivityInfo = rootComponent.connectivityInfo();
    SimStateReader simStateReader = rootComponent.simStateReader();
    TelephonyManager manager = rootComponent.telephonyManagerProvider.get();
    SimInfoProvider simInfoProvider = new SimInfoProvider(rootConnectivityInfo, simStateReader, manager);
    FileStorage fileStorage = appComponent.fileStorageProvider.get();
    LineInfoUseCase lineInfoUseCase = new LineInfoUseCase(connectivityInfo2, simInfoProvider, fileStorage);
    FragmentHost fragmentHost9 = new FragmentHost(heldFragment);
    WebNavigationPermissionHandler permissionHandler2 = this.permissionHandlerProvider.get();
    LineInfoJsAction lineInfoJsAction = new LineInfoJsAction(lineInfoContext, lineInfoUseCase, fragmentHost9,
        permissionHandler2);
    JsActionContext mediaUploadContext = createJsActionContext();
    AppModule appModule5 = appComponent.appModule;
    MediaAccess mediaAccess = createMediaAccess();
    ApiEndpoints apiEndpoints = appComponent.apiEndpointsProvider.get();
    MediaUploadUseCase mediaUploadUseCase = new MediaUploadUseCase(mediaAccess, apiEndpoints);
    MediaUploadJsAction mediaUploadJsAction = new MediaUploadJsAction(mediaUploadContext, mediaUploadUseCase);
    JsActionContext startCallContext = createJsActionContext();
    Context fragmentContext10 = fragmentModule.contextProvider.get();
    CallManager callManager = appComponent.callManager();
    CallPermissions callPermissions = appComponent.callPermissions();
    PhoneAccounts phoneAccounts = appComponent.phoneAccounts();
    Activity activity = fragmentModule.activityProvider.get();
    ActivityLauncher activityLauncher = new ActivityLauncher(activity);
    Context fragmentContext11 = fragmentModule.contextProvider.get();
    PermissionsDialog permissionsDialog = new PermissionsDialog(fragmentContext11);
    CallPermissionChecker callPermissionChecker = new CallPermissionChecker(callPermissions, phoneAccounts,
        activityLauncher, permissionsDialog);
    AnalyticsTracker analyticsTracker2 = appComponent.analyticsTrackerProvider.get();
    EventTracker callTracker = new EventTracker(analyticsTracker2);
    DeferredFactory deferredFactory6 = appComponent.deferredFactory();
    CallStarter callStarter = new CallStarter(fragmentContext10, callManager, callPermissionChecker, callTracker,
        deferredFactory6);
    StartCallUseCase startCallUseCase = new StartCallUseCase(callStarter);
    CallStateMonitor callStateMonitor = appComponent.callStateMonitor();
    StartCallJsAction startCallJsAction = new StartCallJsAction(startCallContext, startCallUseCase, callStateMonitor);
    JsActionContext photoContext = createJsActionContext();
    Context fragmentContext12 = fragmentModule.contextProvider.get();
    // The starter is built for the fragment currently in the holder, using the shared
    // resultRegistry.
    WebNavigationFragment starterFragment = (WebNavigationFragment) fragmentHolder.value;
    ActivityStarterModule activityStarterModule = resultRegistry;
    ActivityStarter activityStarter = ActivityStarterProvider.provide(activityStarterModule, starterFragment);
    ImageCompressor imageCompressor = new ImageCompressor();
    OpenCameraHandlerProvider openCameraHandlerProvider = createOpenCameraHandlerProvider();
    GalleryIntentFactory galleryIntentFactory = new GalleryIntentFactory(0);
    OpenGalleryHandlerProvider openGalleryHandlerProvider = new OpenGalleryHandlerProvider(galleryIntentFactory);
    CapturedPhoto capturedPhoto = appComponent.capturedPhotoProvider.get();
    CameraLauncher cameraLauncher = new CameraLauncher(fragmentContext12, heldFragment, activityStarter,
        imageCompressor, openCameraHandlerProvider, openGalleryHandlerProvider, capturedPhoto);
    AnalyticsTracker analyticsTracker3 = appComponent.analyticsTrackerProvider.get();
    EventTracker uploadTracker = new EventTracker(analyticsTracker3);
    FeedbackView feedbackView = fragmentModule.feedbackViewProvider.get();
    UploadConfig uploadConfig = appComponent.uploadConfig();
    HttpClient httpClient = appComponent.httpClientProvider.get();
    AuthTokenStore authTokenStore = appComponent.authTokenStoreProvider.get();
    UploadEndpoints uploadEndpoints = appComponent.uploadEndpoints();
    UploadSerializer uploadSerializer = appComponent.uploadSerializer();
    UploadClient uploadClient = new UploadClient(uploadConfig, httpClient, authTokenStore, uploadEndpoints,
        uploadSerializer);
    SnackbarPresenter snackbarPresenter = fragmentModule.snackbarPresenterProvider.get();
    HttpClient httpClient2 = appComponent.httpClientProvider.get();
    UploadEndpoints uploadEndpoints2 = appComponent.uploadEndpoints();
    UploadSerializer uploadSerializer2 = appComponent.uploadSerializer();
    AuthTokenStore authTokenStore2 = appComponent.authTokenStoreProvider.get();
    UploadConfig uploadConfig2 = appComponent.uploadConfig();
    MediaLibrary mediaLibrary = appComponent.mediaLibraryProvider.get();
    MediaMetadataReader mediaMetadataReader = new MediaMetadataReader(mediaLibrary);
    UploadService uploadService = new UploadService(httpClient2, uploadEndpoints2, uploadSerializer2,
        authTokenStore2, uploadConfig2, mediaMetadataReader);
    FeedbackView feedbackView2 = fragmentModule.feedbackViewProvider.get();
    UploadErrorNotifier uploadErrorNotifier = new UploadErrorNotifier(feedbackView2);
    DeferredFactory deferredFactory7 = appComponent.deferredFactory();
    PhotoUploadFlow photoUploadFlow = new PhotoUploadFlow(cameraLauncher, uploadTracker, feedbackView, uploadClient,
        snackbarPresenter, uploadService, uploadErrorNotifier, deferredFactory7);
    DeferredFactory deferredFactory8 = appComponent.deferredFactory();
    MediaAccess mediaAccess2 = createMediaAccess();
    FeatureFlags featureFlags3 = appComponent.featureFlagsProvider.get();
    WebViewController webViewController6 = this.stateProvider.get();
    WebFileChooser webFileChooser = createWebFileChooser();
    AppModule appModule7 = appComponent.appModule;
    GalleryIntentFactory galleryIntentFactory2 = new GalleryIntentFactory(0);
    OpenGalleryHandlerProvider openGalleryHandlerProvider2 = new OpenGalleryHandlerProvider(galleryIntentFactory2);
    // A new ActivityStarter over the same registry. Results still route through resultRegistry.
    ActivityStarter activityStarter2 = ActivityStarterProvider.provide(activityStarterModule,
        (WebNavigationFragment) fragmentHolder.value);
    CompositeAdapter galleryAdapter = new CompositeAdapter(openGalleryHandlerProvider2, activityStarter2);
    AppModule appModule8 = appComponent.appModule;
    MediaAccess mediaAccess3 = createMediaAccess();
    ApiEndpoints apiEndpoints2 = appComponent.apiEndpointsProvider.get();
    MediaUploadUseCase mediaUploadUseCase2 = new MediaUploadUseCase(mediaAccess3, apiEndpoints2);
    PhotoActionHandler photoActionHandler = new PhotoActionHandler(photoUploadFlow, deferredFactory8, mediaAccess2,
        featureFlags3, webViewController6, webFileChooser, galleryAdapter, mediaUploadUseCase2);
    PhotoJsAction photoJsAction = new PhotoJsAction(photoContext, photoActionHandler);
    JsActionContext contactsContext = createJsActionContext();
    AppModule appModule9 = appComponent.appModule;
    ContactsRepository contactsRepository = appComponent.contactsRepositoryProvider.get();
    ResultAdapter contactsResultAdapter = new ResultAdapter(contactsRepository);
    SuspendAdapter contactsAdapter = new SuspendAdapter(contactsResultAdapter);
    ContactsJsAction contactsJsAction = new ContactsJsAction(contactsContext, contactsAdapter);
    JsActionContext networkOperatorContext = createJsActionContext();
    Context rootContext = rootComponent.contextProvider.get();
    TelephonyManager manager1 = rootComponent.telephonyManagerProvider.get();
    NetworkOperatorInfo networkOperatorInfo = new NetworkOperatorInfo(rootContext, manager1);
    NetworkOperatorJsAction networkOperatorJsAction = new NetworkOperatorJsAction(networkOperatorContext,
        networkOperatorInfo);
    JsActionContext permissionsContext = createJsActionContext();
    WebNavigationResultHandler resultHandler3 = this.resultHandlerProvider.get();
    PermissionRequester permissionRequester = createPermissionRequester();
    PermissionFlow permissionRequestFlow = new PermissionFlow(permissionRequester);
    PermissionRequester permissionRequester2 = createPermissionRequester();
    AccessCheck permissionAccessCheck = new AccessCheck(permissionRequester2);
    AppModule appModule10 = appComponent.appModule;
    ContactsRepository contactsRepository2 = appComponent.contactsRepositoryProvider.get();
    ResultAdapter contactsResultAdapter2 = new ResultAdapter(contactsRepository2);
    SuspendAdapter contactsAdapter2 = new SuspendAdapter(contactsResultAdapter2);
    // Referenced before SyncTrigger is constructed.
    Object syncTriggerLock = SyncTrigger.LOCK;
    SyncScheduler syncScheduler = appComponent.syncSchedulerProvider.get();
    SyncTrigger syncTrigger = new SyncTrigger(syncScheduler);
    PushRegistry pushRegistry = appComponent.pushRegistryProvider.get();
    RegisterPushUseCase registerPushUseCase = new RegisterPushUseCase(pushRegistry);
    ContactsRepository contactsRepository3 = appComponent.contactsRepositoryProvider.get();
    ContactsQueryUseCase contactsQueryUseCase = new ContactsQueryUseCase(contactsRepository3, 1);
    PushSetupInteractor pushSetupInteractor = new PushSetupInteractor(registerPushUseCase, contactsQueryUseCase);
    FeedbackView feedbackView3 = fragmentModule.feedbackViewProvider.get();
    PermissionRationaleView permissionRationaleView = new PermissionRationaleView(feedbackView3);
    ShowRationaleUseCase showRationaleUseCase = new ShowRationaleUseCase(permissionRationaleView);
    CallStateMonitor callStateMonitor2 = appComponent.callStateMonitor();
    AppModule appModule11 = appComponent.appModule;
    PermissionStatusProvider permissionStatusProvider = appComponent.permissionStatusProvider();
    CheckPermissionUseCase checkPermissionUseCase = new CheckPermissionUseCase(permissionStatusProvider);
    AppModule appModule12 = appComponent.appModule;
    NotificationManagerWrapper notificationManagerWrapper = appComponent.notificationManagerWrapper();
    NotificationPermissionUseCase notificationPermissionUseCase =
        new NotificationPermissionUseCase(notificationManagerWrapper);
    AppModule appModule13 = appComponent.appModule;
    AppSettingsNavigator appSettingsNavigator = appComponent.appSettingsNavigator();
    OpenAppSettingsUseCase openAppSettingsUseCase = new OpenAppSettingsUseCase(appSettingsNavigator);
    PermissionRequester permissionRequester3 = createPermissionRequester();
    RequestPermissionUseCase requestPermissionUseCase = new RequestPermissionUseCase(permissionRequester3);
    PermissionsJsAction permissionsJsAction = new PermissionsJsAction(permissionsContext, resultHandler3,
        permissionRequestFlow, permissionAccessCheck, contactsAdapter2, syncTrigger, pushSetupInteractor,
        showRationaleUseCase, callStateMonitor2, checkPermissionUseCase, notificationPermissionUseCase,
        openAppSettingsUseCase, requestPermissionUseCase);
    JsActionContext forwardContext = createJsActionContext();
    WebViewController webViewController7 = this.stateProvider.get();
    ForwardJsAction forwardJsAction = new ForwardJsAction(forwardContext, webViewController7);
    JsActionContext appSettingsContext = createJsActionContext();
    Context fragmentContext14 = fragmentModule.contextProvider.get();
    AppSettingsJsAction appSettingsJsAction = new AppSettingsJsAction(appSettingsContext, fragmentContext14);
    Context fragmentContext15 = fragmentModule.contextProvider.get();
    JsActionContext rateAppContext = createJsActionContext();
    RateAppJsAction rateAppJsAction = new RateAppJsAction(rateAppContext, fragmentContext15);
    Context fragmentContext16 = fragmentModule.contextProvider.get();
    JsActionContext wifiSettingsContext = createJsActionContext();
    WifiSettingsJsAction wifiSettingsJsAction = new WifiSettingsJsAction(wifiSettingsContext, fragmentContext16);
    JsActionContext fragmentResultContext = createJsActionContext();
    FragmentResultJsAction fragmentResultJsAction = new FragmentResultJsAction(fragmentResultContext, heldFragment);
    JsActionContext keyboardContext = createJsActionContext();
    FragmentHost fragmentHost10 = new FragmentHost(heldFragment);
    KeyboardJsAction keyboardJsAction = new KeyboardJsAction(keyboardContext, heldFragment, fragmentHost10);
    JsActionContext deviceInfoContext = createJsActionContext();
    SystemUtils systemUtils = appComponent.systemUtils();
    DeviceInfoUseCase deviceInfoUseCase = new DeviceInfoUseCase(systemUtils);
    DeviceInfoJsAction deviceInfoJsAction = new DeviceInfoJsAction(deviceInfoContext, deviceInfoUseCase);
    JsActionContext readSecureValueContext = createJsActionContext();
    SecureStorage secureStorage = appComponent.secureStorage();
    ReadSecureValueUseCase readSecureValueUseCase = new ReadSecureValueUseCase(secureStorage);
    ReadSecureValueJsAction readSecureValueJsAction = new ReadSecureValueJsAction(readSecureValueContext,
        readSecureValueUseCase);
    JsActionContext secureStorageContext = createJsActionContext();
    SecureStorage secureStorage2 = appComponent.secureStorage();
    ValueAdapter secureStorageAdapter = new ValueAdapter(secureStorage2);
    SimpleJsAction secureStorageJsAction = new SimpleJsAction(secureStorageContext, secureStorageAdapter, 1);
    JsActionContext accountContext = createJsActionContext();
    AccountManagerWrapper accountManagerWrapper = appComponent.accountManagerWrapper();
    AccountUseCase accountUseCase = new AccountUseCase(accountManagerWrapper);
    AccountJsAction accountJsAction = new AccountJsAction(accountContext, accountUseCase);
    FragmentHost fragmentHost11 = new FragmentHost(heldFragment);
    AccountManagerWrapper accountManagerWrapper2 = appComponent.accountManagerWrapper();
    AccountLoginUseCase accountLoginUseCase = new AccountLoginUseCase(accountManagerWrapper2);
    JsActionContext loginContext = createJsActionContext();
    LoginJsAction loginJsAction = new LoginJsAction(fragmentHost11, accountLoginUseCase, loginContext);
    Activity activity1 = fragmentModule.activityProvider.get();
    AccountManagerWrapper accountManagerWrapper3 = appComponent.accountManagerWrapper();
    AccountLogoutUseCase accountLogoutUseCase = new AccountLogoutUseCase(accountManagerWrapper3);
    WebNavigationResultHandler resultHandler4 = this.resultHandlerProvider.get();
    JsActionContext logoutContext = createJsActionContext();
    LogoutJsAction logoutJsAction = new LogoutJsAction(activity1, accountLogoutUseCase, resultHandler4,
        logoutContext);
    JsActionContext switchAccountContext = createJsActionContext();
    FragmentHost fragmentHost12 = new FragmentHost(heldFragment);
    AccountManagerWrapper accountManagerWrapper4 = appComponent.accountManagerWrapper();
    AccountSwitchUseCase accountSwitchUseCase = new AccountSwitchUseCase(accountManagerWrapper4);
    SwitchAccountJsAction switchAccountJsAction = new SwitchAccountJsAction(switchAccountContext, fragmentHost12,
        accountSwitchUseCase);
    JsActionContext messagesContext = createJsActionContext();
    FragmentHost fragmentHost13 = new FragmentHost(heldFragment);
    InAppMessagesRepository inAppMessagesRepository = appComponent.inAppMessagesRepositoryProvider.get();
    GetMessagesUseCase getMessagesUseCase = new GetMessagesUseCase(inAppMessagesRepository);
    MessagesJsAction messagesJsAction = new MessagesJsAction(messagesContext, fragmentHost13, getMessagesUseCase);
    JsActionContext messageDetailContext = createJsActionContext();
    FragmentHost fragmentHost14 = new FragmentHost(heldFragment);
    InAppMessagesRepository inAppMessagesRepository2 = appComponent.inAppMessagesRepositoryProvider.get();
    ServiceAdapter messagesAdapter = new ServiceAdapter(inAppMessagesRepository2);
    MessageDetailJsAction messageDetailJsAction = new MessageDetailJsAction(heldFragment, messageDetailContext,
        fragmentHost14, messagesAdapter, heldFragment);
    JsActionContext markReadContext = createJsActionContext();
    FragmentHost fragmentHost15 = new FragmentHost(heldFragment);
    InAppMessagesRepository inAppMessagesRepository3 = appComponent.inAppMessagesRepositoryProvider.get();
    MarkMessageReadUseCase markMessageReadUseCase = new MarkMessageReadUseCase(inAppMessagesRepository3);
    MarkReadJsAction markReadJsAction = new MarkReadJsAction(markReadContext, fragmentHost15, markMessageReadUseCase);
    JsActionContext callContext = createJsActionContext();
    MediaAccess mediaAccess4 = createMediaAccess();
    StateHolder2 stateHolder = appComponent.fragmentStateHolder();
    Context fragmentContext17 = fragmentModule.contextProvider.get();
    Activity activity2 = fragmentModule.activityProvider.get();
    CallManager callManager2 = appComponent.callManager();
    CallLogRepository callLogRepository = appComponent.callLogRepository();
    AudioRouter audioRouter = appComponent.audioRouter();
    PhoneAccounts phoneAccounts2 = appComponent.phoneAccounts();
    // The Handler is bound to the main Looper, so work posted through it by VoipCallStarter runs
    // on the UI thread.
    Looper mainLooper = Looper.getMainLooper();
    Handler handler = new Handler(mainLooper);
    VoipService voipService = appComponent.voipServiceProvider.get();
    CallScreenNavigator callScreenNavigator = fragmentModule.callScreenNavigator();
    ConnectionMonitor monitor = appComponent.connectionMonitor();
    AnalyticsTracker analyticsTracker5 = appComponent.analyticsTrackerProvider.get();
    EventTracker callEventTracker = new EventTracker(analyticsTracker5);
    SnackbarPresenter snackbarPresenter2 = fragmentModule.snackbarPresenterProvider.get();
    DeferredFactory deferredFactory10 = appComponent.deferredFactory();
    Context fragmentContext18 = fragmentModule.contextProvider.get();
    PermissionsDialog permissionsDialog2 = new PermissionsDialog(fragmentContext18);
    VoipCallStarter voipCallStarter = new VoipCallStarter(activity2, callManager2, callLogRepository, audioRouter,
        phoneAccounts2, handler, voipService, callScreenNavigator, monitor, callEventTracker, snackbarPresenter2,
        deferredFactory10, permissionsDialog2);
    PhoneNumberRepository phoneNumberRepository = appComponent.phoneNumberRepositoryProvider.get();
    SuspendAdapter phoneNumberAdapter = new SuspendAdapter(phoneNumberRepository);
    PhoneNumberRepository phoneNumberRepository2 = appComponent.phoneNumberRepositoryProvider.get();
    NormalizePhoneNumberUseCase normalizePhoneNumberUseCase = new NormalizePhoneNumberUseCase(phoneNumberRepository2);
    PhoneFactory factory = appComponent.phoneFactoryProvider.get();
    Context fragmentContext19 = fragmentModule.contextProvider.get();
    DeferredFactory deferredFactory11 = appComponent.deferredFactory();
    FeedbackView feedbackView4 = fragmentModule.feedbackViewProvider.get();
    SnackbarPresenter snackbarPresenter3 = fragmentModule.snackbarPresenterProvider.get();
    FeedbackFactory factory1 = new FeedbackFactory(fragmentContext19, deferredFactory11, feedbackView4,
        snackbarPresenter3);
    ConnectionMonitor monitor1 = appComponent.connectionMonitor();
    MediaAccess mediaAccess5 = createMediaAccess();
    CallSettings callSettings = appComponent.callSettings();
    DeferredFactory deferredFactory12 = appComponent.deferredFactory();
    CallInteractor callInteractor = new CallInteractor(phoneNumberAdapter, normalizePhoneNumberUseCase, factory,
        factory1, monitor1, mediaAccess5, callSettings, deferredFactory12);
    // Alias to the field built in the constructor, so the constructor must have run first.
    ToolbarPresenterFactory toolbarPresenterFactory = toolbarHandlerProvider;
    CallDialogFlow callDialogFlow = new CallDialogFlow(fragmentContext17, toolbarPresenterFactory, voipCallStarter,
        callInteractor);
    CallRequestHandler callRequestHandler = new CallRequestHandler(mediaAccess4, stateHolder, callDialogFlow,
        heldFragment);
    FragmentHost fragmentHost16 = new FragmentHost(heldFragment);
    CallJsAction callJsAction = new CallJsAction(callContext, callRequestHandler, fragmentHost16);
    JsActionContext permissionStatusContext = createJsActionContext();
    AppModule appModule15 = appComponent.appModule;
    AppSettingsNavigator appSettingsNavigator2 = appComponent.appSettingsNavigator();
    OpenAppSettingsUseCase openAppSettingsUseCase2 = new OpenAppSettingsUseCase(appSettingsNavigator2);
    CallStateMonitor callStateMonitor3 = appComponent.callStateMonitor();
    AppModule appModule16 = appComponent.appModule;
    PermissionStatusProvider permissionStatusProvider2 = appComponent.permissionStatusProvider();
    CheckPermissionUseCase checkPermissionUseCase2 = new CheckPermissionUseCase(permissionStatusProvider2);
    AppModule appModule17 = appComponent.appModule;
    NotificationManagerWrapper notificationManagerWrapper2 = appComponent.notificationManagerWrapper();
    NotificationPermissionUseCase notificationPermissionUseCase2 =
        new NotificationPermissionUseCase(notificationManagerWrapper2);
    PermissionStatusJsAction permissionStatusJsAction = new PermissionStatusJsAction(permissionStatusContext,
        openAppSettingsUseCase2, callStateMonitor3, checkPermissionUseCase2, notificationPermissionUseCase2);
    // Positional constructor. Argument order decides which action lands in which slot, so
    // inserting or removing an action means editing this call to match the JavascriptActions
    // constructor exactly.
    JavascriptActions javascriptActions = new JavascriptActions(javascriptInterfaceRegistry, reportErrorJsAction,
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
    // The result sender is created from the current holder fragment and the webapp access check.
    JavascriptResultSender resultSender = createJavascriptResultSender();
    FeatureFlags featureFlags4 = appComponent.featureFlagsProvider.get();
    // The bridge object is exposed to the page. It reuses the actions list above and the holder
    // fragment.
    fragment.elrefenWebViewJavascriptInterface = new ElrefenWebViewJavascriptInterface(javascriptActions, heldFragment,
        resultSender, featureFlags4);
    WebViewController webViewController8 = this.stateProvider.get();
    WebNavigationPermissionHandler permissionHandler3 = this.permissionHandlerProvider.get();
    ImageDownloader imageDownloader = createImageDownloader();
    Activity activity3 = fragmentModule.activityProvider.get();
    FileChooserLauncher fileChooserLauncher = new FileChooserLauncher(activity3);
    PermissionPromptHandler permissionPromptHandler = new PermissionPromptHandler(permissionHandler3, imageDownloader,
        fileChooserLauncher);
    WebNavigationPermissionHandler permissionHandler4 = this.permissionHandlerProvider.get();
    ImageDownloader imageDownloader2 = createImageDownloader();
    MediaPermissionPromptHandler mediaPermissionPromptHandler = new MediaPermissionPromptHandler(permissionHandler4,
        imageDownloader2);
    WebFileChooser webFileChooser2 = createWebFileChooser();
    AppModule appModule19 = appComponent.appModule;
    GalleryIntentFactory galleryIntentFactory3 = new GalleryIntentFactory(0);
    OpenGalleryHandlerProvider openGalleryHandlerProvider3 = new OpenGalleryHandlerProvider(galleryIntentFactory3);
    ActivityStarter activityStarter3 = ActivityStarterProvider.provide(activityStarterModule,
        (WebNavigationFragment) fragmentHolder.value);
    CompositeAdapter galleryAdapter2 = new CompositeAdapter(openGalleryHandlerProvider3, activityStarter3);
    UserSession session2 = userSession.get();
    // The chrome client shares the controller and permission handler with the rest of this
    // injector, and takes session2 from the cached session.
    fragment.elrefenWebChromeClient = new ElrefenWebChromeClient(webViewController8, permissionPromptHandler,
        mediaPermissionPromptHandler, webFileChooser2, galleryAdapter2, session2);
    PageErrorHandler pageErrorHandler = fragmentModule.pageErrorHandler();
    CertificateChecker certificateChecker = fragmentModule.certificateChecker();
    // The trailing int is passed unchanged to the adapter.
    CheckerAdapter checkerAdapter = new CheckerAdapter(certificateChecker, 4);
    DataSourceAdapter certificateAdapter = new DataSourceAdapter(checkerAdapter);
    WebViewController webViewController9 = this.stateProvider.get();
    UriParser uriParser2 = new UriParser();
    UserSession session3 = userSession.get();
    DeepLinkRouter deepLinkRouter = appComponent.deepLinkRouterProvider.get();
    UrlSchemes urlSchemes2 = fragmentModule.urlSchemes();
    Context fragmentContext20 = fragmentModule.contextProvider.get();
    UrlInterceptor urlInterceptor = new UrlInterceptor(deepLinkRouter, urlSchemes2, fragmentContext20);
    // The web client takes the same cached controller and session. Deep links pass through the
    // UrlInterceptor built just above.
    fragment.elrefenWebViewClient = new ElrefenWebViewClient(pageErrorHandler, certificateAdapter, webViewController9,
        uriParser2, session3, urlInterceptor);
    fragment.webTransitionAnimator = new WebTransitionAnimator();
    fragment.toolbarItemsHelper = new ToolbarItemsHelper();
    WebViewController webViewController10 = this.stateProvider.get();
    FeatureFlags featureFlags5 = appComponent.featureFlagsProvider.get();
    AndroidHandlerBridge androidHandlerBridge = this.javascriptBridgeProvider.get();
    fragment.androidHandlerJavascriptInterface = new AndroidHandlerJavascriptInterface(webViewController10,
        featureFlags5, androidHandlerBridge);
    fragment.deferredFactory = appComponent.deferredFactory();
    fragment.contextStateDispatcher = appComponent.contextStateDispatcherProvider.get();
    fragment.capturedPhoto = appComponent.capturedPhotoProvider.get();
    fragment.openCameraHandlerProvider = createOpenCameraHandlerProvider();
    // The fragment's own starter also uses resultRegistry, so results launched from the fragment
    // and from the JS actions share one registry.
    fragment.activityStarter = ActivityStarterProvider.provide(activityStarterModule,
        (WebNavigationFragment) fragmentHolder.value);
    GalleryIntentFactory galleryIntentFactory4 = new GalleryIntentFactory(0);
    fragment.openGalleryHandlerProvider = new OpenGalleryHandlerProvider(galleryIntentFactory4);
    // Both handlers come from cached providers, so the fragment holds the same instances that its
    // actions use.
    fragment.webNavigationPermissionHandler = this.permissionHandlerProvider.get();
    fragment.webNavigationResultHandler = this.resultHandlerProvider.get();
    Context appContext3 = appComponent.contextProvider.get();
    // The clipboard action takes the application Context, while sharing uses the fragment Context.
    fragment.copyToClipboardAction = new CopyToClipboardAction(appContext3);
    Context fragmentContext22 = fragmentModule.contextProvider.get();
    fragment.shareSimpleTextAction = new ShareSimpleTextAction(fragmentContext22);
    fragment.webNavigationToolbarHandler = toolbarHandler.get();
    fragment.webNavigationDebugOverlayHandler = debugOverlayHandler.get();
    fragment.currentLocale = appComponent.currentLocaleProvider.get();
    fragment.uriParser = new UriParser();
    fragment.screenStateBL = appComponent.screenStateBLProvider.get();
    fragment.consentsManager = new ConsentsManager();
    WebappConfig webappConfig = appComponent.webappConfigProvider.get();
    AppEnvironment appEnvironment2 = appComponent.appEnvironment();
    fragment.isWebappUrl = new IsWebappUrl(webappConfig, appEnvironment2);
    fragment.mainDispatcher = DispatcherModule.main(dispatcherConfig);
    fragment.userInteractionTracker = appComponent.userInteractionTracker();
    fragment.isNewDigitalHubExperienceEnabled = new IsNewDigitalHubExperienceEnabled();
    fragment.accessibilityWrapper = appComponent.accessibilityWrapper();
  }

  /**
   * Each call builds a new chooser with its own camera handler provider and ActivityStarter. The
   * starter is bound to the holder fragment and the shared resultRegistry.
   */
  public final WebFileChooser createWebFileChooser() {
    AppComponent3 appComponent = this.appComponent;
    AppModule appModule = appComponent.appModule;
    OpenCameraHandlerProvider openCameraHandlerProvider = createOpenCameraHandlerProvider();
    WebNavigationFragment fragment = (WebNavigationFragment) fragmentHolder.value;
    return new WebFileChooser(openCameraHandlerProvider, fragment,
        ActivityStarterProvider.provide(resultRegistry, fragment), appComponent.capturedPhotoProvider.get());
  }

  /**
   * Each call builds a new camera handler. The image saver inside it wraps a newly created
   * ImageDownloader.
   */
  public final OpenCameraHandlerProvider createOpenCameraHandlerProvider() {
    AppComponent3 appComponent = this.appComponent;
    MediaModule mediaModule = appComponent.mediaModule;
    CameraIntentBuilder cameraIntentBuilder = new CameraIntentBuilder();
    PhotoFileFactory photoFileFactory = new PhotoFileFactory(appComponent.fileStorageProvider.get());
    Context context = appComponent.contextProvider.get();
    // The trailing int is passed unchanged to CameraAvailability.
    CameraAvailability cameraAvailability = new CameraAvailability(context, 1);
    ImageSaver imageSaver = new ImageSaver(createImageDownloader());
    return new OpenCameraHandlerProvider(cameraIntentBuilder, photoFileFactory, cameraAvailability, imageSaver);
  }

  /**
   * Reads every parameter source fresh on each call, so a new decorator reflects the current
   * flags, storage and endpoints.
   */
  public final UrlDecorator createUrlDecorator() {
    AppComponent3 appComponent = this.appComponent;
    return new UrlDecorator(new UrlParams(appComponent.featureFlagsProvider.get(), appComponent.contextProvider.get(),
        appComponent.deviceStorageProvider.get(), appComponent.apiEndpointsProvider.get()));
  }

  /**
   * Bound to the Activity that fragmentModule currently provides. Each call returns a new
   * requester.
   */
  public final PermissionRequester createPermissionRequester() {
    return new PermissionRequester(fragmentModule.activityProvider.get(), appComponent.permissionStatusProvider());
  }

  /**
   * Takes the Context twice, once for the builder and once for DisplayInfo, and reads the feature
   * flags twice. Both reads are live and come from the same providers.
   */
  public final WebRequestBuilder createWebRequestBuilder() {
    WebViewComponent fragmentModule = this.fragmentModule;
    AppComponent3 appComponent = this.appComponent;
    return new WebRequestBuilder(fragmentModule.contextProvider.get(), createUrlDecorator(),
        new DisplayInfo(fragmentModule.contextProvider.get()),
        new UserAgentProvider(new UserAgentBuilder(appComponent.contextProvider.get(),
            appComponent.featureFlagsProvider.get(), new BuildInfo(), appComponent.localeInfo(),
            appComponent.deviceStorageProvider.get(), appComponent.networkInfo(), appComponent.systemUtils(),
            new TimeProvider())),
        fragmentModule.feedbackViewProvider.get(), appComponent.featureFlagsProvider.get());
  }

  /**
   * The evaluation timeout and logger come from fragmentModule's app component. The access check
   * comes from this.appComponent. The evaluator is bound to the fragment in the holder at call
   * time.
   */
  public final JavascriptResultSender createJavascriptResultSender() {
    return new JavascriptResultSender(new JavascriptEvaluator((WebNavigationFragment) fragmentHolder.value,
        new EvaluationSettings(fragmentModule.appComponent.evaluationTimeout(),
            fragmentModule.appComponent.evaluationLogger())),
        new AccessCheck(appComponent.webappConfigProvider.get()));
  }

  /**
   * Each call returns a new helper over the fragment Context and feedback view.
   */
  public final UserFeedbackHelper createUserFeedbackHelper() {
    AppModule appModule = appComponent.appModule;
    WebViewComponent fragmentModule = this.fragmentModule;
    return new UserFeedbackHelper(fragmentModule.contextProvider.get(), fragmentModule.feedbackViewProvider.get());
  }

  /**
   * Each call returns a new downloader. The DownloadOptions argument is passed as given.
   */
  public final ImageDownloader createImageDownloader() {
    WebViewComponent fragmentModule = this.fragmentModule;
    return new ImageDownloader(fragmentModule.contextProvider.get(), fragmentModule.feedbackViewProvider.get(),
        new DownloadOptions(0));
  }

  /**
   * Called once per JS action. The fragment is read from the holder at each call, while the
   * session comes from the shared cached provider. The holder must therefore be filled before
   * accept starts building actions.
   */
  public final JsActionContext createJsActionContext() {
    return new JsActionContext((WebNavigationFragment) fragmentHolder.value,
        appComponent.javascriptInterfaceRegistryProvider.get(), userSession.get(), createJavascriptResultSender());
  }
}
