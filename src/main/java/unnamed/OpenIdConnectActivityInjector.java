package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarItemsReader;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarItemsUseCase;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarRepository;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;

/**
 * Builds the dependency graph for OpenIdConnectActivity. The constructor wires factories and
 * providers once, and accept() fills the activity's fields each time it is called.
 */
public final class OpenIdConnectActivityInjector implements Injector {

	public final AppComponent appComponent;
	public final ActivityModule activityModule;
	public final DualProvider sessionSource;
	public final Provider6<Session> sessionProvider;
	public final Provider6<Context> contextProvider;
	public final Provider6<FeedbackProvider2> feedbackProvider;
	public final Provider6<Activity> activityProvider;
	public final Provider6<ResourceProvider> resourceProvider;
	public final ConversationUseCase conversationUseCase;
	public final DependencyProviderSource dependencyProviderSource;
	public final ConnectivityChecker connectivityChecker;
	public final PreferencesStore preferencesStore;
	public final NetworkInfoHolder networkInfoHolder;
	public final Provider6<PhotoLoader> photoLoader;
	public final CompositeFactory connectionCheck;
	public final SignalCheck signalCheck;
	public final BinaryFactory networkStateCheck;
	public final ReachabilityCheck reachabilityCheck;
	public final LatencyCheck latencyCheck;
	public final Provider6<BackendCheck> backendCheckProvider;
	public final Provider6<ConnectivityDiagnosticsManagerImpl> diagnosticsManagerProvider;
	public final ExternalLinkHandlerFactory externalLinkHandlerFactory;
	public final LoginNavigatorFactory loginNavigatorFactory;
	public final LoginHandlerFactory loginHandlerFactory;
	public final BinaryFactory shortcutHandlerFactory;
	public final ConnectivityChecker connectivityHandlerFactory;
	public final ActionTrackerFactory actionTrackerFactory;
	public final DelegateProvider deferredActionDelegate;
	public final DeferredActionHandlerFactory deferredActionHandlerFactory;
	public final CompositeFactory analyticsEventHandlerFactory;
	public final LoginRedirectHandlerFactory loginRedirectHandlerFactory;
	public final AppVersionReaderFactory appVersionReaderFactory;
	public final ProfileActionHandlerFactory profileActionHandlerFactory;
	public final PhoneCallHandlerFactory phoneCallHandlerFactory;
	public final HandlerFactory calendarHandlerFactory;
	public final DelegateProvider webClientDelegate;
	public final ConversationOpenerFactory conversationOpenerFactory;
	public final PaymentResultListenerFactory paymentResultListenerFactory;
	public final Provider6<JsBridgeLogger> bridgeLoggerProvider;

	/**
	 * Field order matters here: later factories take earlier fields as arguments, so a field must
	 * be assigned before any line that passes it on. Reordering these assignments can hand a null
	 * into a factory.
	 */
	public OpenIdConnectActivityInjector(AppComponent appComponent, ActivityModule activityModule,
			NuWrapper newUiModule) {
		this.appComponent = appComponent;
		this.activityModule = activityModule;
		final ComposeUtils composeUtils = new ComposeUtils();
		final SharedLock sharedLock = new SharedLock(0);
		final ScopeHolder scopeHolder = new ScopeHolder();
		// sessionProvider and bridgeLoggerProvider both read this source, so it is built first.
		this.sessionSource = new DualProvider(appComponent.analyticsClientProvider, appComponent.sessionStoreProvider, 0);
		this.sessionProvider = MemoizedProviders.create(this.sessionSource, appComponent.logWriterProvider);
		// contextProvider, activityProvider and resourceProvider are singletons. Every get() in
		// accept() returns the same Context, Activity or ResourceProvider for this injector, even
		// though accept() asks for them many times.
		this.contextProvider = ProviderFactory4.asDoubleChecked(new SwitchingContext(newUiModule, 0));
		this.feedbackProvider = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
		this.activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingActivity(newUiModule, 0));
		// resourceProvider takes activityProvider, so activityProvider must be assigned first.
		this.resourceProvider = ProviderFactory4.asDoubleChecked(new SwitchingResource(newUiModule, this.activityProvider, 0));

