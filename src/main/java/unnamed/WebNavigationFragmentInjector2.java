package unnamed;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.elrefen.commons.ui.FragmentInjector;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.notifications.domain.NotificationsRepository;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.phone.PhoneFactory;

/**
 * Builds and injects the dependencies of a {@link WebNavigationFragment}.
 */
public final class WebNavigationFragmentInjector2 implements WebNavigationFragment.InjectionComponent {
   /**
    * Builds the object graph for one WebNavigationFragment and fills its fields in accept. Fields
    * are kept only when more than one consumer needs them or later methods read them. Everything
    * else is built locally, either in the constructor or on every call.
    */
   public final AppComponent appComponent;
   public final MainComponent activityComponent;
   public final StateHolder2 fragmentRef;
   public final PresenterModule resultRegistry;
   public final JsonAdapterProvider lifecycleHelper;
   public final Provider4<MaintenanceStatsHolder> mainSessionProvider;
   public final SessionController webViewHolder;
   public final SwitchingProvider5 contextProvider;
   public final Provider4<AppLogger> webAppProvider;
   public final ChatHelper ioHelper;
   public final Provider4<WebConfig> webConfigProvider;
   public final Provider4<JavascriptHandlerState> javascriptHandlerProvider;
   public final ContactHelper urlCheckHelper;
   public final ProviderFactory14 permissionHelper;
   public final MessageHelper toolbarProvider;
   public final StorageHelper dialogProvider;
   public final Provider4<CacheState> cacheProvider;
   public final Provider4<WebViewPresenter> fragmentStarterProvider;
   public final Provider4<CameraSource> cameraProvider;
   public final Provider4<FirebaseJsBridge> feedbackProvider;
   public final Provider4<ForResultStarter> resultHandlerProvider;
   public final Provider4<WebPermissionHandler> clipboardProvider;
   public final ProviderSourceZ cameraHandlerProvider;
   public final Provider4<WebActionBarController> toolbarHandlerProvider;
   public final Provider4<DebugOverlayHandler> debugOverlayProvider;

