/*
 * Injects the dependencies of a PinNfeActivity. The constructor wires a graph of providers and
 * factories once, from the application component and the login context holder. accept then fills
 * each field of the given activity, taking shared objects from the component's providers and
 * screen-specific ones from the graph built here. The connectivity diagnostics object is chosen at
 * injection time: a tweak, or else the repository default, picks either the full manager or a
 * no-op. Later constructor steps read fields assigned by earlier ones, so assignment order
 * matters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.securesession.ui.view.PinNfeActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class PinNfeActivityInjector implements ValueSink {
    public final AppComponent3 component;
    public final Provider6<SessionProvider2> userProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> httpClientProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> connectivityProvider;
    public final RequestExecutor analyticsTracker;
    public final TimerFactory featureFlags;
    public final ProviderFactory9 simInfoProvider;
    public final RdProviderFactory deviceIdProvider;
    public final ContextProviderFactory networkInfo;
    public final Provider6<AirplaneModeCheck> diagnosticsProvider;
    public final ServiceProviderFactory3 photoUploader;
    public final SwitchingProvider captureController;
    public final ConversationStore photoStore;
    public final ConnectivityIssueCheckerFactory dialogController;
    public final WebSectionBridge sessionController;
    public final Provider6<SecondSimSlowConnectionFeedback> nfeController;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManager;

    /**
     * The constructor calls get on none of the component's providers; it only passes their
     * references into factories.
     */
    public PinNfeActivityInjector(AppComponent3 component, LoginContextHolder loginContextHolder) {
        this.component = component;
        // Created fresh for each injector. holder is shared by two factories below, and sharedLock
        // goes into the diagnostics dependencies.
        FeedbackModule composeUtils = new FeedbackModule();
        SharedLock sharedLock = new SharedLock(0);
        ModuleHolder holder = new ModuleHolder();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = component.analyticsProvider;
        Provider6<SessionStarter> sessionStarterProvider = component.sessionStarterProvider;
        this.userProvider = MemoizedProviders.memoized(new DualProvider(analyticsTrackerProvider, sessionStarterProvider, 0), component.userScopeProvider);
        this.contextProvider = ContextProviders.fromHolder(loginContextHolder);
        // Reads this.contextProvider, so it must stay after that assignment. Likewise
        // activityProvider must be set before connectivityProvider on the next lines.
        this.httpClientProvider = FeedbackProviders.create(composeUtils, this.contextProvider);
        this.activityProvider = FlowFactory.toFlow(loginContextHolder);
        this.connectivityProvider = ResourceProviders.fromActivity(loginContextHolder, this.activityProvider);
        Provider6<ApplicationContextHolder> applicationContextProvider = component.applicationContextHolderProvider;
        ContextResourceFactory pair = new ContextResourceFactory(applicationContextProvider, this.connectivityProvider);
        Provider6<DeviceModelUtils> deviceModelProvider = component.deviceModelProvider;
        Provider6<ConnectivityDiagnosticsRepository> connectivityDiagnosticsProvider = component.diagnosticsRepositoryProvider;
        DiagnosticsInputFactory triple = new DiagnosticsInputFactory(deviceModelProvider, connectivityDiagnosticsProvider, pair);
        // Built from a chain: application context and connectivity go into ContextResourceFactory,
        // which joins the device model and diagnostics repository providers in
        // DiagnosticsInputFactory.
        this.analyticsTracker = new RequestExecutor(triple, 2);
        this.featureFlags = new TimerFactory(connectivityDiagnosticsProvider, 1);
        Provider6<Context> deviceContextProvider = component.contextProvider;
        Provider6<TelephonyManager> telephonyProvider = component.telephonyManagerProvider;
        // simInfoProvider and deviceIdProvider are held in fields and passed to many factories
        // below, so those factories share the same two instances.
        this.simInfoProvider = new ProviderFactory9(deviceContextProvider, telephonyProvider, 1);
        Provider6<AnalyticsTracker3> analyticsProvider = component.analyticsProvider;
        this.deviceIdProvider = new RdProviderFactory(analyticsProvider, 0);
        Provider6<Context> appContextProvider = this.contextProvider;
        this.networkInfo = new ContextProviderFactory(appContextProvider);
        ServiceFactory11 serviceFactory = new ServiceFactory11(appContextProvider, this.networkInfo, 1);
        this.diagnosticsProvider = TextUtils2.createProvider(this.simInfoProvider, this.deviceIdProvider, new NetworkFeedbackFactory(this.httpClientProvider, this.deviceIdProvider, serviceFactory));
        ProviderWrapper wrapper = component.providerWrapper;
        WrappedProviderFactory wrapperFactory = new WrappedProviderFactory(wrapper, 1);
        ObHniConfigFactory analytics = new ObHniConfigFactory(holder, wrapperFactory, 0);
        Provider6<Context> appContext = this.contextProvider;
        ContextBoundFactory appProvider = new ContextBoundFactory(appContext, 3);
        Provider6<TelephonyManager> telephonyManagerProvider = component.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionProvider = component.subscriptionManagerProvider;
        TelephonyInfoFactory telephonyInfo = new TelephonyInfoFactory(telephonyManagerProvider, subscriptionProvider, 1);
        // Local alias with the same name as the field. Every later plain use of
        // connectivityProvider in this constructor refers to this same object.
        Provider6<ResourceProvider> connectivityProvider = this.connectivityProvider;
        EventBus eventBus = new EventBus(connectivityProvider, 1);
        FactoryProvider2 factory = new FactoryProvider2(holder, eventBus, 2);
        ProviderFactory9 simInfo = this.simInfoProvider;
        // sessionProvider and telephonyInfo are each handed to several consumers below, including
        // permission checking and the call provider, so one instance is shared.
        ChatSessionProvider sessionProvider = new ChatSessionProvider(analytics, appProvider, telephonyInfo, factory, simInfo);
        Provider6<PermissionRequester> permissionProvider = component.permissionRequesterProvider;
        PermissionCheckFactory permissionChecker = new PermissionCheckFactory(permissionProvider, sessionProvider, telephonyInfo, 0);
        Provider6<FeedbackProvider2> httpClient = this.httpClientProvider;
        RdProviderFactory deviceId = this.deviceIdProvider;
        BundleProvider bundleProvider = new BundleProvider(httpClient, connectivityProvider, deviceId);
        this.photoUploader = new ServiceProviderFactory3(permissionChecker, bundleProvider, permissionProvider, 1);
        ContextProviderFactory networkInfo = this.networkInfo;
        ServiceFactory10 serviceFactory10 = new ServiceFactory10(appContext, networkInfo, 1);
        MessageFactory messages = new MessageFactory(httpClient, connectivityProvider, serviceFactory10, deviceId);
        // captureController, photoStore, dialogController and sessionController each pair an
        // HTTP-backed factory with the SIM info provider; captureController also takes
        // telephonyInfo.
        this.captureController = new SwitchingProvider(messages, simInfo, telephonyInfo);
        NetworkProviderFactory networkProvider = new NetworkProviderFactory(appContext, networkInfo, 0);
        FbProvider fbProvider = new FbProvider(httpClient, connectivityProvider, networkProvider, deviceId);
        this.photoStore = new ConversationStore(fbProvider, simInfo);
        FeatureProviderFactory featureProvider = new FeatureProviderFactory(appContext, featureFlags, 1);
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = component.diagnosticsRepositoryProvider;
        RdProviderFactory deviceIdFactory;
        // The assignment inside the argument list only creates the alias deviceIdFactory for the
        // same device id factory, which is reused by the session storage and service locator
        // factories.
        StorageFactory storage = new StorageFactory(httpClient, connectivityProvider, featureProvider, diagnosticsRepositoryProvider, deviceIdFactory = deviceId);
        ProviderFactory9 simInfo2;
        PermissionCheckFactory permissionChecker2;
        Provider6<PermissionRequester> permissionProvider2;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider2;
        // The inline assignments alias existing locals. The bridge on the next line takes the same
        // inputs but puts the permission provider before the diagnostics repository, the reverse
        // of this call, so check argument order when editing either one.
        this.dialogController = new ConnectivityIssueCheckerFactory(storage, simInfo2 = simInfo, permissionChecker2 = permissionChecker, diagnosticsRepositoryProvider2 = diagnosticsRepositoryProvider, permissionProvider2 = permissionProvider);
        SessionStorageFactory sessionStorage = new SessionStorageFactory(httpClient, connectivityProvider, deviceIdFactory);
        this.sessionController = new WebSectionBridge(sessionStorage, simInfo2, permissionChecker2, permissionProvider2, diagnosticsRepositoryProvider2);
        CameraSource cameraSource = component.cameraSource;
        ProviderFactory28 fileSource = component.fileSource;
        TelephonyDependencyFactory telephonyDependencies = new TelephonyDependencyFactory(cameraSource, fileSource, telephonyManagerProvider);
        CallProviderFactory callProvider = new CallProviderFactory(telephonyDependencies, sessionProvider, permissionProvider2, telephonyInfo);
        ServiceLocatorFactory serviceLocator = new ServiceLocatorFactory(connectivityProvider, httpClient, deviceIdFactory);
        // Built in the component's app scope from a call provider over camera, file and telephony
        // sources, a service locator and the diagnostics repository.
        this.nfeController = NfeFeedbackProviders.create(component.appScope, callProvider, serviceLocator, diagnosticsRepositoryProvider2);
        // Bundles the shared lock with nine providers built above, so it must stay after all of
        // those assignments.
        DiagnosticsDependencies dependencies = new DiagnosticsDependencies(sharedLock, this.analyticsTracker, this.featureFlags, this.diagnosticsProvider, this.photoUploader, this.captureController, this.photoStore, this.dialogController, this.sessionController, this.nfeController);
        Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = component.diagnosticsRepositoryProvider;
        RepositoryHelperFactory helper = new RepositoryHelperFactory(repositoryProvider, this.deviceIdProvider);
        RepositoryCheckFactory checker = new RepositoryCheckFactory(repositoryProvider, 2);
        ActionBuilderFactory actionBuilder = new ActionBuilderFactory(dependencies, helper, checker, repositoryProvider);
        // The only source accept uses for the full diagnostics object. It is built from the
        // bundled dependencies plus a repository helper and checker.
        this.diagnosticsManager = InteractionHelper.create(component.appScope, actionBuilder);
    }

    @Override
    public final void accept(Object obj) {
        // Any object other than a PinNfeActivity fails this cast.
        PinNfeActivity activity = (PinNfeActivity) obj;
        AppComponent3 appComponent3 = this.component;
        activity.sessionManager = appComponent3.sessionManagerProvider.get();
        SessionProvider2 session = this.userProvider.get();
        activity.screenTracker = new ScreenTracker2(session);
        activity.navigator = appComponent3.navigatorProvider.get();
        activity.keyboardHelper = new KeyboardHelper();
        FeedbackProvider2 feedback = this.httpClientProvider.get();
        activity.feedbackHolder = new FeedbackProviderHolder(feedback);
        Activity activity1 = this.activityProvider.get();
        activity.dialogs = new ActivityDialogs(activity1);
        PreferenceStore preferenceStore = appComponent3.preferenceStoreProvider.get();
        activity.preferenceStoreHolder = new ValueHolder(preferenceStore);
        // Makes a second get on the preference store provider, separate from the one wrapped just
        // above, under the key capturedPhoto.
        activity.capturedPhotoStore = HashCombiner.create(appComponent3.preferenceStoreProvider.get(), "capturedPhoto");
        activity.helper = new PinNfeHelper();
        TweakRepository tweakRepository = appComponent3.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = appComponent3.diagnosticsRepositoryProvider.get();
        DiagnosticsPolicy policy = new DiagnosticsPolicy(diagnosticsRepository);
        // Throws if the component supplied no tweak repository. The diagnostics manager is fetched
        // next whether or not it ends up used.
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        ConnectivityDiagnostics diagnostics = (ConnectivityDiagnostics) this.diagnosticsManager.get();
        Intrinsics.checkNotNullParameter(diagnostics, "connectivityDiagnosticsManager");
        // The tweak wins; without it the repository's default decides, else diagnostics stay off
        Object value = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // With no tweak value, the repository default decides, and a missing default counts as
        // disabled. Example: tweak unset and default enabled true gives the full manager.
        if (value == null) {
            DiagnosticsConfig result = policy.getDefault();
            value = result != null ? result.enabled : false;
        }
        // The chosen value must be a Boolean or this cast fails; false selects a fresh
        // NoOpConnectivityDiagnostics.
        ConnectivityDiagnostics connectivity = !((Boolean) value).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnostics;
        activity.diagnosticsHolder = new ValueHolder(connectivity);
        activity.secureSessionRepository = appComponent3.secureSessionRepositoryProvider.get();
        activity.secureSessionInteractor = appComponent3.secureSessionInteractorProvider.get();
        activity.pinUseCase = appComponent3.createPinUseCase();
        Context context = appComponent3.contextProvider.get();
        activity.toaster = new ContextToaster(context, 0);
        // A separate get on the same provider already read for feedbackHolder.
        activity.feedbackProvider = this.httpClientProvider.get();
        Activity activity2 = this.activityProvider.get();
        DeviceAuthTweak deviceAuthTweak = appComponent3.createDeviceAuthTweak();
        activity.componentSupplier = new ComponentSupplier(activity2, deviceAuthTweak);
        // The component's pin unlock manager is cast and wrapped in a new controller on each
        // injection.
        activity.pinUnlockController = new PinUnlockController((PinUnlockManager) appComponent3.pinUnlockManagerProvider.get());
        AnalyticsTracker3 analyticsTracker = appComponent3.analyticsProvider.get();
        activity.analyticsTrackerHolder = new AnalyticsTrackerHolder3(analyticsTracker);
    }
}