		// connectivity diagnostics checks
		final RouteResolverFactory routeResolverFactory = new RouteResolverFactory(appComponent.navigationRouterProvider, this.resourceProvider);
		final ProviderWrapperSeeds providerWrapperSeeds = new ProviderWrapperSeeds(appComponent.accountStoreProvider, appComponent.diagnosticsConfigProvider, routeResolverFactory);
		// conversationUseCase, dependencyProviderSource and the checks below all feed
		// DiagnosticsCheckList. Each one must exist before that list is built.
		this.conversationUseCase = new ConversationUseCase(providerWrapperSeeds, 2);
		this.dependencyProviderSource = new DependencyProviderSource(appComponent.diagnosticsConfigProvider, 1);
		final Provider6<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
		this.connectivityChecker = new ConnectivityChecker(appComponent.appContextProvider, telephonyManagerProvider, 1);
		this.preferencesStore = new PreferencesStore(appComponent.analyticsClientProvider, 0);
		this.networkInfoHolder = new NetworkInfoHolder(this.contextProvider);
		final SessionFactory sessionFactory = new SessionFactory(this.contextProvider, this.networkInfoHolder, 1);
		this.photoLoader = PhotoLoaderProviders.create(this.connectivityChecker, this.preferencesStore,
				new ImageLoaderHelper(this.feedbackProvider, this.preferencesStore, sessionFactory));
		final TweakHelper tweakHelper = new TweakHelper(appComponent.featureFlagSource, 1);
		final EventBusHelper eventBusHelper = new EventBusHelper(scopeHolder, tweakHelper, 0);
		final ContactBuilder contactBuilder = new ContactBuilder(this.contextProvider, 3);
		final Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
		final NetworkHelper networkHelper = new NetworkHelper(telephonyManagerProvider, subscriptionManagerProvider, 1);
		final ResourceMapper resourceMapper = new ResourceMapper(this.resourceProvider, 1);
		final ScopedMapper scopedMapper = new ScopedMapper(scopeHolder, resourceMapper, 2);
		final ConversationFactory conversationFactory = new ConversationFactory(eventBusHelper, contactBuilder, networkHelper, scopedMapper, this.connectivityChecker);
		final Provider6<CheckScheduler> checkSchedulerProvider = appComponent.checkSchedulerProvider;
		// A single connectionCheckFactory is shared by connectionCheck, reachabilityCheck and
		// latencyCheck. Changing it affects all three.
		final ConnectionCheckFactory connectionCheckFactory = new ConnectionCheckFactory(checkSchedulerProvider, conversationFactory, networkHelper, 0);
		final CheckReporter checkReporter = new CheckReporter(this.feedbackProvider, this.resourceProvider, this.preferencesStore);
		this.connectionCheck = new CompositeFactory(connectionCheckFactory, checkReporter, checkSchedulerProvider, 1);
		final ContextualFactory signalReaderFactory = new ContextualFactory(this.contextProvider, this.networkInfoHolder, 1);
		final SignalCheckFactory signalCheckFactory = new SignalCheckFactory(this.feedbackProvider, this.resourceProvider, signalReaderFactory, this.preferencesStore);
		this.signalCheck = new SignalCheck(signalCheckFactory, this.connectivityChecker, networkHelper);
		final NetworkStateReader networkStateReader = new NetworkStateReader(this.contextProvider, this.networkInfoHolder, 0);
		final NetworkStateCheckFactory networkStateCheckFactory = new NetworkStateCheckFactory(this.feedbackProvider, this.resourceProvider, networkStateReader, this.preferencesStore);
		this.networkStateCheck = new BinaryFactory(networkStateCheckFactory, this.connectivityChecker);
		final DependencyContextFactory dependencyContextFactory = new DependencyContextFactory(this.contextProvider, this.dependencyProviderSource, 1);
		final Provider6<DiagnosticsConfigRepository> diagnosticsConfigProvider = appComponent.diagnosticsConfigProvider;
		final ReachabilityCheckFactory reachabilityCheckFactory = new ReachabilityCheckFactory(this.feedbackProvider, this.resourceProvider,
				dependencyContextFactory, diagnosticsConfigProvider, this.preferencesStore);
		this.reachabilityCheck = new ReachabilityCheck(reachabilityCheckFactory, this.connectivityChecker, connectionCheckFactory,
				diagnosticsConfigProvider, checkSchedulerProvider);
		final LatencyCheckFactory latencyCheckFactory = new LatencyCheckFactory(this.feedbackProvider, this.resourceProvider, this.preferencesStore);
		this.latencyCheck = new LatencyCheck(latencyCheckFactory, this.connectivityChecker, connectionCheckFactory,
				checkSchedulerProvider, diagnosticsConfigProvider);
		final BackendPingFactory backendPingFactory = new BackendPingFactory(appComponent.apiClient, appComponent.endpointConfig, telephonyManagerProvider);
		final BackendCheckFactory backendCheckFactory = new BackendCheckFactory(backendPingFactory, conversationFactory, checkSchedulerProvider, networkHelper);
		final BackendCheckReporter backendCheckReporter = new BackendCheckReporter(this.resourceProvider, this.feedbackProvider, this.preferencesStore);
		this.backendCheckProvider = BackendCheckProviders.create(appComponent.diagnosticsModule, backendCheckFactory, backendCheckReporter, diagnosticsConfigProvider);
		// The argument order of the check list is positional. Swapping two checks of the same type
		// compiles but passes them in the wrong slots.
		final DiagnosticsCheckList diagnosticsCheckList = new DiagnosticsCheckList(sharedLock, this.conversationUseCase,
				this.dependencyProviderSource, this.photoLoader, this.connectionCheck, this.signalCheck, this.networkStateCheck,
				this.reachabilityCheck, this.latencyCheck, this.backendCheckProvider);
		final Provider6<DiagnosticsConfigRepository> managerConfigProvider = appComponent.diagnosticsConfigProvider;
		final DiagnosticsResultStore diagnosticsResultStore = new DiagnosticsResultStore(managerConfigProvider, this.preferencesStore);
		final SingleSourceFactory diagnosticsConfigFactory = new SingleSourceFactory(managerConfigProvider, 2);
		final ConnectivityDiagnosticsManagerFactory diagnosticsManagerFactory = new ConnectivityDiagnosticsManagerFactory(diagnosticsCheckList,
				diagnosticsResultStore, diagnosticsConfigFactory, managerConfigProvider);
		// Used by accept() only when diagnostics are enabled. Otherwise a
		// DisabledConnectivityDiagnosticsManager is installed instead.
		this.diagnosticsManagerProvider = DiagnosticsManagerProviders.create(appComponent.diagnosticsModule, diagnosticsManagerFactory);

