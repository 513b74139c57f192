package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.elrefen.optinout.ui.view.FeedbackScreenOptInOutActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Builds the object graph for FeedbackScreenOptInOutActivity once per login context and fills the
 * activity's fields in accept. Fields hold the providers and factories that more than one check or
 * the diagnostics manager share.
 */
public final class FeedbackScreenOptInOutActivityInjector implements Injector {
	public final AppComponent appComponent;
	public final Provider<ScreenTransitionController> sessionProvider;
	public final Provider<Context> contextProvider;
	public final Provider<FeedbackProvider2> accountProvider;
	public final Provider<Activity> activityProvider;
	public final Provider<ResourceProvider> resourceProvider;
	public final DeviceInfoCheckFactory deviceInfoCheckFactory;
	public final ReactionsServiceImpl reactionsService;
	public final ProvidersPersistentModule persistentModule;
	public final EducationMediaCarouselViewModel educationMediaCarousel;
	public final NetworkStateReader networkStateReader;
	public final Provider<SecondSimSlowConnectionFeedback> diagnosticsProvider;
	public final MobileDataCheckFactory mobileDataCheckFactory;
	public final WifiCheckFactory wifiCheckFactory;
	public final RoamingCheckFactory roamingCheckFactory;
	public final SignalCheckFactory signalCheckFactory;
	public final DataLimitCheckFactory dataLimitCheckFactory;
	public final Provider<AirplaneModeCheck> connectivityStateProvider;
	public final Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;