   /**
    * The constructor only wires providers and factories. The one exception is the scoped singleton
    * providers, which are created here once per injector. fragmentRef is read lazily through its
    * value field by the helper methods, so it may still be empty at this point. Field assignments
    * that are read later in this constructor must stay ahead of those reads, or the blank-final
    * rule stops compilation.
    */
   public WebNavigationFragmentInjector2(final AppComponent appComponent, final MainComponent activityComponent, final StateHolder2 fragmentRef) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.fragmentRef = fragmentRef;
      // Shared by resourceProvider, accept and the activity-starter factory. Every ActivityStarter
      // this injector hands out is built over this same instance.
      this.resultRegistry = new PresenterModule();
      // Must be assigned before lifecycleBinderFactory, toolbarStateFactory and
      // WebViewPresenterFactory read it below.
      this.lifecycleHelper = new JsonAdapterProvider(fragmentRef);
      // Scoped wrappers like this are stored in fields. All later get() calls then go through the
      // one wrapper built for this injector, rather than each call site making its own.
      this.mainSessionProvider = ProviderFactory4.scoped(FreshInstanceProvider.SingletonHolder.instance);
      Provider4<WebViewHolderSource> webViewHolderSources = appComponent.webViewHolderSourceProvider;
      Provider4<Context> appContext = appComponent.contextProvider;
      Provider4<DeviceInfoSource> deviceInfoSources = appComponent.deviceInfoSourceProvider;
      Provider4<CapabilityChecker> capabilityCheckers = appComponent.capabilityCheckerProvider;
      // linkResolverFactory and urlHandlerFactory build the factory form of the same chain that
      // urlHandler() builds directly. Changing one does not change the other.
      ProviderFactory21 linkResolverFactory = new ProviderFactory21(webViewHolderSources, appContext, deviceInfoSources, capabilityCheckers, 0);
      UrlHandlerFactory urlHandlerFactory = new UrlHandlerFactory(linkResolverFactory, 1);
      SessionClockProvider sessionClocks = appComponent.sessionClockProvider;
      UserAgentSourceProvider userAgentSources = appComponent.userAgentSourceProvider;
      SystemUtilsProvider systemUtilsSource = appComponent.systemUtilsProvider;
      WebViewSettingsFactory webViewSettingsFactory = new WebViewSettingsFactory(appContext, webViewHolderSources, sessionClocks, deviceInfoSources, userAgentSources, systemUtilsSource);
      WebViewSettingsWrapperFactory settingsWrapperFactory = new WebViewSettingsWrapperFactory(webViewSettingsFactory);
      Provider4<Context> activityContext = activityComponent.activityContextProvider;
      // activityContext comes from the activity component, not the application context. Consumers
      // of this chain are tied to the activity's lifetime.
      ContextWrapperFactory contextWrapperFactory = new ContextWrapperFactory(activityContext, 4);
      LauncherProvider launchers = appComponent.launcherProvider;
      WebClientFactory webClientFactory = new WebClientFactory(activityContext, urlHandlerFactory, settingsWrapperFactory, contextWrapperFactory, launchers, capabilityCheckers);
      SwitchingFactory webEngineSource = appComponent.webEngineSource;
      WebEngineFactory webEngineFactory = new WebEngineFactory(webClientFactory, webEngineSource);
      CoreModule coreModule = appComponent.coreModule;
      // webViewHolder combines coreModule with the web engine chain built in the preceding lines.
      // It must stay after webEngineFactory.
      this.webViewHolder = new SessionController(coreModule, webEngineFactory);
      // contextProvider must exist before WebConfigFactory, FragmentPresenterProvider,
      // WebPermissionHandlerFactory and WebActionBarControllerFactory take it below.
      this.contextProvider = new SwitchingProvider5(fragmentRef, 2);
      Provider4<LogWriter> logWriters = appComponent.logWriterProvider;
      // webAppProvider is scoped and shared by the web config, toolbar state, JS bridge, debug
      // overlay and every JsCommandContext. It has to be assigned before any of those are built.
      this.webAppProvider = ProviderFactory4.scoped(new SwitchingFactory(logWriters, 4));
      ScreenTrackerProvider screenTrackers = activityComponent.screenTrackerProvider;
      EventBusProvider eventBuses = appComponent.eventBusProvider;
      TrackingFactory trackingFactory = new TrackingFactory(screenTrackers, eventBuses, 1);
      TrackingModuleFactory trackingModuleFactory = new TrackingModuleFactory(coreModule, trackingFactory);
      OrientationProvider orientations = activityComponent.orientationProvider;
      LifecycleBinderFactory lifecycleBinderFactory = new LifecycleBinderFactory(this.lifecycleHelper, orientations);
      Provider4<EnvironmentConfig> environmentConfigs = appComponent.environmentConfigProvider;
      EnvironmentConfigFactory environmentConfigFactory = new EnvironmentConfigFactory(environmentConfigs, 3);
      // ioHelper depends on lifecycleBinderFactory, so lifecycleHelper and orientations must
      // already be set. It is then shared by WebConfigFactory and ToolbarStateFactory.
      this.ioHelper = new ChatHelper(lifecycleBinderFactory, environmentConfigFactory, 1);
      WebStateFactory webStateFactory = new WebStateFactory();
      WebFlagsFactory webFlagsFactory = new WebFlagsFactory();
      RemoteConfigProvider remoteConfigs = appComponent.remoteConfigProvider;
      ExperimentsProvider experiments = appComponent.experimentsProvider;
      Provider4<DebugSettings> debugSettings = appComponent.debugSettingsProvider;
      WebConfigLoaderProvider webConfigLoaders = appComponent.webConfigLoaderProvider;
      ServiceFactory services = appComponent.serviceFactory;
      ActivityScopeProvider activityScopes = activityComponent.activityScopeProvider;
      Provider4<DebugFlags> debugFlags = appComponent.debugFlagsProvider;
      // The scoped WebConfig provider takes contextProvider, webAppProvider and ioHelper, so all
      // three must be assigned above it. The share action chain below reads it again, so it must
      // stay ahead of that chain.
      this.webConfigProvider = ProviderFactory4.scoped(new WebConfigFactory(this.contextProvider, remoteConfigs, experiments, debugSettings, orientations, this.webAppProvider, webConfigLoaders, trackingModuleFactory, services, this.ioHelper, activityScopes, webStateFactory, webFlagsFactory, debugFlags));
      this.javascriptHandlerProvider = ProviderFactory4.scoped(JavascriptHandlerStateFactory.SingletonHolder.instance);
      PreferencesFactory preferences = appComponent.preferencesFactory;
      // urlCheckHelper needs javascriptHandlerProvider from the previous line.
      this.urlCheckHelper = new ContactHelper(this.javascriptHandlerProvider, preferences, 3);
      AccountSource accounts = appComponent.accountSource;
      Provider4<AccountRepository> accountRepositories = appComponent.accountRepositoryProvider;
      this.permissionHelper = new ProviderFactory14(accounts, accountRepositories);
      Provider4<ConnectivityState> connectivityStates = appComponent.connectivityStateProvider;
      // Reads lifecycleHelper, webAppProvider and ioHelper, all of which must already be assigned.
      ToolbarStateFactory toolbarStateFactory = new ToolbarStateFactory(this.lifecycleHelper, connectivityStates, this.webAppProvider, this.ioHelper);
      Provider4<ToolbarConfig> toolbarConfigs = appComponent.toolbarConfigProvider;
      this.toolbarProvider = new MessageHelper(toolbarConfigs, toolbarStateFactory, 1);
      Provider4<Context> dialogContext = activityComponent.activityContextProvider;
      Provider4<FeedbackProvider2> feedbackProviders = activityComponent.feedbackProviderSource;
      DialogFactory dialogFactory = new DialogFactory(dialogContext, feedbackProviders, 0);
      this.dialogProvider = new StorageHelper(coreModule, dialogFactory, 7);
      // One scoped CacheState backs the reader and both CacheAccessFactory instances below. Reads
      // and writes through the share, download and print actions therefore use the same cache
      // object.
      this.cacheProvider = ProviderFactory4.scoped(CacheStateFactory.SingletonHolder.instance);
      CacheReaderFactory cacheReaderFactory = new CacheReaderFactory(this.cacheProvider, 3);
      StorageProvider storage = appComponent.storageProvider;
      StorageAccessFactory storageAccessFactory = new StorageAccessFactory(storage, 2);
      WebActionsProvider webActions = appComponent.webActionsProvider;
      Provider4<WebConfig> webConfigs = this.webConfigProvider;
      ShareActionFactory shareActionFactory = new ShareActionFactory(webActions, webConfigs, cacheReaderFactory, storageAccessFactory);
      // The trailing int arguments to CacheAccessFactory (1 here, 0 below) select between two
      // distinct factory behaviours over the same cache. Swapping them swaps which role each
      // action receives.
      CacheAccessFactory cacheWriterFactory = new CacheAccessFactory(this.cacheProvider, 1);
      MappingFactory cacheMapperFactory = new MappingFactory(cacheWriterFactory, 4);
      CacheAccessFactory cacheReaderAccessFactory = new CacheAccessFactory(this.cacheProvider, 0);
      // The download action takes both the writer- and the reader-access factories. The print
      // action takes only the writer one.
      DownloadActionFactory downloadActionFactory = new DownloadActionFactory(webActions, cacheMapperFactory, cacheWriterFactory, cacheReaderAccessFactory, storageAccessFactory);
      PrintActionFactory printActionFactory = new PrintActionFactory(webActions, cacheMapperFactory, cacheWriterFactory, storageAccessFactory);
      Provider4<PermissionChecker> permissionCheckers = appComponent.permissionCheckerProvider;
      MappingFactory permissionMapperFactory = new MappingFactory(permissionCheckers, 1);
      PermissionCheckFactory permissionCheckFactory = new PermissionCheckFactory(coreModule, permissionMapperFactory);
      RouterSource routerSource = activityComponent.routerSource;
      RouterFactory routerFactory = new RouterFactory(routerSource, 1);
      NavigationFactory navigationFactory = new NavigationFactory(coreModule, routerFactory);
      UserAgentSourceProvider presenterUserAgents = appComponent.userAgentSourceProvider;
      AuthProvider auth = appComponent.authProvider;
      TokenProvider tokens = appComponent.tokenProvider;
      Provider4<WebViewHolderSource> presenterWebViewHolders = appComponent.webViewHolderSourceProvider;
      AccountSource presenterAccounts = appComponent.accountSource;
      LoginProvider logins = appComponent.loginProvider;
      Provider4<ProfileRepository> profiles = appComponent.profileRepositoryProvider;
      LauncherProvider presenterLaunchers = appComponent.launcherProvider;
      Provider4<SessionRepository> sessions = appComponent.sessionRepositoryProvider;
      OrientationProvider presenterOrientations = activityComponent.orientationProvider;
      AnalyticsProvider analytics = appComponent.analyticsProvider;
      // The scoped WebViewPresenter is built from the largest dependency set. Every field it reads
      // (lifecycleHelper, mainSessionProvider, webViewHolder, urlCheckHelper, permissionHelper,
      // webAppProvider, toolbarProvider, dialogProvider) must be assigned before this line. The
      // arguments are positional, so their order must match the factory's constructor.
      this.fragmentStarterProvider = ProviderFactory4.scoped(new WebViewPresenterFactory(presenterUserAgents, auth, tokens, this.lifecycleHelper, this.mainSessionProvider, presenterWebViewHolders, this.webViewHolder, webConfigs, presenterAccounts, logins, this.urlCheckHelper, profiles, this.permissionHelper, presenterLaunchers, this.webAppProvider, this.toolbarProvider, sessions, this.dialogProvider,
            presenterOrientations, shareActionFactory, downloadActionFactory, printActionFactory, permissionCheckFactory, navigationFactory, analytics));
      ActivityScopeHolder activityScopeHolder = activityComponent.activityScopeHolder;
      Provider4<WebViewHolderSource> cameraWebViewHolders = appComponent.webViewHolderSourceProvider;
      // The camera source is scoped and built with fragmentRef. The JS bridge on the next line
      // shares this same provider.
      this.cameraProvider = ProviderFactory4.scoped(new CameraSourceFactory(fragmentRef, activityScopeHolder, cameraWebViewHolders));
      Provider4<AnalyticsTracker> analyticsTrackers = appComponent.analyticsTrackerProvider;
      // Built after cameraProvider and webAppProvider, which it takes as inputs.
      this.feedbackProvider = ProviderFactory4.scoped(new FirebaseJsBridgeFactory(fragmentRef, analyticsTrackers, this.cameraProvider, this.webAppProvider));
      FragmentPresenterProvider activityStarterFactory = new FragmentPresenterProvider(this.resultRegistry, this.contextProvider);
      // Every ForResultStarter handed out (result, open-activity, app-info and wallpaper commands,
      // and the fragment field) comes from this one scoped provider.
      this.resultHandlerProvider = ProviderFactory4.scoped(new ForResultStarterFactory(activityStarterFactory, 4));
      Provider4<UserRepository> userRepositories = appComponent.userRepositoryProvider;
      // This creates a new PreferencesFactory over the user repository. It is distinct from the
      // appComponent.preferencesFactory used for urlCheckHelper above.
      PreferencesFactory userPreferences = new PreferencesFactory(userRepositories, 3);
      UserDataFactory userDataFactory = new UserDataFactory(userRepositories, 1);
      ServiceFactory userServices = new ServiceFactory(userRepositories);
      WindowProvider windows = activityComponent.windowProvider;
      // Although the field is named clipboardProvider, it holds the scoped WebPermissionHandler.
      // Permission commands, the file chooser, the permission requester, the SIM command and the
      // fragment all share it.
      this.clipboardProvider = ProviderFactory4.scoped(new WebPermissionHandlerFactory(windows, userPreferences, userDataFactory, userServices, this.contextProvider));
      Provider4<BillingClient> billingClients = appComponent.billingClientProvider;
      BillingFactory billingFactory = new BillingFactory(billingClients, 1);
      BillingWrapperFactory billingWrapperFactory = new BillingWrapperFactory(billingFactory, 5);
      Provider4<Router> routers = activityComponent.routerProvider;
      // This field is named cameraHandlerProvider but wraps the router and billing chain. The VoIP
      // call starter in accept reads it.
      this.cameraHandlerProvider = new ProviderSourceZ(routers, billingWrapperFactory, 2);
      ActivityScopeProvider toolbarActivityScopes = activityComponent.activityScopeProvider;
      // The toolbar handler takes contextProvider and the routers provider, both of which are
      // already assigned at this point.
      this.toolbarHandlerProvider = ProviderFactory4.scoped(new WebActionBarControllerFactory(this.contextProvider, routers, toolbarActivityScopes));
      Provider4<Context> debugContext = activityComponent.activityContextProvider;
      ContextResourcesFactory resourcesFactory = new ContextResourcesFactory(debugContext, 2);
      Provider4<EnvironmentConfig> debugEnvironmentConfigs = appComponent.environmentConfigProvider;
      RemoteConfigProvider debugRemoteConfigs = appComponent.remoteConfigProvider;
      this.debugOverlayProvider = ProviderFactory4.scoped(new DebugOverlayHandlerFactory(resourcesFactory, debugEnvironmentConfigs, debugRemoteConfigs, this.webAppProvider));
   }

   /**
    * Each call builds a new MaintenanceConfig and reads the maintenance status provider at that
    * moment. Callers in accept therefore each get their own instance rather than a shared one.
    */
   public final MaintenanceConfig maintenanceConfig() {
      return new MaintenanceConfig(this.appComponent.maintenanceStatusProvider.get(), this.appComponent.deferredFactory());
   }

   /**
    * The fragment passed on is whatever fragmentRef.value holds at call time. If that value is not
    * a WebNavigationFragment the cast throws, while a null value passes through to
    * ResourceProvider. A new camera handler provider is built on each call.
    */
   public final ResourceProvider resourceProvider() {
      CoreModule coreModule = this.appComponent.coreModule;
      WebNavigationFragment fragment;
      return new ResourceProvider(this.openCameraHandlerProvider(), fragment = (WebNavigationFragment)this.fragmentRef.value, FragmentPresenterProvider.provideActivityStarter(this.resultRegistry, fragment), this.appComponent.capturedPhotoProvider.get());
   }

   @Override
   public final void accept(final Object fragmentObject) {
      WebNavigationFragment fragment = (WebNavigationFragment)fragmentObject;
      MainComponent activityComponent = this.activityComponent;
      // Base fragment collaborators are injected first, through FragmentInjector, before the
      // fragment-specific fields.
      FragmentInjector.injectScreenTransitions(fragment, (ScreenTransitions)activityComponent.screenTransitions());
      FragmentInjector.injectScreenUtils(fragment, new ScreenUtils());
      FragmentInjector.injectScreenLocale(fragment, new ScreenLocale());
      AppComponent appComponent = this.appComponent;
      fragment.getWebConfig = appComponent.getWebConfigUseCase();
      StateHolder2 fragmentRef = this.fragmentRef;
      // hostFragment comes from fragmentRef, not from the method argument. The presenter, the
      // commands and the JS interface all refer to this instance.
      WebNavigationFragment hostFragment = (WebNavigationFragment)fragmentRef.value;
      // fragmentStarterProvider is scoped, so each get() in this method goes through the same
      // wrapper. Whether it returns the same instance every time depends on that wrapper.
      WebViewPresenter presenter = this.fragmentStarterProvider.get();
      StatusService statusService = appComponent.statusServiceProvider.get();
      DeferredFactory deferredFactory = appComponent.deferredFactory();
      SubscriberInfo subscriberInfo = appComponent.subscriberInfo();
      CameraSource cameraSource = this.cameraProvider.get();
      TimeProvider timeProvider = new TimeProvider();
      UserInteractionTracker interactionTracker = appComponent.userInteractionTracker();
      AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
      WebAnalytics webAnalytics = new WebAnalytics(analyticsTracker);
      AnalyticsReporter analyticsReporter = new AnalyticsReporter(webAnalytics);
      NavigationTracker navigationTracker = appComponent.navigationTracker();
      ToolbarItemsRepository toolbarItems = appComponent.toolbarItemsRepositoryProvider.get();
      // jsCommandContext() builds a fresh context, with its own WebViewInterop, on every call.
      // Each command below therefore gets a separate context object.
      JsCommandContext toolbarContext = this.jsCommandContext();
      ToolbarConfig toolbarConfig = appComponent.toolbarConfigProvider.get();
      ToolbarCommand toolbarCommand = new ToolbarCommand(toolbarConfig, toolbarContext);
      FragmentReference fragmentReference = new FragmentReference(hostFragment);
      DispatchersModule dispatchersModule = appComponent.dispatchersModule;
      TaskDispatcher mainDispatcher = DispatchersModuleProvides.provideMainDispatcher(dispatchersModule);
      // Reader and writer each call get() separately on the settings store provider.
      WebSettingsStore readerStore = appComponent.webSettingsStoreProvider.get();
      WebSettingsReader settingsReader = new WebSettingsReader(readerStore);
      WebSettingsStore writerStore = appComponent.webSettingsStoreProvider.get();
      WebSettingsWriter settingsWriter = new WebSettingsWriter(writerStore);
      PermissionChecker permissionChecker = appComponent.permissionCheckerProvider.get();
      PermissionStatusReader permissionStatusReader = new PermissionStatusReader(permissionChecker);
      // Permission status is wrapped in a ValueHolder before the presenter receives it.
      ValueHolder permissionStatus = new ValueHolder(permissionStatusReader);
      ExternalAppLauncher externalAppLauncher = appComponent.externalAppLauncher();
      // The presenter's constructor takes 18 positional arguments. Reordering any of the locals
      // passed here changes which collaborator lands in which slot.
      fragment.webNavigationPresenter = new WebNavigationPresenter(hostFragment, presenter, statusService, deferredFactory, subscriberInfo, cameraSource, timeProvider, interactionTracker, analyticsReporter, navigationTracker, toolbarItems, toolbarCommand, fragmentReference, mainDispatcher, settingsReader, settingsWriter, permissionStatus, externalAppLauncher);
      // This is a second TimeProvider, separate from the one given to the presenter.
      fragment.timeProvider = new TimeProvider();
      fragment.urlNavigator = activityComponent.urlNavigator();
      fragment.userAgentDecoratorFactory = appComponent.userAgentDecoratorFactory();
      fragment.systemUtils = appComponent.systemUtils();
      WebViewLoadingBus registerBus = appComponent.webViewLoadingBusProvider.get();
      // Register and unregister each wrap their own get() from the loading-bus provider.
      fragment.registerForStopLoadingWebViews = new RegisterForStopLoadingWebViews(registerBus);
      WebViewLoadingBus unregisterBus = appComponent.webViewLoadingBusProvider.get();
      fragment.unregisterFromStopLoadingWebViews = new UnregisterFromStopLoadingWebViews(unregisterBus);
      fragment.firebaseAnalyticsJavascriptInterface = this.feedbackProvider.get();
      fragment.feedbackProvider = activityComponent.feedbackProviderSource.get();
      // The connectivity state read here is the first argument to JsCommandDispatcher further
      // down.
      ConnectivityState connectivityState = appComponent.connectivityStateProvider.get();
      JsCommandContext networkContext = this.jsCommandContext();
      AnalyticsDispatcher analyticsDispatcher = appComponent.analyticsDispatcherProvider.get();
      NetworkCommand networkCommand = new NetworkCommand(networkContext, analyticsDispatcher);
      JsCommandContext webViewContext = this.jsCommandContext();
      CoreModule coreModule = appComponent.coreModule;
      // webViewBuilder() builds a complete new builder chain, including fresh settings, on each
      // call. The WebView, reload and refresh commands each receive their own builder.
      WebViewBuilder commandWebViewBuilder = this.webViewBuilder();
      WebViewBuilderHolder webViewBuilderHolder = new WebViewBuilderHolder(commandWebViewBuilder);
      WebViewCommand webViewCommand = new WebViewCommand(webViewContext, webViewBuilderHolder);
      JsCommandContext presenterContext = this.jsCommandContext();
      WebViewPresenter commandPresenter = this.fragmentStarterProvider.get();
      PresenterCommand presenterCommand = new PresenterCommand(presenterContext, commandPresenter);
      JsCommandContext phoneContext = this.jsCommandContext();
      PhoneUtils phoneUtils = appComponent.phoneUtils();
      PhoneCommand phoneCommand = new PhoneCommand(phoneContext, hostFragment, phoneUtils);
      JsCommandContext fragmentContext = this.jsCommandContext();
      // FragmentActionCommand is built in two modes: 0 for the fragment action here and 1 for
      // battery settings further down. The int decides how the second argument is treated.
      FragmentActionCommand fragmentCommand = new FragmentActionCommand(fragmentContext, hostFragment, 0);
      JsCommandContext alertContext = this.jsCommandContext();
      // Alert, confirm and prompt each take their own DialogBuilder, built over the activity
      // context. Note that the argument order here is builder first, context second, which is the
      // reverse of most commands.
      DialogBuilder alertDialogs = this.dialogBuilder();
      AlertCommand alertCommand = new AlertCommand(alertDialogs, alertContext);
      DialogBuilder confirmDialogs = this.dialogBuilder();
      JsCommandContext confirmContext = this.jsCommandContext();
      ConfirmCommand confirmCommand = new ConfirmCommand(confirmDialogs, confirmContext);
      DialogBuilder promptDialogs = this.dialogBuilder();
      JsCommandContext promptContext = this.jsCommandContext();
      PromptCommand promptCommand = new PromptCommand(promptDialogs, promptContext);
      JsCommandContext resultContext = this.jsCommandContext();
      ForResultStarter resultStarter = this.resultHandlerProvider.get();
      ResultCommand resultCommand = new ResultCommand(resultContext, resultStarter);
      JsCommandContext openActivityContext = this.jsCommandContext();
      ForResultStarter openActivityStarter = this.resultHandlerProvider.get();
      WebViewHolderSource webViewHolderSource = appComponent.webViewHolderSourceProvider.get();
      Context applicationContext = appComponent.applicationContextProvider.get();
      ContextIntents contextIntents = new ContextIntents(applicationContext);
      OpenActivityCommand openActivityCommand = new OpenActivityCommand(openActivityContext, openActivityStarter, webViewHolderSource, contextIntents);
      // The permission context and handler go into the dispatcher as two separate arguments rather
      // than as a wrapped command.
      JsCommandContext permissionContext = this.jsCommandContext();
      WebPermissionHandler permissionHandler = this.clipboardProvider.get();
      JsCommandContext closeContext = this.jsCommandContext();
      WebViewPresenter closePresenter = this.fragmentStarterProvider.get();
      CloseCommand closeCommand = new CloseCommand(closeContext, closePresenter);
      JsCommandContext reloadContext = this.jsCommandContext();
      CoreModule reloadModule = appComponent.coreModule;
      WebViewBuilder reloadBuilder = this.webViewBuilder();
      WebViewBuilderHolder reloadBuilderHolder = new WebViewBuilderHolder(reloadBuilder);
      ReloadCommand reloadCommand = new ReloadCommand(reloadContext, reloadBuilderHolder);
      JsCommandContext refreshContext = this.jsCommandContext();
      WebViewBuilder refreshBuilder = this.webViewBuilder();
      // The refresh command wraps its builder in a WebViewBuilderProvider. The reload command uses
      // a WebViewBuilderHolder instead.
      WebViewBuilderProvider refreshBuilderProvider = new WebViewBuilderProvider(refreshBuilder);
      RefreshCommand refreshCommand = new RefreshCommand(refreshContext, refreshBuilderProvider);
      JsCommandContext openLinkContext = this.jsCommandContext();
      UrlHandler linkUrlHandler = this.urlHandler();
      Context linkContext = activityComponent.activityContextProvider.get();
      ActionComposer linkComposer = new ActionComposer(linkContext);
      LinkOpener linkOpener = new LinkOpener(linkUrlHandler, linkComposer);
      OpenLinkCommand openLinkCommand = new OpenLinkCommand(openLinkContext, linkOpener);
      JsCommandContext locationContext = this.jsCommandContext();
      LocationService locationService = appComponent.locationServiceProvider.get();
      LocationReader locationReader = new LocationReader(locationService);
      LocationCommand locationCommand = new LocationCommand(locationContext, locationReader);
      JsCommandContext contactsContext = this.jsCommandContext();
      ContactsService contactsService = appComponent.contactsServiceProvider.get();
      ReaderAdapter contactsReader = new ReaderAdapter(contactsService);
      AsyncAdapter asyncContacts = new AsyncAdapter(contactsReader);
      // AsyncCommand uses mode 1 here for contacts reading. The settings command further down uses
      // mode 0.
      AsyncCommand contactsCommand = new AsyncCommand(contactsContext, asyncContacts, 1);
      JsCommandContext callContext = this.jsCommandContext();
      DeferredFactory callDeferredFactory = appComponent.deferredFactory();
      WebViewHolderSource callWebViewHolderSource = appComponent.webViewHolderSourceProvider.get();
      SessionClock sessionClock = appComponent.sessionClock();
      CallStarter callStarter = new CallStarter(callDeferredFactory, callWebViewHolderSource, sessionClock);
      ResultAdapter callAdapter = new ResultAdapter(callStarter);
      CallCommand callCommand = new CallCommand(callContext, callAdapter);
      JsCommandContext notificationsContext = this.jsCommandContext();
      NotificationsRepository notificationsRepository = appComponent.notificationsRepository();
      NotificationsReader notificationsReader = new NotificationsReader(notificationsRepository);
      ActivityLifecycle activityLifecycle = activityComponent.activityLifecycle();
      NotificationsCommand notificationsCommand = new NotificationsCommand(notificationsContext, notificationsReader, activityLifecycle);
      JsCommandContext settingsContext = this.jsCommandContext();
      Context settingsAppContext = activityComponent.activityContextProvider.get();
      DeviceSettings deviceSettings = new DeviceSettings(settingsAppContext);
      SettingsAdapter settingsAdapter = new SettingsAdapter(deviceSettings);
      AsyncCommand settingsCommand = new AsyncCommand(settingsContext, settingsAdapter, 0);
      JsCommandContext shareContext = this.jsCommandContext();
      Context shareAppContext = activityComponent.activityContextProvider.get();
      WebViewPresenter sharePresenter = this.fragmentStarterProvider.get();
      ShareIntentBuilder shareIntentBuilder = new ShareIntentBuilder();
      ActivityLauncher activityLauncher = activityComponent.activityLauncher();
      UriParser shareUriParser = new UriParser();
      UrlHandler shareUrlHandler = new UrlHandler(activityLauncher, shareUriParser);
      // The share command gets its own UrlHandler built from the activity launcher. It does not
      // use the LinkResolver-based one from urlHandler().
      ShareCommand shareCommand = new ShareCommand(shareContext, shareAppContext, sharePresenter, shareIntentBuilder, shareUrlHandler);
      JsCommandContext openSettingsContext = this.jsCommandContext();
      Context openSettingsAppContext = activityComponent.activityContextProvider.get();
      OpenSettingsCommand openSettingsCommand = new OpenSettingsCommand(openSettingsContext, openSettingsAppContext);
      JsCommandContext paymentContext = this.jsCommandContext();
      ActivityLifecycle paymentLifecycle = activityComponent.activityLifecycle();
      PaymentService paymentService = appComponent.paymentServiceProvider.get();
      DeferredFactory paymentDeferredFactory = appComponent.deferredFactory();
      PaymentReader paymentReader = new PaymentReader(paymentService, paymentDeferredFactory);
      ProductsRepository productsRepository = appComponent.productsRepositoryProvider.get();
      ProductsReader productsReader = new ProductsReader(productsRepository);
      PaymentFlow paymentFlow = new PaymentFlow(paymentReader, productsReader);
      PaymentCommand paymentCommand = new PaymentCommand(paymentContext, paymentLifecycle, paymentFlow);
      // The app logger is passed to the dispatcher directly, between the payment and session
      // commands.
      AppLogger appLogger = this.webAppProvider.get();
      JsCommandContext sessionContext = this.jsCommandContext();
      SessionRepository sessionRepository = appComponent.sessionRepositoryProvider.get();
      SessionTokenProvider sessionTokenProvider = appComponent.sessionTokenProvider();
      SessionCommand sessionCommand = new SessionCommand(sessionContext, sessionRepository, sessionTokenProvider);
      JsCommandContext clipboardContext = this.jsCommandContext();
      Context clipboardAppContext = activityComponent.activityContextProvider.get();
      ClipboardHelper clipboardHelper = new ClipboardHelper();
      ClipboardCommand clipboardCommand = new ClipboardCommand(clipboardContext, clipboardAppContext, clipboardHelper);
      JsCommandContext vibrateContext = this.jsCommandContext();
      Context vibrateAppContext = activityComponent.activityContextProvider.get();
      // VibrationSettings is constructed with 0 as its only argument.
      VibrationSettings vibrationSettings = new VibrationSettings(0);
      VibrateCommand vibrateCommand = new VibrateCommand(vibrateContext, vibrateAppContext, vibrationSettings);
      JsCommandContext browserContext = this.jsCommandContext();
      BrowserSettings browserSettings = appComponent.browserSettings();
      SettingsReader browserSettingsReader = new SettingsReader(browserSettings);
      FragmentReference browserFragmentReference = new FragmentReference(hostFragment);
      BrowserCommand browserCommand = new BrowserCommand(browserContext, browserSettingsReader, browserFragmentReference);
      JsCommandContext biometricsContext = this.jsCommandContext();
      BiometricsService biometricsService = appComponent.biometricsServiceProvider.get();
      BiometricsReader biometricsReader = new BiometricsReader(biometricsService);
      ResultAdapter biometricsAdapter = new ResultAdapter(biometricsReader);
      KeyStoreService keyStoreService = appComponent.keyStoreServiceProvider.get();
      KeyStoreReader keyStoreReader = new KeyStoreReader(keyStoreService);
      BiometricsCommand biometricsCommand = new BiometricsCommand(biometricsContext, biometricsAdapter, keyStoreReader);
      JsCommandContext scrollContext = this.jsCommandContext();
      WebViewPresenter scrollPresenter = this.fragmentStarterProvider.get();
      ScrollCommand scrollCommand = new ScrollCommand(scrollContext, scrollPresenter);
      CalendarService calendarService = appComponent.calendarServiceProvider.get();
      // The calendar service is checked before its command is built. A null service fails here,
      // during injection, rather than later when the page calls into it.
      ParameterChecks.requireParameter(calendarService, "impl");
      JsCommandContext calendarContext = this.jsCommandContext();
      FragmentReference calendarFragmentReference = new FragmentReference(hostFragment);
      CalendarCommand calendarCommand = new CalendarCommand(calendarService, calendarContext, calendarFragmentReference);
      CoreModule storageReadModule = appComponent.coreModule;
      StorageService readStorageService = appComponent.storageServiceProvider.get();
      TaskDispatcher readDispatcher = appComponent.ioDispatcher();
      StorageReader storageReader = new StorageReader(readStorageService, readDispatcher);
      JsCommandContext storageReadContext = this.jsCommandContext();
      FragmentReference storageReadFragmentReference = new FragmentReference(hostFragment);
      StorageReadCommand storageReadCommand = new StorageReadCommand(storageReader, storageReadContext, storageReadFragmentReference);
      CoreModule storageWriteModule = appComponent.coreModule;
      StorageService writeStorageService = appComponent.storageServiceProvider.get();
      TaskDispatcher writeDispatcher = appComponent.ioDispatcher();
      // Despite the variable name, the storage write command is also built on a StorageReader,
      // with its own service and IO dispatcher fetched separately from the read command's.
      StorageReader storageWriter = new StorageReader(writeStorageService, writeDispatcher);
      JsCommandContext storageWriteContext = this.jsCommandContext();
      FragmentReference storageWriteFragmentReference = new FragmentReference(hostFragment);
      StorageWriteCommand storageWriteCommand = new StorageWriteCommand(storageWriter, storageWriteContext, storageWriteFragmentReference);
      Context configAppContext = activityComponent.activityContextProvider.get();
      ConfigReader configReader = new ConfigReader(configAppContext, 0);
      JsCommandContext configContext = this.jsCommandContext();
      TaskDispatcher defaultDispatcher = appComponent.defaultDispatcher();
      // The config command runs work on the default dispatcher and hands results to the main
      // dispatcher, within the activity's lifecycle scopes.
      TaskDispatcher configMainDispatcher = DispatchersModuleProvides.provideMainDispatcher(dispatchersModule);
      LifecycleScopes lifecycleScopes = activityComponent.lifecycleScopes();
      ConfigCommand configCommand = new ConfigCommand(configReader, configContext, defaultDispatcher, configMainDispatcher, lifecycleScopes);
      JsCommandContext purchaseContext = this.jsCommandContext();
      ActivityLifecycle purchaseLifecycle = activityComponent.activityLifecycle();
      PaymentService purchasePaymentService = appComponent.paymentServiceProvider.get();
      // Purchase and subscription flows each fetch their own background dispatcher and payment
      // service from the app component.
      TaskDispatcher purchaseDispatcher = appComponent.backgroundDispatcher();
      PurchaseFlow purchaseFlow = new PurchaseFlow(purchasePaymentService, purchaseDispatcher);
      PurchaseAdapter purchaseAdapter = new PurchaseAdapter(purchaseFlow);
      FragmentReference purchaseFragmentReference = new FragmentReference(hostFragment);
      PurchaseCommand purchaseCommand = new PurchaseCommand(purchaseContext, purchaseLifecycle, purchaseAdapter, purchaseFragmentReference);
      JsCommandContext subscriptionContext = this.jsCommandContext();
      ActivityLifecycle subscriptionLifecycle = activityComponent.activityLifecycle();
      PaymentService subscriptionPaymentService = appComponent.paymentServiceProvider.get();
      TaskDispatcher subscriptionDispatcher = appComponent.backgroundDispatcher();
      SubscriptionFlow subscriptionFlow = new SubscriptionFlow(subscriptionPaymentService, subscriptionDispatcher);
      ActionComposer subscriptionComposer = new ActionComposer(subscriptionFlow);
      FragmentReference subscriptionFragmentReference = new FragmentReference(hostFragment);
      SubscriptionCommand subscriptionCommand = new SubscriptionCommand(subscriptionContext, subscriptionLifecycle, subscriptionComposer, subscriptionFragmentReference);
      JsCommandContext logoutContext = this.jsCommandContext();
      // The companion reference is read and then never used afterwards in this method.
      Object logoutCompanion = LogoutUseCase.Companion;
      Context logoutAppContext = appComponent.contextProvider.get();
      TaskDispatcher logoutDispatcher = appComponent.ioDispatcher();
      LogoutRepository logoutRepository = new LogoutRepository(logoutAppContext, logoutDispatcher);
      AsyncAdapter logoutAsync = new AsyncAdapter(logoutRepository);
      LogoutUseCase logoutUseCase = new LogoutUseCase(logoutAsync);
      LogoutAdapter logoutAdapter = new LogoutAdapter(logoutUseCase);
      FragmentReference logoutFragmentReference = new FragmentReference(hostFragment);
      LogoutCommand logoutCommand = new LogoutCommand(logoutContext, logoutAdapter, logoutFragmentReference);
      JsCommandContext simContext = this.jsCommandContext();
      SubscriberInfo simSubscriberInfo = appComponent.subscriberInfo();
      // sharedAppComponent is the app component as seen through the activity component. Several
      // SIM, telephony, analytics and JS bridge dependencies are read from it rather than from
      // this.appComponent.
      AppComponent sharedAppComponent = activityComponent.appComponent;
      SubscriberInfo sharedSubscriberInfo = sharedAppComponent.subscriberInfo();
      SimCardReader simCardReader = sharedAppComponent.simCardReader();
      TelephonyManager manager = sharedAppComponent.telephonyManagerProvider.get();
      // SIM status combines subscriber info and the SIM reader from the shared component with a
      // TelephonyManager. A second SubscriberInfo, taken from this.appComponent, goes into
      // SimInfoProvider.
      SimStatusReader simStatusReader = new SimStatusReader(sharedSubscriberInfo, simCardReader, manager);
      UserRepository userRepository = appComponent.userRepositoryProvider.get();
      SimInfoProvider simInfoProvider = new SimInfoProvider(simSubscriberInfo, simStatusReader, userRepository);
      FragmentReference simFragmentReference = new FragmentReference(hostFragment);
      WebPermissionHandler simPermissionHandler = this.clipboardProvider.get();
      SimCommand simCommand = new SimCommand(simContext, simInfoProvider, simFragmentReference, simPermissionHandler);
      JsCommandContext maintenanceContext = this.jsCommandContext();
      CoreModule maintenanceModule = appComponent.coreModule;
      MaintenanceConfig maintenanceCheckConfig = this.maintenanceConfig();
      CapabilityChecker capabilityChecker = appComponent.capabilityCheckerProvider.get();
      MaintenanceChecker maintenanceChecker = new MaintenanceChecker(maintenanceCheckConfig, capabilityChecker);
      MaintenanceCommand maintenanceCommand = new MaintenanceCommand(maintenanceContext, maintenanceChecker);
      JsCommandContext contactsPickContext = this.jsCommandContext();
      Context contactsAppContext = activityComponent.activityContextProvider.get();
      ContactsRepository contactsRepository = appComponent.contactsRepository();
      ContactPickerConfig contactPickerConfig = appComponent.contactPickerConfig();
      ContactFormatter contactFormatter = appComponent.contactFormatter();
      Activity activity = activityComponent.activityProvider.get();
      ActivityContactPicker activityContactPicker = new ActivityContactPicker(activity);
      Context permissionsContext = activityComponent.activityContextProvider.get();
      ContactsPermissions contactsPermissions = new ContactsPermissions(permissionsContext);
      // The contact picker needs both the Activity, to start the picker, and an activity context,
      // for permission checks.
      ContactPicker contactPicker = new ContactPicker(contactPickerConfig, contactFormatter, activityContactPicker, contactsPermissions);
      AnalyticsTracker contactsTracker = sharedAppComponent.analyticsTrackerProvider.get();
      TrackingReporter contactsAnalytics = new TrackingReporter(contactsTracker);
      DeferredFactory contactsDeferredFactory = appComponent.deferredFactory();
      ContactsFlow contactsFlow = new ContactsFlow(contactsAppContext, contactsRepository, contactPicker, contactsAnalytics, contactsDeferredFactory);
      ContactsAdapter contactsAdapter = new ContactsAdapter(contactsFlow);
      DeviceStateReader deviceStateReader = appComponent.deviceStateReader();
      ContactsCommand contactsPickCommand = new ContactsCommand(contactsPickContext, contactsAdapter, deviceStateReader);
      JsCommandContext uploadContext = this.jsCommandContext();
      Context uploadAppContext = activityComponent.activityContextProvider.get();
      WebNavigationFragment starterFragment = (WebNavigationFragment)fragmentRef.value;
      PresenterModule activityStarterModule = this.resultRegistry;
      // activityStarterModule is the same resultRegistry field, so this starter and the other
      // starters built from it share registry state.
      ActivityStarter uploadActivityStarter = FragmentPresenterProvider.provideActivityStarter(activityStarterModule, starterFragment);
      FileChooserParams fileChooserParams = new FileChooserParams();
      OpenCameraHandlerProvider cameraHandlers = this.openCameraHandlerProvider();
      // GalleryConfig(0) is built fresh each time it is used. No instance is shared between the
      // upload, flow, chrome and fragment gallery handlers.
      GalleryConfig galleryConfig = new GalleryConfig(0);
      OpenGalleryHandlerProvider galleryHandlers = new OpenGalleryHandlerProvider(galleryConfig);
      CapturedPhoto capturedPhoto = appComponent.capturedPhotoProvider.get();
      MediaPickerHelper mediaPickerHelper = new MediaPickerHelper(uploadAppContext, hostFragment, uploadActivityStarter, fileChooserParams, cameraHandlers, galleryHandlers, capturedPhoto);
      AnalyticsTracker uploadTracker = sharedAppComponent.analyticsTrackerProvider.get();
      TrackingReporter uploadAnalytics = new TrackingReporter(uploadTracker);
      FeedbackProvider2 uploadFeedbackProvider = activityComponent.feedbackProviderSource.get();
      ApiClientConfig apiClientConfig = appComponent.apiClientConfig();
      ApiClient apiClient = appComponent.apiClientProvider.get();
      UserSession userSession = appComponent.userSessionProvider.get();
      SessionCookies sessionCookies = appComponent.sessionCookies();
      UserAgentProvider userAgentProvider = appComponent.userAgentProvider();
      // Upload requests and download requests build separate request builders over the same API
      // client, cookie, user agent, session and config sources. Only the download builder also
      // consults the maintenance status.
      ApiRequestBuilder apiRequestBuilder = new ApiRequestBuilder(apiClientConfig, apiClient, userSession, sessionCookies, userAgentProvider);
      Router router = activityComponent.routerProvider.get();
      ApiClient downloadApiClient = appComponent.apiClientProvider.get();
      SessionCookies downloadCookies = appComponent.sessionCookies();
      UserAgentProvider downloadUserAgentProvider = appComponent.userAgentProvider();
      UserSession downloadUserSession = appComponent.userSessionProvider.get();
      ApiClientConfig downloadApiClientConfig = appComponent.apiClientConfig();
      MaintenanceStatus maintenanceStatus = appComponent.maintenanceStatusProvider.get();
      MaintenanceStatusReader maintenanceStatusReader = new MaintenanceStatusReader(maintenanceStatus);
      DownloadRequestBuilder downloadRequestBuilder = new DownloadRequestBuilder(downloadApiClient, downloadCookies, downloadUserAgentProvider, downloadUserSession, downloadApiClientConfig, maintenanceStatusReader);
      FeedbackProvider2 reporterFeedbackProvider = activityComponent.feedbackProviderSource.get();
      FeedbackReporter feedbackReporter = new FeedbackReporter(reporterFeedbackProvider);
      DeferredFactory uploadDeferredFactory = appComponent.deferredFactory();
      UploadManager uploadManager = new UploadManager(mediaPickerHelper, uploadAnalytics, uploadFeedbackProvider, apiRequestBuilder, router, downloadRequestBuilder, feedbackReporter, uploadDeferredFactory);
      DeferredFactory flowDeferredFactory = appComponent.deferredFactory();
      MaintenanceConfig flowMaintenanceConfig = this.maintenanceConfig();
      WebViewHolderSource flowWebViewHolderSource = appComponent.webViewHolderSourceProvider.get();
      WebViewPresenter flowPresenter = this.fragmentStarterProvider.get();
      // resourceProvider() is called again here and for the chrome client, so the upload flow and
      // the chrome client each get their own ResourceProvider and camera handler provider.
      ResourceProvider uploadResourceProvider = this.resourceProvider();
      CoreModule flowModule = appComponent.coreModule;
      GalleryConfig flowGalleryConfig = new GalleryConfig(0);
      OpenGalleryHandlerProvider flowGalleryHandlers = new OpenGalleryHandlerProvider(flowGalleryConfig);
      ActivityStarter flowActivityStarter = FragmentPresenterProvider.provideActivityStarter(activityStarterModule, (WebNavigationFragment)fragmentRef.value);
      ActionComposer galleryComposer = new ActionComposer(flowGalleryHandlers, flowActivityStarter);
      CoreModule checkerModule = appComponent.coreModule;
      // The upload flow receives two MaintenanceConfig instances: one directly and one inside its
      // MaintenanceChecker. Each is read from the status provider at the time it is built.
      MaintenanceConfig checkerMaintenanceConfig = this.maintenanceConfig();
      CapabilityChecker checkerCapabilities = appComponent.capabilityCheckerProvider.get();
      MaintenanceChecker flowMaintenanceChecker = new MaintenanceChecker(checkerMaintenanceConfig, checkerCapabilities);
      UploadFlow uploadFlow = new UploadFlow(uploadManager, flowDeferredFactory, flowMaintenanceConfig, flowWebViewHolderSource, flowPresenter, uploadResourceProvider, galleryComposer, flowMaintenanceChecker);
      UploadCommand uploadCommand = new UploadCommand(uploadContext, uploadFlow);
      JsCommandContext shortcutContext = this.jsCommandContext();
      CoreModule shortcutModule = appComponent.coreModule;
      ShortcutService shortcutService = appComponent.shortcutServiceProvider.get();
      ValueHolder shortcutHolder = new ValueHolder(shortcutService);
      ResultAdapter shortcutAdapter = new ResultAdapter(shortcutHolder);
      ShortcutCommand shortcutCommand = new ShortcutCommand(shortcutContext, shortcutAdapter);
      JsCommandContext telephonyContext = this.jsCommandContext();
      Context telephonyAppContext = sharedAppComponent.contextProvider.get();
      TelephonyManager readerManager = sharedAppComponent.telephonyManagerProvider.get();
      TelephonyReader telephonyReader = new TelephonyReader(telephonyAppContext, readerManager);
      TelephonyCommand telephonyCommand = new TelephonyCommand(telephonyContext, telephonyReader);
      JsCommandContext appInfoContext = this.jsCommandContext();
      ForResultStarter appInfoStarter = this.resultHandlerProvider.get();
      // Each ActivityJsRunner is built over the current Activity and app version. The launcher,
      // the JS adapter and the activity JS adapter each get their own runner.
      ActivityJsRunner externalRunner = this.activityJsRunner();
      ExternalAppLauncher appLauncher = new ExternalAppLauncher(externalRunner);
      ActivityJsRunner adapterRunner = this.activityJsRunner();
      JsAdapter jsAdapter = new JsAdapter(adapterRunner);
      CoreModule appInfoModule = appComponent.coreModule;
      ShortcutService appInfoShortcutService = appComponent.shortcutServiceProvider.get();
      ValueHolder appInfoShortcutHolder = new ValueHolder(appInfoShortcutService);
      ResultAdapter appInfoShortcutAdapter = new ResultAdapter(appInfoShortcutHolder);
      Object appRatingCompanion = AppRatingService.Companion;
      AppRatingStore appRatingStore = appComponent.appRatingStoreProvider.get();
      AppRatingService appRatingService = new AppRatingService(appRatingStore);
      ShortcutStore shortcutStore = appComponent.shortcutStoreProvider.get();
      ShortcutReader shortcutReader = new ShortcutReader(shortcutStore);
      ShortcutService writerShortcutService = appComponent.shortcutServiceProvider.get();
      // ShortcutWriter is constructed with mode 1.
      ShortcutWriter shortcutWriter = new ShortcutWriter(writerShortcutService, 1);
      ShortcutManagerAdapter shortcutManagerAdapter = new ShortcutManagerAdapter(shortcutReader, shortcutWriter);
      FeedbackProvider2 intentFeedbackProvider = activityComponent.feedbackProviderSource.get();
      FeedbackIntentBuilder feedbackIntentBuilder = new FeedbackIntentBuilder(intentFeedbackProvider);
      FeedbackAdapter feedbackAdapter = new FeedbackAdapter(feedbackIntentBuilder);
      DeviceStateReader appInfoDeviceStateReader = appComponent.deviceStateReader();
      CoreModule versionModule = appComponent.coreModule;
      AppVersionInfo appVersionInfo = appComponent.appVersionInfo();
      AppVersionReader appVersionReader = new AppVersionReader(appVersionInfo);
      CoreModule installModule = appComponent.coreModule;
      InstallSourceInfo installSourceInfo = appComponent.installSourceInfo();
      InstallSourceReader installSourceReader = new InstallSourceReader(installSourceInfo);
      CoreModule deviceIdModule = appComponent.coreModule;
      DeviceIdInfo deviceIdInfo = appComponent.deviceIdInfo();
      DeviceIdReader deviceIdReader = new DeviceIdReader(deviceIdInfo);
      ActivityJsRunner activityAdapterRunner = this.activityJsRunner();
      ActivityJsAdapter activityJsAdapter = new ActivityJsAdapter(activityAdapterRunner);
      AppInfoCommand appInfoCommand = new AppInfoCommand(appInfoContext, appInfoStarter, appLauncher, jsAdapter, appInfoShortcutAdapter, appRatingService, shortcutManagerAdapter, feedbackAdapter, appInfoDeviceStateReader, appVersionReader, installSourceReader, deviceIdReader, activityJsAdapter);
      JsCommandContext titleContext = this.jsCommandContext();
      WebViewPresenter titlePresenter = this.fragmentStarterProvider.get();
      TitleCommand titleCommand = new TitleCommand(titleContext, titlePresenter);
      JsCommandContext downloadContext = this.jsCommandContext();
      Context downloadAppContext = activityComponent.activityContextProvider.get();
      DownloadFileCommand downloadFileCommand = new DownloadFileCommand(downloadContext, downloadAppContext);
      Context appSettingsAppContext = activityComponent.activityContextProvider.get();
      JsCommandContext appSettingsContext = this.jsCommandContext();
      OpenAppSettingsCommand openAppSettingsCommand = new OpenAppSettingsCommand(appSettingsContext, appSettingsAppContext);
      Context dialerAppContext = activityComponent.activityContextProvider.get();
      JsCommandContext dialerContext = this.jsCommandContext();
      OpenDialerCommand openDialerCommand = new OpenDialerCommand(dialerContext, dialerAppContext);
      JsCommandContext fragmentCloseContext = this.jsCommandContext();
      FragmentCloseCommand fragmentCloseCommand = new FragmentCloseCommand(fragmentCloseContext, hostFragment);
      JsCommandContext playStoreContext = this.jsCommandContext();
      FragmentReference playStoreFragmentReference = new FragmentReference(hostFragment);
      // The open-Play-Store command takes the host fragment both directly and through a
      // FragmentReference.
      OpenPlayStoreCommand openPlayStoreCommand = new OpenPlayStoreCommand(playStoreContext, hostFragment, playStoreFragmentReference);
      JsCommandContext systemInfoContext = this.jsCommandContext();
      SystemUtils infoSystemUtils = appComponent.systemUtils();
      SystemInfoReader systemInfoReader = new SystemInfoReader(infoSystemUtils);
      SystemInfoCommand systemInfoCommand = new SystemInfoCommand(systemInfoContext, systemInfoReader);
      JsCommandContext batteryContext = this.jsCommandContext();
      BatteryInfo batteryInfo = appComponent.batteryInfo();
      BatteryReader batteryReader = new BatteryReader(batteryInfo);
      BatteryCommand batteryCommand = new BatteryCommand(batteryContext, batteryReader);
      JsCommandContext batterySettingsContext = this.jsCommandContext();
      BatteryInfo settingsBatteryInfo = appComponent.batteryInfo();
      SettingsReader batterySettingsReader = new SettingsReader(settingsBatteryInfo);
      FragmentActionCommand batterySettingsCommand = new FragmentActionCommand(batterySettingsContext, batterySettingsReader, 1);
      JsCommandContext accessibilityContext = this.jsCommandContext();
      DeviceCapabilities accessibilityCapabilities = appComponent.deviceCapabilities();
      AccessibilityReader accessibilityReader = new AccessibilityReader(accessibilityCapabilities);
      AccessibilityCommand accessibilityCommand = new AccessibilityCommand(accessibilityContext, accessibilityReader);
      FragmentReference accessibilityFragmentReference = new FragmentReference(hostFragment);
      DeviceCapabilities stateCapabilities = appComponent.deviceCapabilities();
      AccessibilityState accessibilityState = new AccessibilityState(stateCapabilities);
      JsCommandContext accessibilitySettingsContext = this.jsCommandContext();
      // The accessibility settings command takes the fragment reference first and the context
      // last, unlike most commands.
      AccessibilitySettingsCommand accessibilitySettingsCommand = new AccessibilitySettingsCommand(accessibilityFragmentReference, accessibilityState, accessibilitySettingsContext);
      Activity wallpaperActivity = activityComponent.activityProvider.get();
      DeviceCapabilities wallpaperCapabilities = appComponent.deviceCapabilities();
      WallpaperReader wallpaperReader = new WallpaperReader(wallpaperCapabilities);
      ForResultStarter wallpaperStarter = this.resultHandlerProvider.get();
      JsCommandContext wallpaperContext = this.jsCommandContext();
      WallpaperCommand wallpaperCommand = new WallpaperCommand(wallpaperActivity, wallpaperReader, wallpaperStarter, wallpaperContext);
      JsCommandContext storagePermissionContext = this.jsCommandContext();
      FragmentReference storagePermissionFragmentReference = new FragmentReference(hostFragment);
      DeviceCapabilities storageCapabilities = appComponent.deviceCapabilities();
      StoragePermissionReader storagePermissionReader = new StoragePermissionReader(storageCapabilities);
      StoragePermissionCommand storagePermissionCommand = new StoragePermissionCommand(storagePermissionContext, storagePermissionFragmentReference, storagePermissionReader);
      JsCommandContext credentialContext = this.jsCommandContext();
      FragmentReference credentialFragmentReference = new FragmentReference(hostFragment);
      CredentialStore credentialStore = appComponent.credentialStoreProvider.get();
      CredentialReader credentialReader = new CredentialReader(credentialStore);
      CredentialCommand credentialCommand = new CredentialCommand(credentialContext, credentialFragmentReference, credentialReader);
      JsCommandContext webViewConfigContext = this.jsCommandContext();
      FragmentReference webViewConfigFragmentReference = new FragmentReference(hostFragment);
      CredentialStore settingsCredentialStore = appComponent.credentialStoreProvider.get();
      SettingsAdapter credentialSettings = new SettingsAdapter(settingsCredentialStore);
      // The host fragment is passed twice, in the first and last positions. The credential store
      // is wrapped as a settings adapter for this command.
      WebViewConfigurationCommand webViewConfigurationCommand = new WebViewConfigurationCommand(hostFragment, webViewConfigContext, webViewConfigFragmentReference, credentialSettings, hostFragment);
      JsCommandContext adsContext = this.jsCommandContext();
      FragmentReference adsFragmentReference = new FragmentReference(hostFragment);
      CredentialStore adsCredentialStore = appComponent.credentialStoreProvider.get();
      AdsConfigReader adsConfigReader = new AdsConfigReader(adsCredentialStore);
      AdsCommand adsCommand = new AdsCommand(adsContext, adsFragmentReference, adsConfigReader);
      JsCommandContext voipContext = this.jsCommandContext();
      MaintenanceConfig voipMaintenanceConfig = this.maintenanceConfig();
      // The VoIP flow takes the app component's StateHolder2. That is a different holder from this
      // injector's fragmentRef.
      StateHolder2 stateHolder = appComponent.stateHolder();
      Context voipAppContext = activityComponent.activityContextProvider.get();
      CallSettings callSettings = activityComponent.callSettings();
      VoipService voipService = appComponent.voipServiceProvider.get();
      ResultAdapter voipAdapter = new ResultAdapter(voipService);
      VoipService readerVoipService = appComponent.voipServiceProvider.get();
      VoipReader voipReader = new VoipReader(readerVoipService);
      PhoneFactory factory = appComponent.phoneFactoryProvider.get();
      Context feedbackContext = activityComponent.activityContextProvider.get();
      DeferredFactory feedbackDeferredFactory = appComponent.deferredFactory();
      FeedbackProvider2 factoryFeedbackProvider = activityComponent.feedbackProviderSource.get();
      Router feedbackRouter = activityComponent.routerProvider.get();
      FeedbackFactory feedbackFactory = new FeedbackFactory(feedbackContext, feedbackDeferredFactory, factoryFeedbackProvider, feedbackRouter);
      ConnectionMonitor monitor = appComponent.connectionMonitor();
      MaintenanceConfig callMaintenanceConfig = this.maintenanceConfig();
      AudioManagerWrapper audioManagerWrapper = appComponent.audioManagerWrapper();
      DeferredFactory callManagerDeferredFactory = appComponent.deferredFactory();
      // The call manager gets its own MaintenanceConfig, separate from the one given to VoipFlow.
      VoipCallManager voipCallManager = new VoipCallManager(voipAdapter, voipReader, factory, feedbackFactory, monitor, callMaintenanceConfig, audioManagerWrapper, callManagerDeferredFactory);
      // Here the router and billing source built in the constructor is handed to the call starter.
      ProviderSourceZ callStarterSource = this.cameraHandlerProvider;
      VoipCallStarter voipCallStarter = new VoipCallStarter(voipAppContext, callStarterSource, callSettings, voipCallManager);
      VoipFlow voipFlow = new VoipFlow(voipMaintenanceConfig, stateHolder, voipCallStarter, hostFragment);
      FragmentReference voipFragmentReference = new FragmentReference(hostFragment);
      VoipCommand voipCommand = new VoipCommand(voipContext, voipFlow, voipFragmentReference);
      JsCommandContext digitalHubContext = this.jsCommandContext();
      CoreModule digitalHubDeviceIdModule = appComponent.coreModule;
      DeviceIdInfo digitalHubDeviceIdInfo = appComponent.deviceIdInfo();
      DeviceIdReader digitalHubDeviceIdReader = new DeviceIdReader(digitalHubDeviceIdInfo);
      DeviceStateReader digitalHubDeviceStateReader = appComponent.deviceStateReader();
      CoreModule digitalHubVersionModule = appComponent.coreModule;
      AppVersionInfo digitalHubVersionInfo = appComponent.appVersionInfo();
      AppVersionReader digitalHubVersionReader = new AppVersionReader(digitalHubVersionInfo);
      CoreModule digitalHubInstallModule = appComponent.coreModule;
      InstallSourceInfo digitalHubInstallInfo = appComponent.installSourceInfo();
      InstallSourceReader digitalHubInstallReader = new InstallSourceReader(digitalHubInstallInfo);
      DigitalHubConfigCommand digitalHubConfigCommand = new DigitalHubConfigCommand(digitalHubContext, digitalHubDeviceIdReader, digitalHubDeviceStateReader, digitalHubVersionReader, digitalHubInstallReader);
      // The dispatcher's arguments are positional and cover 60-odd entries: connectivity state
      // first, then the commands in a fixed order, with the permission context and handler, and
      // the app logger, mixed in as raw values. Adding or moving a command means matching the
      // dispatcher's constructor order exactly.
      JsCommandDispatcher commandDispatcher = new JsCommandDispatcher(connectivityState, networkCommand, webViewCommand, presenterCommand, phoneCommand, fragmentCommand, alertCommand, confirmCommand, promptCommand, resultCommand, openActivityCommand, permissionContext, permissionHandler, closeCommand, reloadCommand, refreshCommand,
            openLinkCommand, locationCommand, contactsCommand, callCommand, notificationsCommand, settingsCommand, shareCommand, openSettingsCommand, paymentCommand, appLogger, sessionCommand, clipboardCommand, vibrateCommand, browserCommand, biometricsCommand, scrollCommand, calendarCommand,
            storageReadCommand, storageWriteCommand, configCommand, purchaseCommand, subscriptionCommand, logoutCommand, simCommand, maintenanceCommand, contactsPickCommand, uploadCommand, shortcutCommand, telephonyCommand, appInfoCommand, titleCommand, downloadFileCommand,
            openAppSettingsCommand, openDialerCommand, fragmentCloseCommand, openPlayStoreCommand, systemInfoCommand, batteryCommand, batterySettingsCommand, accessibilityCommand, accessibilitySettingsCommand, wallpaperCommand, storagePermissionCommand, credentialCommand,
            webViewConfigurationCommand, adsCommand, voipCommand, digitalHubConfigCommand);
      // The JS interface gets its own WebViewInterop, separate from the ones inside every command
      // context.
      WebViewInterop interop = this.webViewInterop();
      WebViewHolderSource interfaceWebViewHolderSource = appComponent.webViewHolderSourceProvider.get();
      fragment.elrefenWebViewJavascriptInterface = new ElrefenWebViewJavascriptInterface(commandDispatcher, hostFragment, interop, interfaceWebViewHolderSource);
      WebViewPresenter chromePresenter = this.fragmentStarterProvider.get();
      WebPermissionHandler chooserPermissionHandler = this.clipboardProvider.get();
      WebChromeHelper chooserChromeHelper = this.webChromeHelper();
      Activity fullscreenActivity = activityComponent.activityProvider.get();
      FullscreenHelper fullscreenHelper = new FullscreenHelper(fullscreenActivity);
      // The file chooser and the permission requester share the scoped permission handler, but
      // each gets a fresh WebChromeHelper.
      ChromeFileChooser fileChooser = new ChromeFileChooser(chooserPermissionHandler, chooserChromeHelper, fullscreenHelper);
      WebPermissionHandler requesterPermissionHandler = this.clipboardProvider.get();
      WebChromeHelper requesterChromeHelper = this.webChromeHelper();
      ChromePermissionRequester permissionRequester = new ChromePermissionRequester(requesterPermissionHandler, requesterChromeHelper);
      ResourceProvider chromeResourceProvider = this.resourceProvider();
      CoreModule chromeModule = appComponent.coreModule;
      GalleryConfig chromeGalleryConfig = new GalleryConfig(0);
      OpenGalleryHandlerProvider chromeGalleryHandlers = new OpenGalleryHandlerProvider(chromeGalleryConfig);
      ActivityStarter chromeActivityStarter = FragmentPresenterProvider.provideActivityStarter(activityStarterModule, (WebNavigationFragment)fragmentRef.value);
      ActionComposer chromeComposer = new ActionComposer(chromeGalleryHandlers, chromeActivityStarter);
      AppLogger chromeLogger = this.webAppProvider.get();
      fragment.elrefenWebChromeClient = new ElrefenWebChromeClient(chromePresenter, fileChooser, permissionRequester, chromeResourceProvider, chromeComposer, chromeLogger);
      WebClientSettings webClientSettings = activityComponent.webClientSettings();
      ErrorPageConfig errorPageConfig = activityComponent.errorPageConfig();
      // ErrorPageAdapter is built in mode 4 and then wrapped in the same ReaderAdapter type used
      // for contacts reading.
      ErrorPageAdapter errorPageAdapter = new ErrorPageAdapter(errorPageConfig, 4);
      ReaderAdapter errorPageReader = new ReaderAdapter(errorPageAdapter);
      WebViewPresenter clientPresenter = this.fragmentStarterProvider.get();
      UriParser clientUriParser = new UriParser();
      AppLogger clientLogger = this.webAppProvider.get();
      DeeplinkRepository deeplinkRepository = appComponent.deeplinkRepositoryProvider.get();
      ActivityLauncher deeplinkLauncher = activityComponent.activityLauncher();
      Context deeplinkContext = activityComponent.activityContextProvider.get();
      // Deeplinks resolve against the activity launcher and the activity context, not the
      // application context.
      DeeplinkResolver deeplinkResolver = new DeeplinkResolver(deeplinkRepository, deeplinkLauncher, deeplinkContext);
      fragment.elrefenWebViewClient = new ElrefenWebViewClient(webClientSettings, errorPageReader, clientPresenter, clientUriParser, clientLogger, deeplinkResolver);
      fragment.webTransitionAnimator = new WebTransitionAnimator();
      fragment.toolbarItemsHelper = new ToolbarItemsHelper();
      WebViewPresenter handlerPresenter = this.fragmentStarterProvider.get();
      WebViewHolderSource handlerWebViewHolderSource = appComponent.webViewHolderSourceProvider.get();
      JavascriptHandlerState javascriptHandlerState = this.javascriptHandlerProvider.get();
      fragment.androidHandlerJavascriptInterface = new AndroidHandlerJavascriptInterface(handlerPresenter, handlerWebViewHolderSource, javascriptHandlerState);
      // These remaining fields are plain assignments. Their order matters only where a line reuses
      // a local built earlier, such as dispatchersModule or activityStarterModule.
      fragment.deferredFactory = appComponent.deferredFactory();
      fragment.contextStateDispatcher = appComponent.contextStateDispatcherProvider.get();
      fragment.capturedPhoto = appComponent.capturedPhotoProvider.get();
      fragment.openCameraHandlerProvider = this.openCameraHandlerProvider();
      fragment.activityStarter = FragmentPresenterProvider.provideActivityStarter(activityStarterModule, (WebNavigationFragment)fragmentRef.value);
      GalleryConfig fragmentGalleryConfig = new GalleryConfig(0);
      fragment.openGalleryHandlerProvider = new OpenGalleryHandlerProvider(fragmentGalleryConfig);
      fragment.webNavigationPermissionHandler = this.clipboardProvider.get();
      fragment.webNavigationResultHandler = this.resultHandlerProvider.get();
      // The copy action uses the application context, while the share action uses the activity
      // context.
      Context clipboardActionContext = appComponent.contextProvider.get();
      fragment.copyToClipboardAction = new CopyToClipboardAction(clipboardActionContext);
      Context shareActionContext = activityComponent.activityContextProvider.get();
      fragment.shareSimpleTextAction = new ShareSimpleTextAction(shareActionContext);
      fragment.webNavigationToolbarHandler = this.toolbarHandlerProvider.get();
      fragment.webNavigationDebugOverlayHandler = this.debugOverlayProvider.get();
      fragment.currentLocale = appComponent.currentLocaleProvider.get();
      fragment.uriParser = new UriParser();
      fragment.screenStateBL = appComponent.screenStateBLProvider.get();
      fragment.consentsManager = new ConsentsManager();
      EnvironmentConfig environmentConfig = appComponent.environmentConfigProvider.get();
      ConfigReader webappConfigReader = appComponent.configReader();
      fragment.isWebappUrl = new IsWebappUrl(environmentConfig, webappConfigReader);
      // This is a separate main-dispatcher lookup from the one passed to the presenter.
      fragment.mainDispatcher = DispatchersModuleProvides.provideMainDispatcher(dispatchersModule);
      fragment.userInteractionTracker = appComponent.userInteractionTracker();
      fragment.isNewDigitalHubExperienceEnabled = new IsNewDigitalHubExperienceEnabled();
      fragment.accessibilityWrapper = appComponent.accessibilityWrapper();
   }

   /**
    * Builds a new handler provider on each call, from the current user repository value and a new
    * WebChromeHelper. The networkModule local is read but not passed on.
    */
   public final OpenCameraHandlerProvider openCameraHandlerProvider() {
      AppComponent appComponent = this.appComponent;
      NetworkModule networkModule = appComponent.networkModule;
      CameraIntentFactory intentFactory = new CameraIntentFactory();
      CameraUserData userData = new CameraUserData(appComponent.userRepositoryProvider.get());
      Context context = appComponent.contextProvider.get();
      // CameraFileProvider is built over the application context in mode 1.
      CameraFileProvider fileProvider = new CameraFileProvider(context, 1);
      CameraChromeAdapter chromeAdapter = new CameraChromeAdapter(this.webChromeHelper());
      return new OpenCameraHandlerProvider(intentFactory, userData, fileProvider, chromeAdapter);
   }

   public final UrlHandler urlHandler() {
      // Builds a new UrlHandler over a LinkResolver on each call, reading all four sources at call
      // time. It is independent of the factory chain built in the constructor.
      return new UrlHandler(new LinkResolver(this.appComponent.webViewHolderSourceProvider.get(), this.appComponent.contextProvider.get(), this.appComponent.deviceInfoSourceProvider.get(), this.appComponent.capabilityCheckerProvider.get()));
   }

   public final ActivityJsRunner activityJsRunner() {
      // Reads the current Activity from the activity component on each call. It therefore reflects
      // the activity that is live at the moment of the call.
      return new ActivityJsRunner(this.activityComponent.activityProvider.get(), this.appComponent.appVersionInfo());
   }

   public final WebViewBuilder webViewBuilder() {
      // Each call reads the activity context twice (once for the builder, once for the debug
      // config) and builds a full new settings chain with defaults and a fresh TimeProvider.
      return new WebViewBuilder(this.activityComponent.activityContextProvider.get(), this.urlHandler(), new WebViewDebugConfig(this.activityComponent.activityContextProvider.get()), new WebViewSettingsWrapper(new WebViewSettings(this.appComponent.contextProvider.get(), this.appComponent.webViewHolderSourceProvider.get(), new WebViewSettingsDefaults(), this.appComponent.sessionClock(), this.appComponent.deviceInfoSourceProvider.get(), this.appComponent.userAgentSource(), this.appComponent.systemUtils(), new TimeProvider())), this.activityComponent.feedbackProviderSource.get(), this.appComponent.webViewHolderSourceProvider.get());
   }

   public final WebViewInterop webViewInterop() {
      // Binds to fragmentRef.value at call time, so a non-WebNavigationFragment value throws here.
      // JS bridge settings and flags come from the activity component's app component.
      return new WebViewInterop(new JsInterfaceBinder((WebNavigationFragment)this.fragmentRef.value, new JsBridgeConfig(this.activityComponent.appComponent.jsBridgeSettings(), this.activityComponent.appComponent.jsBridgeFlags())), new JsAdapter(this.appComponent.environmentConfigProvider.get()));
   }

   public final DialogBuilder dialogBuilder() {
      CoreModule coreModule = this.appComponent.coreModule;
      // The coreModule local is read but not passed to DialogBuilder.
      return new DialogBuilder(this.activityComponent.activityContextProvider.get(), this.activityComponent.feedbackProviderSource.get());
   }

   public final WebChromeHelper webChromeHelper() {
      // ChromeDefaults(0) is created anew on each call.
      return new WebChromeHelper(this.activityComponent.activityContextProvider.get(), this.activityComponent.feedbackProviderSource.get(), new ChromeDefaults(0));
   }

   public final JsCommandContext jsCommandContext() {
      // Called once per command in accept, so every command gets its own context and interop. Each
      // context reads the fragment and the connectivity state at call time.
      return new JsCommandContext((WebNavigationFragment)this.fragmentRef.value, this.appComponent.connectivityStateProvider.get(), this.webAppProvider.get(), this.webViewInterop());
   }

}