		// web bridge handlers
		final FileDownloaderFactory fileDownloaderFactory = appComponent.fileDownloaderFactory;
		this.externalLinkHandlerFactory = new ExternalLinkHandlerFactory(this.contextProvider, appComponent.linkOpenerFactory, fileDownloaderFactory);
		this.loginNavigatorFactory = new LoginNavigatorFactory(this.contextProvider, this.feedbackProvider, appComponent.storageAccess,
				appComponent.stateStorageProvider);
		this.loginHandlerFactory = new LoginHandlerFactory(this.contextProvider, this.loginNavigatorFactory, 0);
		final Provider6<Context> appContextProvider = appComponent.appContextProvider;
		final ShortcutIconFactory shortcutIconFactory = new ShortcutIconFactory(appContextProvider, 2);
		final ResourceTextReaderFactory resourceTextReaderFactory = new ResourceTextReaderFactory(this.resourceProvider, 1);
		final ShortcutCreatorFactory shortcutCreatorFactory = new ShortcutCreatorFactory(resourceTextReaderFactory, this.contextProvider, shortcutIconFactory);
		this.shortcutHandlerFactory = new BinaryFactory(this.resourceProvider, shortcutCreatorFactory);
		final ContextInfoFactory launcherInfoFactory = new ContextInfoFactory(appContextProvider, 0);
		final ContextualFactory connectivityReporterFactory = new ContextualFactory(this.contextProvider, launcherInfoFactory, 2);
		this.connectivityHandlerFactory = new ConnectivityChecker(this.resourceProvider, connectivityReporterFactory, 0);
		this.actionTrackerFactory = new ActionTrackerFactory(appComponent.actionSource, 1);
		// Created empty and bound at the end of the constructor. deferredActionHandlerFactory can
		// take it now because it only holds the reference. Calling get() on it before the bind has
		// no target.
		this.deferredActionDelegate = new DelegateProvider<>();
		this.deferredActionHandlerFactory = new DeferredActionHandlerFactory(this.resourceProvider, this.actionTrackerFactory, this.deferredActionDelegate);
		final ContactBuilder analyticsEventMapperFactory = new ContactBuilder(appComponent.analyticsClientProvider, 1);
		final EventNameFormatterFactory eventNameFormatterFactory = new EventNameFormatterFactory(appComponent.eventNamesFactory, 1);
		final TweakedEventFilterFactory tweakedEventFilterFactory = new TweakedEventFilterFactory(eventNameFormatterFactory,
				appComponent.tweakRepositoryProvider, 1);
		this.analyticsEventHandlerFactory = new CompositeFactory(this.contextProvider, analyticsEventMapperFactory, tweakedEventFilterFactory, 0);
		this.loginRedirectHandlerFactory = new LoginRedirectHandlerFactory(this.resourceProvider, this.loginNavigatorFactory, 0);
		final ProfileRepositoryFactory profileRepositoryFactory = new ProfileRepositoryFactory(appComponent.profileApiFactory, 4);
		final SwitchingActivity profileFetcherFactory = new SwitchingActivity(profileRepositoryFactory, 1);
		final ProfileLoginHelperFactory profileLoginHelperFactory = new ProfileLoginHelperFactory(profileFetcherFactory,
				this.loginNavigatorFactory, appComponent.userPreferencesFactory);
		final ClipboardWriterFactory clipboardWriterFactory = new ClipboardWriterFactory(this.contextProvider, 4);
		final ShareSheetLauncherFactory shareSheetLauncherFactory = new ShareSheetLauncherFactory(this.contextProvider, 3);
		final DeviceInfoReaderFactory deviceInfoReaderFactory = new DeviceInfoReaderFactory(this.contextProvider, 2);
		this.appVersionReaderFactory = new AppVersionReaderFactory(this.contextProvider, 4);
		this.profileActionHandlerFactory = new ProfileActionHandlerFactory(this.contextProvider, profileLoginHelperFactory,
				clipboardWriterFactory, shareSheetLauncherFactory, appComponent.permissionManagerProvider, deviceInfoReaderFactory,
				appComponent.localeProviderFactory, this.appVersionReaderFactory);
		this.phoneCallHandlerFactory = new PhoneCallHandlerFactory(this.contextProvider, 0);
		final CalendarEventWriterFactory calendarEventWriterFactory = new CalendarEventWriterFactory(this.contextProvider,
				appComponent.calendarRepositoryFactory, 1);
		this.calendarHandlerFactory = new HandlerFactory(this.resourceProvider, calendarEventWriterFactory, 2);
		// Created empty so that conversationNavigatorFactory and paymentResultListenerFactory can
		// depend on the web client before OpenIdWebClientFactory exists. The web client depends,
		// through the bridge handlers, back on them. It is bound at the end of the constructor.
		this.webClientDelegate = new DelegateProvider<>();
		final NavigatorConfig navigatorConfig = appComponent.navigatorConfig;
		final ConversationNavigatorFactory conversationNavigatorFactory = new ConversationNavigatorFactory(navigatorConfig, this.webClientDelegate);
		final IntentBuilderFactory intentBuilderFactory = new IntentBuilderFactory(this.contextProvider, 0);
		final ConversationIntentFactory conversationIntentFactory = new ConversationIntentFactory(navigatorConfig, intentBuilderFactory, 2);
		this.conversationOpenerFactory = new ConversationOpenerFactory(this.contextProvider, conversationNavigatorFactory,
				appComponent.conversationRepository, conversationIntentFactory);
		final ConversationHandlerFactory conversationHandlerFactory = new ConversationHandlerFactory(this.conversationOpenerFactory,
				appComponent.conversationSettingsFactory);
		final EmailComposerFactory emailComposerFactory = new EmailComposerFactory(this.contextProvider, 2);
		final EmailHandlerFactory emailHandlerFactory = new EmailHandlerFactory(this.resourceProvider, emailComposerFactory,
				appComponent.emailAddressParserFactory);
		final FeatureToggleReaderFactory featureToggleReaderFactory = new FeatureToggleReaderFactory(this.contextProvider,
				appComponent.tweakRepositoryProvider, 1);
		final ContextualFactory featureToggleHandlerFactory = new ContextualFactory(this.contextProvider, featureToggleReaderFactory, 0);
		final AppSettingsHandlerFactory appSettingsHandlerFactory = new AppSettingsHandlerFactory(this.resourceProvider, this.contextProvider,
				appComponent.settingsIntentBuilderFactory);
		final AppVersionReaderFactory paymentPreferencesReaderFactory = new AppVersionReaderFactory(appComponent.paymentPreferencesProvider, 1);
		this.paymentResultListenerFactory = new PaymentResultListenerFactory(appComponent.paymentResultBus, this.webClientDelegate, 1);
		final DelegateProvider paymentClientProvider = appComponent.paymentClientProvider;
		final PaymentStartHandlerFactory paymentStartHandlerFactory = new PaymentStartHandlerFactory(paymentClientProvider, this.contextProvider,
				paymentPreferencesReaderFactory, this.paymentResultListenerFactory, 1);
		final PaymentStatusHandlerFactory paymentStatusHandlerFactory = new PaymentStatusHandlerFactory(paymentClientProvider, this.contextProvider,
				this.paymentResultListenerFactory);
		final PaymentCancelHandlerFactory paymentCancelHandlerFactory = new PaymentCancelHandlerFactory(paymentClientProvider, this.contextProvider,
				this.paymentResultListenerFactory);
		final PaymentHandlerFactory paymentHandlerFactory = new PaymentHandlerFactory(paymentStartHandlerFactory, paymentStatusHandlerFactory,
				paymentCancelHandlerFactory);
		final ActivityLauncherFactory activityLauncherFactory = new ActivityLauncherFactory(this.activityProvider, 2);
		final HandlerFactory activityResultHandlerFactory = new HandlerFactory(this.resourceProvider, activityLauncherFactory, 0);
		final DualFactory activityLaunchHandlerFactory = new DualFactory(this.resourceProvider, activityLauncherFactory, 2);
		final Provider6<BottomNavBarRepository> bottomNavBarRepositoryProvider = appComponent.bottomNavBarRepositoryProvider;
		final BottomNavBarSelectorFactory bottomNavBarSelectorFactory = new BottomNavBarSelectorFactory(bottomNavBarRepositoryProvider, 0);
		final BottomNavBarObserverFactory bottomNavBarObserverFactory = new BottomNavBarObserverFactory(bottomNavBarRepositoryProvider);
		final BottomNavBarStreamFactory bottomNavBarStreamFactory = new BottomNavBarStreamFactory(bottomNavBarObserverFactory, 2);
		final SingleFactory bottomNavConfigFactory = appComponent.bottomNavConfigFactory;
		final ContextInfoFactory bottomNavInfoFactory = new ContextInfoFactory(bottomNavConfigFactory, 1);
		final LocaleProviderFactory bottomNavItemsFactory = new LocaleProviderFactory(bottomNavInfoFactory, 0);
		final BottomNavigationHandlerFactory bottomNavigationHandlerFactory = new BottomNavigationHandlerFactory(this.contextProvider,
				bottomNavBarSelectorFactory, bottomNavConfigFactory, bottomNavBarStreamFactory, bottomNavItemsFactory);
		final SingleSourceFactory shareHandlerFactory = new SingleSourceFactory(this.contextProvider, 0);
		final MapAppDetectorFactory mapAppDetectorFactory = new MapAppDetectorFactory(this.contextProvider, 0);
		final MapIntentBuilderFactory mapIntentBuilderFactory = new MapIntentBuilderFactory(mapAppDetectorFactory, 1);
		final AppContextFactory locationSettingsCheckerFactory = new AppContextFactory(this.contextProvider, 4);
		final MapsHandlerFactory mapsHandlerFactory = new MapsHandlerFactory(this.resourceProvider, appComponent.locationProviderFactory,
				mapIntentBuilderFactory, locationSettingsCheckerFactory);
		final BoundPairFactory directionsHandlerFactory = new BoundPairFactory(this.resourceProvider, mapIntentBuilderFactory, 6);
		final NearbyPlacesHandlerFactory nearbyPlacesHandlerFactory = new NearbyPlacesHandlerFactory(this.resourceProvider, mapIntentBuilderFactory, 1);
		final NotificationChannelReaderFactory notificationChannelReaderFactory = new NotificationChannelReaderFactory(this.contextProvider);
		final DualFactory notificationHandlerFactory = new DualFactory(this.contextProvider, notificationChannelReaderFactory, 3);
		// The order of these handler factories matches the order of the handlers passed to
		// BridgeHandlerListFactory.createList in accept(). Keep both lists in step when adding or
		// removing a handler.
		final BridgeHandlerListFactory handlerListFactory = new BridgeHandlerListFactory(appComponent.logger, this.externalLinkHandlerFactory,
				this.loginHandlerFactory, this.shortcutHandlerFactory, this.connectivityHandlerFactory, this.deferredActionHandlerFactory,
				this.analyticsEventHandlerFactory, this.loginRedirectHandlerFactory, this.profileActionHandlerFactory,
				this.phoneCallHandlerFactory, this.calendarHandlerFactory, conversationHandlerFactory, emailHandlerFactory,
				featureToggleHandlerFactory, appSettingsHandlerFactory, paymentHandlerFactory, activityResultHandlerFactory,
				activityLaunchHandlerFactory, bottomNavigationHandlerFactory, shareHandlerFactory, mapsHandlerFactory,
				directionsHandlerFactory, nearbyPlacesHandlerFactory, notificationHandlerFactory);