	public FeedbackScreenOptInOutActivityInjector(AppComponent appComponent, LoginContextHolder loginContextHolder) {
		this.appComponent = appComponent;
		FeedbackModule feedbackModule = new FeedbackModule();
		DefaultCheckFactory defaultCheckFactory = new DefaultCheckFactory(0);
		DiagnosticsTimeSource timeSource = new DiagnosticsTimeSource();
		Provider<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
		Provider<SessionRepository> sessionRepositoryProvider = appComponent.sessionRepositoryProvider;
		// Wrapped in DoubleCheckProvider, so the session provider is built at most once and every
		// get on this injector returns the same instance.
		this.sessionProvider = DoubleCheckProvider.create(new BottomSheetDialogFragmentInjector(analyticsTrackerProvider, sessionRepositoryProvider, 0), appComponent.sessionStoreProvider);
		// Context and activity are both taken from loginContextHolder, so this injector is bound
		// to the screen it was created for and cannot be reused across activities.
		this.contextProvider = ProviderFactory2.create(loginContextHolder);
		this.accountProvider = ReflectionActionArguments.create(feedbackModule, this.contextProvider);
		this.activityProvider = ActivityProviderFactory.create(loginContextHolder);
		this.resourceProvider = ResourceProviderFactory.create(loginContextHolder, this.activityProvider);
		Provider<ApplicationContextHolder> provider = appComponent.applicationContextHolderProvider;
		SendExperimentsAnalyticsDelegate sendExperimentsAnalyticsDelegate = new SendExperimentsAnalyticsDelegate(provider, this.resourceProvider);
		Provider<DeviceModelUtils> provider2 = appComponent.deviceModelUtilsProvider;
		Provider<ConnectivityDiagnosticsRepository> provider3 = appComponent.connectivityDiagnosticsRepositoryProvider;
		DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(provider2, provider3, sendExperimentsAnalyticsDelegate);
		this.deviceInfoCheckFactory = new DeviceInfoCheckFactory(deviceInfoCollector, 2);
		this.reactionsService = new ReactionsServiceImpl(provider3, 1);
		Provider<Context> applicationContextProvider = appComponent.applicationContextProvider;
		Provider<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
		this.persistentModule = new ProvidersPersistentModule(applicationContextProvider, telephonyManagerProvider, 1);
		Provider<AnalyticsTracker3> provider4 = appComponent.analyticsTrackerProvider;
		this.educationMediaCarousel = new EducationMediaCarouselViewModel(provider4, 0);
		Provider<Context> provider5 = this.contextProvider;
		this.networkStateReader = new NetworkStateReader(provider5);
		LocalStoreExtensions dualSimConnectivityDetector = new LocalStoreExtensions(provider5, this.networkStateReader, 1);
		// The check factories below receive these same accountProvider, educationMediaCarousel and
		// persistentModule instances, so they share feedback and persistence state.
		this.diagnosticsProvider = FeedbackCheckModule.create(this.persistentModule, this.educationMediaCarousel, new FeedbackCheckFactory(this.accountProvider, this.educationMediaCarousel, dualSimConnectivityDetector));
		CheckExecutor checkExecutor = new CheckExecutor(appComponent.dispatchers, 1);
		TimedCheckExecutor timedCheckExecutor = new TimedCheckExecutor(timeSource, checkExecutor, 0);
		ContextCheckFactory contextCheckFactory = new ContextCheckFactory(provider5, 3);
		SimInfoReader simInfoReader = new SimInfoReader(telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1);
		ResourceTextFactory resourceTextFactory = new ResourceTextFactory(this.resourceProvider, 1);
		CheckMessageFactory checkMessageFactory = new CheckMessageFactory(timeSource, resourceTextFactory, 2);
		// One runner is shared by the mobile data and coverage checks, and through them they also
		// share timedCheckExecutor and simInfoReader.
		NetworkDiagnosticsRunner diagnosticsRunner = new NetworkDiagnosticsRunner(timedCheckExecutor, contextCheckFactory, simInfoReader, checkMessageFactory, this.persistentModule);
		Provider<NetworkInfoUtils> networkInfoUtilsProvider = appComponent.networkInfoUtilsProvider;
		// mobileDataCheck is passed to the signal and data limit factories as well, so all three
		// rely on one check instance.
		MobileDataCheck mobileDataCheck = new MobileDataCheck(networkInfoUtilsProvider, diagnosticsRunner, simInfoReader, 0);
		MobileDataFeedback mobileDataFeedback = new MobileDataFeedback(this.accountProvider, this.resourceProvider, this.educationMediaCarousel);
		this.mobileDataCheckFactory = new MobileDataCheckFactory(mobileDataCheck, mobileDataFeedback, networkInfoUtilsProvider, 1);
		WifiStateFactory wifiStateFactory = new WifiStateFactory(provider5, this.networkStateReader, 1);
		WifiFeedback wifiFeedback = new WifiFeedback(this.accountProvider, this.resourceProvider, wifiStateFactory, this.educationMediaCarousel);
		this.wifiCheckFactory = new WifiCheckFactory(wifiFeedback, this.persistentModule, simInfoReader);
		RoamingStateFactory roamingStateFactory = new RoamingStateFactory(provider5, this.networkStateReader, 0);
		RoamingFeedback roamingFeedback = new RoamingFeedback(this.accountProvider, this.resourceProvider, roamingStateFactory, this.educationMediaCarousel);
		this.roamingCheckFactory = new RoamingCheckFactory(roamingFeedback, this.persistentModule);
		SignalStateFactory signalStateFactory = new SignalStateFactory(provider5, this.reactionsService, 1);
		Provider<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
		SignalFeedback signalFeedback = new SignalFeedback(this.accountProvider, this.resourceProvider, signalStateFactory, diagnosticsRepositoryProvider, this.educationMediaCarousel);
		this.signalCheckFactory = new SignalCheckFactory(signalFeedback, this.persistentModule, mobileDataCheck, diagnosticsRepositoryProvider, networkInfoUtilsProvider);
		DataLimitFeedback dataLimitFeedback = new DataLimitFeedback(this.accountProvider, this.resourceProvider, this.educationMediaCarousel);
		this.dataLimitCheckFactory = new DataLimitCheckFactory(dataLimitFeedback, this.persistentModule, mobileDataCheck, networkInfoUtilsProvider, diagnosticsRepositoryProvider);
		CoverageChecker coverageChecker = new CoverageChecker(appComponent.networkClient, appComponent.serviceConfig, telephonyManagerProvider);
		CoverageCheck coverageCheck = new CoverageCheck(coverageChecker, diagnosticsRunner, networkInfoUtilsProvider, simInfoReader);
		CoverageFeedback coverageFeedback = new CoverageFeedback(this.resourceProvider, this.accountProvider, this.educationMediaCarousel);
		// Scoped to appComponent.applicationScope rather than to this screen.
		this.connectivityStateProvider = CoverageCheckModule.create(appComponent.applicationScope, coverageCheck, coverageFeedback, diagnosticsRepositoryProvider);
		// The registry takes the check factories in a fixed argument order. Keep this order when
		// adding or removing a check.
		DiagnosticsCheckRegistry checkRegistry = new DiagnosticsCheckRegistry(defaultCheckFactory, this.deviceInfoCheckFactory, this.reactionsService, this.diagnosticsProvider, this.mobileDataCheckFactory, this.wifiCheckFactory, this.roamingCheckFactory, this.signalCheckFactory, this.dataLimitCheckFactory, this.connectivityStateProvider);
		Provider<ConnectivityDiagnosticsRepository> repositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
		DiagnosticsResultStore resultStore = new DiagnosticsResultStore(repositoryProvider, this.educationMediaCarousel);
		DiagnosticsHistory history = new DiagnosticsHistory(repositoryProvider, 2);
		TextLayoutProvider managerFactory = new TextLayoutProvider(checkRegistry, resultStore, history, repositoryProvider);
		// Manager scoped to applicationScope. Each injector builds its own provider, but the
		// manager it hands out outlives the activity.
		this.connectivityDiagnosticsProvider = DiagnosticsModule.create(appComponent.applicationScope, managerFactory);
	}

	/**
	 * Fills the fields of the base activities, in the order they are declared, then the screen's
	 * own analytics tracker; every call makes new holders.
	 */
	@Override
	public final void accept(Object arg) {
		FeedbackScreenOptInOutActivity instance = (FeedbackScreenOptInOutActivity)arg;
		AppComponent appComponent = this.appComponent;
		instance.localeManager = appComponent.localeManagerProvider.get();
		instance.screenTransitionController = sessionProvider.get();
		instance.stateHolder = appComponent.localBroadcastManagerProvider.get();
		instance.handlerFactory = new HandlerFactory();
		FeedbackProvider2 feedbackProvider = accountProvider.get();
		instance.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider);
		Activity activity = activityProvider.get();
		instance.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(activity);
		CapturedPhotoState capturedPhotoState = appComponent.capturedPhotoStateProvider.get();
		instance.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(capturedPhotoState);
		// Calls capturedPhotoStateProvider.get() again instead of reusing the state above, so both
		// fields see the same instance only if that provider is scoped.
		instance.resourceProviderForBaseActivity = HashCombiner.createEmpty(appComponent.capturedPhotoStateProvider.get(), "capturedPhoto");
		instance.progressDialogProviderForBaseActivity = new HexUtils();
		TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
		ConnectivityDiagnosticsRepository diagnosticsRepository = appComponent.connectivityDiagnosticsRepositoryProvider.get();
		DiagnosticsSettingsReader getSetting = new DiagnosticsSettingsReader(diagnosticsRepository);
		Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
		// The manager is created even when diagnostics end up disabled, because the flag is read
		// after this call.
		ConnectivityDiagnostics diagnosticsManager = connectivityDiagnosticsProvider.get();
		Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
		// The tweak wins; the stored setting is only used when the tweak has no value
		Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
		if (enabled == null) {
			DiagnosticsSettings setting = getSetting.read();
			// A missing stored setting counts as disabled.
			enabled = setting != null ? setting.enabled : false;
		}
		// When disabled, the activity gets a no-op implementation instead of null, so callers need
		// no null check.
		ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
		instance.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
		instance.homeButtonClickListener = appComponent.homeButtonClickListenerProvider.get();
		instance.systemBackClickListener = appComponent.systemBackClickListenerProvider.get();
		instance.permissionsRequestResultListener = appComponent.permissionsRequestResultListener();
		Context context = appComponent.contextProvider.get();
		instance.getHomeActionContentDescription = new ContextHolder16(context, 0);
		AnalyticsTracker3 analyticsTracker = appComponent.analyticsTrackerProvider.get();
		instance.optInOutAnalyticsTracker = new ScreenAnalytics(analyticsTracker);
	}
}