		// web view and OpenID web client
		final WebErrorPresenterFactory webErrorPresenterFactory = new WebErrorPresenterFactory(this.resourceProvider, 0);
		final DialogHelperFactory dialogHelperFactory = new DialogHelperFactory(this.contextProvider, 2);
		final TrackerFactory webAnalyticsTrackerFactory = new TrackerFactory(appComponent.analyticsClientProvider, 1);
		final WebViewConfiguratorFactory webViewConfiguratorFactory = new WebViewConfiguratorFactory(handlerListFactory,
				appComponent.permissionManagerProvider, appComponent.webViewSettingsFactory, webErrorPresenterFactory, fileDownloaderFactory,
				dialogHelperFactory, webAnalyticsTrackerFactory, appComponent.resourcesProvider, appComponent.localeProviderFactory,
				this.appVersionReaderFactory);
		final AuthConfigFactory authConfigFactory = appComponent.authConfigFactory;
		final RedirectUriBuilderFactory redirectUriBuilderFactory = new RedirectUriBuilderFactory(authConfigFactory, appComponent.authEnvironmentFactory);
		final AuthParamsProviderFactory authParamsProviderFactory = new AuthParamsProviderFactory(appComponent.clientIdProviderFactory,
				redirectUriBuilderFactory, appComponent.scopeProviderFactory, appComponent.deviceIdProviderFactory);
		final UrlHandlerSetFactory urlHandlerSetFactory = new UrlHandlerSetFactory(appComponent.urlHandlerRegistry, 2);
		final UrlHandlerSourceFactory urlHandlerSourceFactory = new UrlHandlerSourceFactory(this.contextProvider, 1);
		final ExternalUrlHandlerFactory externalUrlHandlerFactory = new ExternalUrlHandlerFactory(urlHandlerSetFactory, urlHandlerSourceFactory);
		final AuthStateStoreFactory authStateStoreFactory = appComponent.authStateStoreFactory;
		final AuthStateValidatorFactory authStateValidatorFactory = new AuthStateValidatorFactory(authStateStoreFactory, appComponent.nonceGeneratorFactory);
		final AuthUrlBuilderFactory authUrlBuilderFactory = new AuthUrlBuilderFactory(authParamsProviderFactory, externalUrlHandlerFactory,
				appComponent.appContextProvider, authConfigFactory, authStateValidatorFactory, authStateStoreFactory);
		final BoundPairFactory webPageLoaderFactory = new BoundPairFactory(this.activityProvider, authUrlBuilderFactory, 5);
		final TokenValidatorFactory tokenValidatorFactory = new TokenValidatorFactory(appComponent.tokenParserFactory, appComponent.tokenStoreProvider);
		final SingleFactory cookieSynchronizerFactory = new SingleFactory(appComponent.cookieStoreProvider, 6);
		// the delegates close the dependency cycles created above
		DelegateProvider.bind(this.webClientDelegate, new OpenIdWebClientFactory(webViewConfiguratorFactory, appComponent.linkOpenerFactory,
				fileDownloaderFactory, webPageLoaderFactory, appComponent.sessionRenewerFactory, tokenValidatorFactory,
				cookieSynchronizerFactory, appComponent.permissionRequesterFactory));
		// Bound after webClientDelegate because DeferredActionQueueFactory takes
		// webClientDelegate. Both delegates are bound before the constructor returns, so get() on
		// either is only safe after construction completes.
		DelegateProvider.bind(this.deferredActionDelegate, new DeferredActionQueueFactory(appComponent.actionQueueConfig,
				this.webClientDelegate, appComponent.actionTrackingFactory));
		// A singleton, so every accept() call on this injector shares one JsBridgeLogger.
		this.bridgeLoggerProvider = ProviderFactory4.asDoubleChecked(new JsBridgeLogger_Factory(this.sessionSource, appComponent.logWriterProvider, 3));
	}

	/**
	 * Returns a new ExternalUrlHandler on every call. accept() calls it twice, so the handler
	 * inside AuthUrlBuilder and activity.externalUrlHandler are separate instances. The two
	 * DbHelper instances differ only in their constructor argument, 1 and 0.
	 */
	public final ExternalUrlHandler createObjectGraph() {
		return new ExternalUrlHandler(
				new NavigationHelper(),
				new ChromeHelper(),
				new TelHelper(),
				new DbHelper(1),
				new DbHelper(0),
				new TelLinkHandler(),
				new UriHandler(),
				new LinkHandlerHolder(new LinkHelper()),
				new UrlHandlerSource(this.contextProvider.get()));
	}

	/**
	 * Returns a new LoginNavigator on every call. accept() calls it three times, for LoginHandler,
	 * LoginRedirectHandler and ProfileLoginHelper, so those three do not share a navigator.
	 */
	public final LoginNavigator createConnectionManager() {
		final AppComponent appComponent = this.appComponent;
		return new LoginNavigator(
				this.contextProvider.get(),
				this.feedbackProvider.get(),
				appComponent.loginIntentFactory(),
				appComponent.stateStorageProvider.get());
	}

	/**
	 * Injects every field of the activity. The argument must be an OpenIdConnectActivity; any
	 * other type throws ClassCastException at the cast. The delegates must already be bound, which
	 * holds once the constructor has returned.
	 */
	@Override
	public final void accept(Object o) {
		final OpenIdConnectActivity activity = (OpenIdConnectActivity) o;
		final AppComponent appComponent = this.appComponent;
		// Fields are set in this order, but no field read here depends on an earlier assignment to
		// the activity.
		activity.viewModel = appComponent.viewModelProvider.get();
		final Session session = this.sessionProvider.get();
		activity.analyticsInterface = new SessionWrapper(session);
		activity.webSessionManager = appComponent.webSessionManagerProvider.get();
		activity.toolbarController = new NoOpConstructors();
		final FeedbackProvider2 feedback = this.feedbackProvider.get();
		activity.feedbackHolder = new FeedbackHolder(feedback);
		final Activity currentActivity = this.activityProvider.get();
		activity.activityHolder = new ActivityHolder(currentActivity);
		// The camera helper is fetched twice, once for the holder and once for capturedPhoto. Both
		// calls share one instance only if the provider returns the same object.
		final CameraHelper cameraHelper = appComponent.cameraHelperProvider.get();
		activity.cameraHelperHolder = new PhotoLoaderHolder(cameraHelper);
		activity.capturedPhoto = CameraModule.provideCapturedPhoto(appComponent.cameraHelperProvider.get(), "capturedPhoto");
		activity.resultDispatcher = new ResultDispatcher();
		final TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
		final DiagnosticsConfigRepository diagnosticsConfigRepository = appComponent.diagnosticsConfigProvider.get();
		final DiagnosticsConfigReader diagnosticsConfigReader = new DiagnosticsConfigReader(diagnosticsConfigRepository);
		final ConnectivityDiagnosticsManager diagnosticsManager = this.diagnosticsManagerProvider.get();
		// the tweak wins; without it the stored config decides, and a missing config disables diagnostics
		Object diagnosticsEnabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
		if (diagnosticsEnabled == null) {
			final DiagnosticsConfig diagnosticsConfig = diagnosticsConfigReader.read();
			// With no tweak and no stored config, this falls back to false, so diagnostics stay
			// off.
			diagnosticsEnabled = diagnosticsConfig != null ? diagnosticsConfig.enabled : false;
		}
		// True selects the real manager from diagnosticsManagerProvider. False selects a new
		// DisabledConnectivityDiagnosticsManager on every call.
		final ConnectivityDiagnosticsManager selectedManager = !((Boolean) diagnosticsEnabled).booleanValue()
				? new DisabledConnectivityDiagnosticsManager() : diagnosticsManager;
		activity.connectivityDiagnosticsHolder = new PhotoLoaderHolder(selectedManager);
		activity.userSettings = appComponent.userSettingsProvider.get();
		activity.themeManager = appComponent.themeManagerProvider.get();
		activity.navigator = appComponent.navigator();
		final Context appContext = appComponent.appContextProvider.get();
		activity.keyboardHelper = new KeyboardHelper(appContext, 0);
		// presenterContext, screenContext and feedbackContext all come from the singleton
		// contextProvider, so they are the same Context.
		final Object presenterCompanion = OpenIdConnectPresenter.Companion;
		final LoadingStateHolder loadingStateHolder = new LoadingStateHolder();
		final Context presenterContext = this.contextProvider.get();
		final Context screenContext = this.contextProvider.get();
		final ScreenSizeReader screenSizeReader = new ScreenSizeReader(screenContext);
		final Context feedbackContext = this.contextProvider.get();
		final NetworkStatus feedbackNetworkStatus = appComponent.networkStatus();
		final FeedbackProvider2 feedbackForFactory = this.feedbackProvider.get();
		final ResourceProvider feedbackResources = this.resourceProvider.get();
		final FeedbackFactory feedbackFactory = new FeedbackFactory(feedbackContext, feedbackNetworkStatus, feedbackForFactory, feedbackResources);
		final ActivityModule activityModule = this.activityModule;
		final ActivityLifecycle activityLifecycle = activityModule.activityLifecycleProvider.get();
		final PermissionManager permissionManager = appComponent.permissionManager();
		final ErrorReporter errorReporter = appComponent.errorReporter();
		final WebStorage webStorage = appComponent.webStorageProvider.get();
		final Context themedContext = appComponent.themedContextProvider.get();
		final DownloadManagerHelper downloadManagerHelper = new DownloadManagerHelper(themedContext, new MimeTypeResolver(),
				new FileNameGenerator(0), new DownloadNotifier(), new SchedulerProvider());
		final DownloadListener downloadListener = new DownloadListener(downloadManagerHelper);
		// The back and focus handlers each call activityLifecycleProvider.get() again instead of
		// reusing activityLifecycle. Whether they share it depends on that provider.
		final LifecycleBackHandler backHandler = new LifecycleBackHandler(activityModule.activityLifecycleProvider.get());
		final LifecycleFocusHandler focusHandler = new LifecycleFocusHandler(activityModule.activityLifecycleProvider.get());
		final NetworkStatus networkStatus = appComponent.networkStatus();
		final Logger logger = appComponent.logger;
		final Context externalLinkContext = this.contextProvider.get();
		final LinkOpener externalLinkOpener = appComponent.linkOpener();
		final FileDownloader externalLinkDownloader = appComponent.fileDownloader();
		final ExternalLinkHandler externalLinkHandler = new ExternalLinkHandler(externalLinkContext, externalLinkOpener, externalLinkDownloader);
		final Context loginContext = this.contextProvider.get();
		final LoginNavigator loginNavigator = createConnectionManager();
		final LoginHandler loginHandler = new LoginHandler(loginContext, loginNavigator);
		final ResourceProvider shortcutResources = this.resourceProvider.get();
		final Context shortcutContext = this.contextProvider.get();
		final LauncherInfo launcherInfo = new LauncherInfo(appComponent.appContextProvider.get());
		final ResourceTextReader resourceTextReader = new ResourceTextReader(this.resourceProvider.get());
		final ShortcutCreator shortcutCreator = new ShortcutCreator(shortcutContext, launcherInfo, resourceTextReader);
		final ShortcutHandler shortcutHandler = new ShortcutHandler(shortcutResources, shortcutCreator);
		final ResourceProvider connectivityResources = this.resourceProvider.get();
		final Context connectivityContext = this.contextProvider.get();
		final Object registryCompanion = NetworkCallbackRegistry.Companion;
		final NetworkCallbackRegistry networkCallbackRegistry = new NetworkCallbackRegistry(appComponent.appContextProvider.get());
		final ConnectivityReporter connectivityReporter = new ConnectivityReporter(connectivityContext, networkCallbackRegistry);
		final ConnectivityHandler connectivityHandler = new ConnectivityHandler(connectivityResources, connectivityReporter);
		final ResourceProvider deferredResources = this.resourceProvider.get();
		final ActionTracker actionTracker = new ActionTracker(appComponent.actionStore());
		// ProviderFactory4.lazy defers reading the delegate until the handler asks for it.
		// Resolving it here would still work, since binding happened in the constructor, but lazy
		// keeps creation of the queue out of injection.
		final DeferredActionHandler deferredActionHandler = new DeferredActionHandler(deferredResources, actionTracker,
				ProviderFactory4.lazy(this.deferredActionDelegate));
		final Context analyticsContext = this.contextProvider.get();
		final AnalyticsEventMapper analyticsEventMapper = new AnalyticsEventMapper(appComponent.analyticsClientProvider.get());
		final EventNameFormatter eventNameFormatter = new EventNameFormatter(new EventNames());
		final TweakedEventFilter tweakedEventFilter = new TweakedEventFilter(eventNameFormatter, appComponent.tweakRepositoryProvider.get());
		final AnalyticsEventHandler analyticsEventHandler = new AnalyticsEventHandler(analyticsContext, analyticsEventMapper, tweakedEventFilter);
		final ResourceProvider redirectResources = this.resourceProvider.get();
		final LoginRedirectHandler loginRedirectHandler = new LoginRedirectHandler(redirectResources, createConnectionManager());
		final Context profileContext = this.contextProvider.get();
		final ProfileFetcher profileFetcher = new ProfileFetcher(new ProfileRepository(appComponent.profileApi()));
		final ProfileLoginHelper profileLoginHelper = new ProfileLoginHelper(profileFetcher, createConnectionManager(), appComponent.userPreferences());
		final ClipboardWriter clipboardWriter = new ClipboardWriter(this.contextProvider.get());
		final ShareSheetLauncher shareSheetLauncher = new ShareSheetLauncher(this.contextProvider.get());
		final PermissionManager profilePermissionManager = appComponent.permissionManager();
		final DeviceInfoReader deviceInfoReader = new DeviceInfoReader(this.contextProvider.get());
		final LocaleProvider profileLocaleProvider = appComponent.localeProvider();
		final AppVersionReader profileVersionReader = new AppVersionReader(this.contextProvider.get());
		final ProfileActionHandler profileActionHandler = new ProfileActionHandler(profileContext, profileLoginHelper, clipboardWriter,
				shareSheetLauncher, profilePermissionManager, deviceInfoReader, profileLocaleProvider, profileVersionReader);
		final PhoneCallHandler phoneCallHandler = new PhoneCallHandler(this.contextProvider.get());
		final ResourceProvider calendarResources = this.resourceProvider.get();
		final Context calendarContext = this.contextProvider.get();
		final CalendarEventWriter calendarEventWriter = new CalendarEventWriter(calendarContext, appComponent.calendarRepository());
		final CalendarHandler calendarHandler = new CalendarHandler(calendarResources, calendarEventWriter);
		final ConversationRequestParser conversationRequestParser = new ConversationRequestParser();
		// Also wrapped with lazy, so the conversation opener is created only when a conversation
		// request is handled.
		final ConversationHandler conversationHandler = new ConversationHandler(conversationRequestParser,
				ProviderFactory4.lazy(this.conversationOpenerFactory), appComponent.conversationSettings());
		final ResourceProvider emailResources = this.resourceProvider.get();
		final EmailComposer emailComposer = new EmailComposer(this.contextProvider.get());
		final EmailHandler emailHandler = new EmailHandler(emailResources, emailComposer, new EmailAddressParser());
		final Context featureToggleContext = this.contextProvider.get();
		final Context featureToggleReaderContext = this.contextProvider.get();
		final FeatureToggleReader featureToggleReader = new FeatureToggleReader(featureToggleReaderContext, appComponent.tweakRepositoryProvider.get());
		final FeatureToggleHandler featureToggleHandler = new FeatureToggleHandler(featureToggleContext, featureToggleReader);
		final ResourceProvider settingsResources = this.resourceProvider.get();
		final Context settingsContext = this.contextProvider.get();
		final AppSettingsHandler appSettingsHandler = new AppSettingsHandler(settingsResources, settingsContext, new SettingsIntentBuilder());
		// The payment client provider is typed DelegateProvider, so each result is cast to
		// PaymentClient. A value of another type throws ClassCastException. Start, status and
		// cancel each fetch the client separately.
		final PaymentClient startPaymentClient = (PaymentClient) appComponent.paymentClientProvider.get();
		final Context startPaymentContext = this.contextProvider.get();
		final PaymentPreferencesReader paymentPreferencesReader = new PaymentPreferencesReader(appComponent.paymentPreferencesProvider.get());
		// All three payment handlers take a lazy paymentResultListenerFactory. That factory
		// depends on webClientDelegate, so the listener is only built after the web client can be
		// resolved.
		final PaymentStartHandler paymentStartHandler = new PaymentStartHandler(startPaymentClient, startPaymentContext, paymentPreferencesReader,
				ProviderFactory4.lazy(this.paymentResultListenerFactory));
		final PaymentClient statusPaymentClient = (PaymentClient) appComponent.paymentClientProvider.get();
		final Context statusPaymentContext = this.contextProvider.get();
		final PaymentStatusHandler paymentStatusHandler = new PaymentStatusHandler(statusPaymentClient, statusPaymentContext,
				ProviderFactory4.lazy(this.paymentResultListenerFactory));
		final PaymentClient cancelPaymentClient = (PaymentClient) appComponent.paymentClientProvider.get();
		final Context cancelPaymentContext = this.contextProvider.get();
		final PaymentCancelHandler paymentCancelHandler = new PaymentCancelHandler(cancelPaymentClient, cancelPaymentContext,
				ProviderFactory4.lazy(this.paymentResultListenerFactory));
		final PaymentHandler paymentHandler = new PaymentHandler(paymentStartHandler, paymentStatusHandler, paymentCancelHandler);
		final ResourceProvider resultResources = this.resourceProvider.get();
		// Each launcher and each handler gets its own RequestCodeGenerator. The result handler's
		// launcher and the handler itself therefore hold different generator instances, and
		// likewise for the launch handler.
		final ActivityLauncher resultLauncher = new ActivityLauncher(this.activityProvider.get(), new RequestCodeGenerator());
		final ActivityResultHandler activityResultHandler = new ActivityResultHandler(resultResources, resultLauncher, new RequestCodeGenerator());
		final ResourceProvider launchResources = this.resourceProvider.get();
		final ActivityLauncher launchLauncher = new ActivityLauncher(this.activityProvider.get(), new RequestCodeGenerator());
		final ActivityLaunchHandler activityLaunchHandler = new ActivityLaunchHandler(launchResources, launchLauncher, new RequestCodeGenerator());
		final Context bottomNavContext = this.contextProvider.get();
		final SchedulerProvider bottomNavScheduler = new SchedulerProvider();
		final BottomNavBarRepository selectorRepository = appComponent.bottomNavBarRepositoryProvider.get();
		final BottomNavBarSelector bottomNavBarSelector = new BottomNavBarSelector(selectorRepository);
		final BadgeRepository badgeRepository = appComponent.badgeRepository();
		// The selector and the observer each fetch the repository separately. They use the same
		// object only if bottomNavBarRepositoryProvider returns one.
		final BottomNavBarRepository observerRepository = appComponent.bottomNavBarRepositoryProvider.get();
		final BottomNavBarObserver bottomNavBarObserver = new BottomNavBarObserver(observerRepository);
		final BottomNavBarStream bottomNavBarStream = new BottomNavBarStream(bottomNavBarObserver);
		// badgeRepository() is called twice: once for the handler and once for the items reader.
		final BadgeRepository itemsBadgeRepository = appComponent.badgeRepository();
		final BottomNavBarItemsReader bottomNavBarItemsReader = new BottomNavBarItemsReader(itemsBadgeRepository);
		final BottomNavBarItemsUseCase bottomNavBarItemsUseCase = new BottomNavBarItemsUseCase(bottomNavBarItemsReader);
		final BottomNavigationHandler bottomNavigationHandler = new BottomNavigationHandler(bottomNavContext, bottomNavScheduler,
				bottomNavBarSelector, badgeRepository, bottomNavBarStream, bottomNavBarItemsUseCase);
		final ShareHandler shareHandler = new ShareHandler(this.contextProvider.get());
		final ResourceProvider mapsResources = this.resourceProvider.get();
		final LocationProvider locationProvider = appComponent.locationProvider();
		// createMapIntentBuilder() is called three times, so the maps, directions and nearby
		// handlers each hold a separate MapIntentBuilder and MapAppDetector.
		final MapIntentBuilder mapsIntentBuilder = createMapIntentBuilder();
		final LocationSettingsChecker locationSettingsChecker = new LocationSettingsChecker(this.contextProvider.get());
		final MapsHandler mapsHandler = new MapsHandler(mapsResources, locationProvider, mapsIntentBuilder, locationSettingsChecker);
		final ResourceProvider directionsResources = this.resourceProvider.get();
		final DirectionsHandler directionsHandler = new DirectionsHandler(directionsResources, createMapIntentBuilder());
		final ResourceProvider nearbyResources = this.resourceProvider.get();
		final NearbyPlacesHandler nearbyPlacesHandler = new NearbyPlacesHandler(nearbyResources, createMapIntentBuilder());
		final Context notificationContext = this.contextProvider.get();
		final NotificationChannelReader notificationChannelReader = new NotificationChannelReader(this.contextProvider.get());
		// The order of the arguments here must match BridgeHandlerListFactory's parameter order.
		// It mirrors the factory list in the constructor. A handler missing from this call is
		// absent from the WebView bridge.
		final ArrayList handlers = BridgeHandlerListFactory.createList(logger, externalLinkHandler, loginHandler, shortcutHandler,
				connectivityHandler, deferredActionHandler, analyticsEventHandler, loginRedirectHandler, profileActionHandler,
				phoneCallHandler, calendarHandler, conversationHandler, emailHandler, featureToggleHandler, appSettingsHandler,
				paymentHandler, activityResultHandler, activityLaunchHandler, bottomNavigationHandler, shareHandler, mapsHandler,
				directionsHandler, nearbyPlacesHandler, new NotificationHandler(notificationContext, notificationChannelReader));
		final PermissionManager webPermissionManager = appComponent.permissionManager();
		final WebViewSettings webViewSettings = appComponent.webViewSettings();
		final WebErrorPresenter webErrorPresenter = new WebErrorPresenter(this.resourceProvider.get());
		final FileDownloader webFileDownloader = appComponent.fileDownloader();
		final DialogHelper dialogHelper = new DialogHelper(this.contextProvider.get());
		final WebAnalyticsTracker webAnalyticsTracker = new WebAnalyticsTracker(appComponent.analyticsClientProvider.get());
		final Resources resources = appComponent.resourcesProvider.get();
		final LocaleProvider webLocaleProvider = appComponent.localeProvider();
		final AppVersionReader webVersionReader = new AppVersionReader(this.contextProvider.get());
		// The WebViewConfigurator receives the handler list built above, so every bridge handler
		// must exist before this line.
		final WebViewConfigurator webViewConfigurator = new WebViewConfigurator(handlers, webPermissionManager, webViewSettings,
				webErrorPresenter, webFileDownloader, dialogHelper, webAnalyticsTracker, resources, webLocaleProvider, webVersionReader);
		final LinkOpener linkOpener = appComponent.linkOpener();
		final FileDownloader fileDownloader = appComponent.fileDownloader();
		final Activity webActivity = this.activityProvider.get();
		final ClientIdProvider clientIdProvider = appComponent.clientIdProvider();
		final AuthConfig redirectAuthConfig = appComponent.authConfig();
		final AuthEnvironment authEnvironment = appComponent.authEnvironment();
		final RedirectUriBuilder redirectUriBuilder = new RedirectUriBuilder(redirectAuthConfig, authEnvironment);
		final ScopeProvider scopeProvider = appComponent.scopeProvider();
		final DeviceIdProvider deviceIdProvider = appComponent.deviceIdProvider();
		final AuthParamsProvider authParamsProvider = new AuthParamsProvider(clientIdProvider, redirectUriBuilder, scopeProvider, deviceIdProvider);
		// This ExternalUrlHandler serves only the auth URL builder. activity.externalUrlHandler
		// gets another one later.
		final ExternalUrlHandler authUrlHandler = createObjectGraph();
		final Context authContext = appComponent.appContextProvider.get();
		final AuthConfig authConfig = appComponent.authConfig();
		// authStateStore() is called twice, for the validator and for the URL builder. They share
		// state only if that call returns the same store.
		final AuthStateStore validatorStateStore = appComponent.authStateStore();
		final NonceGenerator nonceGenerator = appComponent.nonceGenerator();
		final AuthStateValidator authStateValidator = new AuthStateValidator(validatorStateStore, nonceGenerator);
		final AuthStateStore authStateStore = appComponent.authStateStore();
		final AuthUrlBuilder authUrlBuilder = new AuthUrlBuilder(authParamsProvider, authUrlHandler, authContext, authConfig,
				authStateValidator, authStateStore);
		final WebPageLoader webPageLoader = new WebPageLoader(webActivity, authUrlBuilder);
		final SessionRenewer sessionRenewer = appComponent.sessionRenewer();
		final TokenParser tokenParser = appComponent.tokenParser();
		final TokenStore tokenStore = appComponent.tokenStoreProvider.get();
		final TokenValidator tokenValidator = new TokenValidator(tokenParser, tokenStore);
		final CookieStore cookieStore = appComponent.cookieStoreProvider.get();
		final CookieSynchronizer cookieSynchronizer = new CookieSynchronizer(cookieStore);
		final PermissionRequester permissionRequester = appComponent.permissionRequester();
		// A web client is built directly here, separate from the one bound into webClientDelegate
		// in the constructor. The lazy payment and deferred-action handlers reach the delegate's
		// client, not this one.
		final OpenIdWebClient webClient = new OpenIdWebClient(webViewConfigurator, linkOpener, fileDownloader, webPageLoader,
				sessionRenewer, tokenValidator, cookieSynchronizer, permissionRequester);
		final SchedulerProvider webViewScheduler = new SchedulerProvider();
		// The context, screen reader, feedback factory and lifecycle built at the start of
		// accept() are consumed here. That is why they were fetched early.
		final OpenIdWebViewDelegate webViewDelegate = new OpenIdWebViewDelegate(presenterContext, screenSizeReader, feedbackFactory,
				activityLifecycle, permissionManager, errorReporter, webStorage, downloadListener, backHandler, focusHandler,
				networkStatus, webClient, webViewScheduler);
		final AuthTokenRepository authTokenRepository = appComponent.authTokenRepository();
		final AuthCallbackParser authCallbackParser = appComponent.authCallbackParser();
		final RetryPolicy retryPolicy = new RetryPolicy();
		final NetworkStatus retryNetworkStatus = appComponent.networkStatus();
		// This DialogHelper takes a retry policy and network status, unlike the context-based one
		// used by the WebViewConfigurator.
		final DialogHelper retryDialogHelper = new DialogHelper(retryPolicy, retryNetworkStatus);
		final RetryHandler retryHandler = new RetryHandler(retryDialogHelper, 0);
		final WebStorage presenterWebStorage = appComponent.webStorageProvider.get();
		final SchedulerProvider presenterScheduler = new SchedulerProvider();
		final ScopeHandle scopeHandle = ScopeFactory.create(appComponent.scopeConfig);
		// The presenter is assigned after all of its dependencies exist. It receives its own
		// WebStorage and SchedulerProvider rather than the ones given to the web view delegate.
		activity.presenter = new OpenIdConnectPresenter(loadingStateHolder, webViewDelegate, authTokenRepository, authCallbackParser,
				retryHandler, presenterWebStorage, presenterScheduler, scopeHandle);
		final AnalyticsClient analyticsClient = appComponent.analyticsClientProvider.get();
		// bridgeLoggerProvider is a singleton, so every activity injected by this injector logs
		// through the same JsBridgeLogger.
		final JsBridgeLogger bridgeLogger = this.bridgeLoggerProvider.get();
		activity.jsBridge = new FirebaseJsBridge(analyticsClient, bridgeLogger);
		final WebStorage unusedWebStorage = appComponent.webStorageProvider.get();
		activity.externalUrlHandler = createObjectGraph();
		activity.pageStateController = new PageStateController();
	}

	/**
	 * Returns a new builder and a new MapAppDetector on each call. Nothing is cached between
	 * handlers.
	 */
	public final MapIntentBuilder createMapIntentBuilder() {
		return new MapIntentBuilder(new MapAppDetector(this.contextProvider.get()));
	}
}
