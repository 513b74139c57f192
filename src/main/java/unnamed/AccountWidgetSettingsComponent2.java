/*
 * Builds the object graph for the account widget settings screen and injects it into the settings
 * activity. The constructor combines providers taken from the app-level AppComponent3 with
 * screen-level ones derived from the LoginContextHolder. Each factory is wired from ones created
 * on earlier lines, so the order of statements follows the dependencies. accept fills the
 * activity's fields by calling get() on these providers, and uses a tweak flag to choose between
 * the real connectivity diagnostics and a DefaultSdkFlag. createSettingsInjector hands this same
 * component to a fragment injector, so a fragment reaches the same graph.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.accountwidget.ui.AccountWidgetSettingsActivity;
import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class AccountWidgetSettingsComponent2 implements ValueSink, AccountWidgetSettingsFragment.FragmentComponentProvider {
    /**
     * App-level component kept after construction because accept reads several of its providers
     * again at injection time.
     */
    public final AppComponent3 appComponent;
    public final Provider6<SessionProvider2> sessionProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final ConversationStore conversationStore;
    public final Provider6<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider;
    public final RdProviderFactory rdProviderFactory;
    public final WebSectionBridge webSectionBridge;
    public final ConnectivityIssueCheckerFactory stFactory;
    public final ServiceProviderFactory3 serviceProviderFactory;
    public final SwitchingProvider switchingProvider;
    public final Provider6<AirplaneModeCheck> airplaneModeCheckProvider;
    public final Provider6<ConnectivityDiagnostics> diagnosticsProvider;
    public final ProviderFactory9 telephonyProviderFactory;
    public final ContextProviderFactory contextProviderFactory;
    public final RequestExecutor requestExecutor;
    public final TimerFactory timerFactory;
    public final Provider6<ResourceProvider> resourceProvider;
    /**
     * Always this same instance, set as the first constructor statement, and passed to
     * AccountWidgetSettingsInjector so fragment injection reuses this graph.
     */
    public final AccountWidgetSettingsComponent2 selfComponent;
    public final Provider6<AccountWidgetSettingsViewModel> viewModelProvider;
    public final Provider6<Activity> activityProvider;

    public AccountWidgetSettingsComponent2(AppComponent3 appComponent, LoginContextHolder loginContextHolder) {
        this.selfComponent = this;
        this.appComponent = appComponent;
        // One FeedbackModule instance is shared by feedbackProvider below and by providerWrapper2
        // near the end of the constructor.
        FeedbackModule composeUtils = new FeedbackModule();
        // Created here and handed only to ChatPresenterDependencies.
        SharedLock sharedLock = new SharedLock(0);
        // Shared by the ObHniConfigFactory and the FactoryProvider2, so both use one mapper.
        WidgetTypeMapper widgetTypeMapper = new WidgetTypeMapper();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        Provider6<CacheEntry2> cacheEntryProvider = appComponent.cacheEntryProvider;
        Provider6<DataStore> storageProvider = appComponent.storageProvider;
        // Combines the analytics tracker and cache entry providers and wraps them with the app
        // component's fallbackProvider; accept later wraps the result in a ScreenTracker2.
        this.sessionProvider = MemoizedProviders.memoized(new DualProvider(analyticsTrackerProvider, cacheEntryProvider, 0), appComponent.fallbackProvider);
        // contextProvider, feedbackProvider, activityProvider and resourceProvider must be
        // assigned in this order, because feedbackProvider reads contextProvider and
        // resourceProvider reads activityProvider.
        this.contextProvider = ContextProviders.create(loginContextHolder);
        this.feedbackProvider = FeedbackProviders.create(composeUtils, this.contextProvider);
        this.activityProvider = FlowFactory.toFlow(loginContextHolder);
        this.resourceProvider = ResourceProviders.create(loginContextHolder, this.activityProvider);
        DualProvider2 dualProvider = new DualProvider2(storageProvider, this.resourceProvider);
        Provider6<DeviceModelUtils> deviceModelProvider = appComponent.deviceModelProvider;
        Provider6<ConnectivityDiagnosticsRepository> connectivityRepositoryProvider = appComponent.connectivityRepositoryProvider;
        // Bundles the device model, the connectivity repository and the storage-plus-resources
        // pair into one DeviceDiagnosticsHolder for the request executor.
        this.requestExecutor = new RequestExecutor(new DeviceDiagnosticsHolder(deviceModelProvider, connectivityRepositoryProvider, dualProvider), 2);
        this.timerFactory = new TimerFactory(connectivityRepositoryProvider, 1);
        Provider6<Context> appContextProvider = appComponent.contextProvider;
        Provider6<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        // Reused below as the local providerFactory9 by the chat session provider, switching
        // provider, conversation store, connectivity checker and web section bridge.
        this.telephonyProviderFactory = new ProviderFactory9(appContextProvider, telephonyManagerProvider, 1);
        this.rdProviderFactory = new RdProviderFactory(analyticsTrackerProvider, 0);
        Provider6<Context> contextProvider2 = this.contextProvider;
        this.contextProviderFactory = new ContextProviderFactory(contextProvider2);
        ServiceFactory11 serviceFactory = new ServiceFactory11(contextProvider2, this.contextProviderFactory, 1);
        // Needs the telephony factory, rdProviderFactory and a feedback factory built from
        // feedbackProvider and serviceFactory, so it can only come after all three are assigned.
        this.airplaneModeCheckProvider = TextUtils2.createProvider(this.telephonyProviderFactory, this.rdProviderFactory, new FeedbackProviderFactory(this.feedbackProvider, this.rdProviderFactory, serviceFactory));
        ProviderWrapper providerWrapper = appComponent.providerWrapper;
        SettingsProviderFactory settingsProviderFactory = new SettingsProviderFactory(providerWrapper, 1);
        ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(widgetTypeMapper, settingsProviderFactory, 0);
        Provider6<Context> contextProvider3 = this.contextProvider;
        ContextBinder contextBinder = new ContextBinder(contextProvider3, 3);
        Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SubscriptionProviderFactory subscriptionProviderFactory = new SubscriptionProviderFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resourceProvider = this.resourceProvider;
        EventBus eventBus = new EventBus(resourceProvider, 1);
        FactoryProvider2 factoryProvider = new FactoryProvider2(widgetTypeMapper, eventBus, 2);
        ProviderFactory9 providerFactory9 = this.telephonyProviderFactory;
        // Feeds both chatProviderFactory and, later, the PrefetchedDataProvider.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextBinder, subscriptionProviderFactory, factoryProvider, providerFactory9);
        Provider6<PermissionRequester> permissionRequesterProvider = appComponent.permissionRequesterProvider;
        // Shared by serviceProviderFactory, the connectivity issue checker and the web section
        // bridge.
        ChatProviderFactory chatProviderFactory = new ChatProviderFactory(permissionRequesterProvider, chatSessionProvider, subscriptionProviderFactory, 0);
        Provider6<FeedbackProvider2> feedbackProvider2 = this.feedbackProvider;
        RdProviderFactory rdProviderFactory = this.rdProviderFactory;
        BundleProvider bundleProvider = new BundleProvider(feedbackProvider2, resourceProvider, rdProviderFactory);
        this.serviceProviderFactory = new ServiceProviderFactory3(chatProviderFactory, bundleProvider, permissionRequesterProvider, 1);
        ContextProviderFactory contextProviderFactory = this.contextProviderFactory;
        ServiceFactory10 serviceFactory10 = new ServiceFactory10(contextProvider3, contextProviderFactory, 1);
        // ChatSessionFactory here, and FbProvider, NotificationProviderFactory, CaSelectorProvider
        // and RecoveryProvider below, all take the feedback and resource providers plus
        // rdProviderFactory and differ only in their other dependencies.
        ChatSessionFactory chatSessionFactory = new ChatSessionFactory(feedbackProvider2, resourceProvider, serviceFactory10, rdProviderFactory);
        this.switchingProvider = new SwitchingProvider(chatSessionFactory, providerFactory9, subscriptionProviderFactory);
        SwitchingProvider18 switchingProvider18 = new SwitchingProvider18(contextProvider3, contextProviderFactory, 0);
        FbProvider fbProvider = new FbProvider(feedbackProvider2, resourceProvider, switchingProvider18, rdProviderFactory);
        this.conversationStore = new ConversationStore(fbProvider, providerFactory9);
        TimerProviderFactory timerProviderFactory = new TimerProviderFactory(contextProvider3, this.timerFactory, 1);
        NotificationProviderFactory notificationProviderFactory = new NotificationProviderFactory(feedbackProvider2, resourceProvider, timerProviderFactory, connectivityRepositoryProvider, rdProviderFactory);
        this.stFactory = new ConnectivityIssueCheckerFactory(notificationProviderFactory, providerFactory9, chatProviderFactory, connectivityRepositoryProvider, permissionRequesterProvider);
        CaSelectorProvider caSelectorProvider = new CaSelectorProvider(feedbackProvider2, resourceProvider, rdProviderFactory);
        this.webSectionBridge = new WebSectionBridge(caSelectorProvider, providerFactory9, chatProviderFactory, permissionRequesterProvider, connectivityRepositoryProvider);
        SettingsRepository settingsRepository = appComponent.settingsRepository;
        ProviderFactory28 providerFactory28 = appComponent.viewModelFactory;
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(settingsRepository, providerFactory28, telephonyManagerProvider);
        PrefetchedDataProvider prefetchedDataProvider = new PrefetchedDataProvider(telephonyDependencyFactory, chatSessionProvider, permissionRequesterProvider, subscriptionProviderFactory);
        RecoveryProvider recoveryProvider = new RecoveryProvider(resourceProvider, feedbackProvider2, rdProviderFactory);
        // Second-SIM feedback is scoped through appComponent.scopeProvider and draws on prefetched
        // telephony data, recovery and the connectivity repository.
        this.secondSimFeedbackProvider = ConnectivityProviders.create(appComponent.scopeProvider, prefetchedDataProvider, recoveryProvider, connectivityRepositoryProvider);
        // Gathers the ten collaborators built so far, so every field it reads must already be
        // assigned; it then feeds TextLayoutProvider and, through it, diagnosticsProvider.
        ChatPresenterDependencies chatPresenterDependencies = new ChatPresenterDependencies(sharedLock, this.requestExecutor, this.timerFactory, this.airplaneModeCheckProvider, this.serviceProviderFactory, this.switchingProvider, this.conversationStore, this.stFactory, this.webSectionBridge, this.secondSimFeedbackProvider);
        // Reads the same app-level field as connectivityRepositoryProvider earlier, under a new
        // local name.
        Provider6<ConnectivityDiagnosticsRepository> connectivityRepositoryProvider4 = appComponent.connectivityRepositoryProvider;
        ChatLayout chatLayout = new ChatLayout(connectivityRepositoryProvider4, this.rdProviderFactory);
        DiagnosticsRepositoryFactory diagnosticsRepositoryFactory = new DiagnosticsRepositoryFactory(connectivityRepositoryProvider4, 2);
        TextLayoutProvider diagnosticsManagerFactory = new TextLayoutProvider(chatPresenterDependencies, chatLayout, diagnosticsRepositoryFactory, connectivityRepositoryProvider4);
        // Scoped through appComponent.scopeProvider; accept fetches it on every injection.
        this.diagnosticsProvider = DiagnosticsProviders.create(appComponent.scopeProvider, diagnosticsManagerFactory);
        Provider6<KeyValueStorage> storageProvider2 = appComponent.keyValueProvider;
        Provider6<KeyValueStorage> cacheStorageProvider = appComponent.cacheStorageProvider;
        // Despite its name, this is the DataStore storageProvider from the app component, not
        // cacheStorageProvider.
        Provider6<DataStore> cacheStorageProvider2 = storageProvider;
        StorageSelector storageSelector = new StorageSelector(storageProvider2, cacheStorageProvider, cacheStorageProvider2);
        // Goes into both SwitchingProvider7 and SessionProvider4.
        BottomNavStorage bottomNavStorage = new BottomNavStorage(storageSelector, 3);
        SwitchingProvider7 switchingProvider7 = new SwitchingProvider7(bottomNavStorage, 2);
        // The TimerProviderFactory class used for timers above is built here from the two storage
        // providers instead.
        TimerProviderFactory storageFactory = new TimerProviderFactory(storageProvider2, cacheStorageProvider2, 0);
        DeferredHolder deferredHolder = appComponent.deferredHolder;
        DeferredProvider deferredProvider = new DeferredProvider(deferredHolder, 0);
        DualProviderFactory dualProviderFactory = new DualProviderFactory(storageFactory, deferredProvider, 0);
        // Passed both to SessionProvider4 and directly to the view model factory.
        SessionManagerFactory sessionManagerFactory = new SessionManagerFactory(dualProviderFactory, 0);
        Provider6<Activity> activityProvider = this.activityProvider;
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(activityProvider, 1);
        ProviderInput providerInput = appComponent.providerInput;
        ActivityScopedProvider activityScopedProvider = new ActivityScopedProvider(activityProvider, providerInput);
        ProviderFactory19 providerFactory19 = new ProviderFactory19(analyticsTrackerProvider, 0);
        SharedPreferencesProvider sharedPreferencesProvider = new SharedPreferencesProvider(loginContextHolder, 2);
        ServiceProvider2 serviceProvider2 = appComponent.serviceProvider2;
        ScopedProvider scopedProvider = new ScopedProvider(activityProvider, serviceProvider2, 0);
        KeyValueProviderFactory keyValueProviderFactory = new KeyValueProviderFactory(cacheStorageProvider, 1);
        StorageScopeHolder storageScopeHolder = new StorageScopeHolder(keyValueProviderFactory, 2);
        ScopeProvider scopeProvider = new ScopeProvider(storageScopeHolder, 2);
        SessionProvider4 sessionProvider4 = new SessionProvider4(sessionManagerFactory, bottomNavStorage);
        SessionProviderWrapper sessionProviderWrapper = new SessionProviderWrapper(this.sessionProvider, 2);
        // Built from the shared FeedbackModule and the wrapped session provider, and distinct from
        // the appComponent.providerWrapper used for the settings factory.
        ProviderWrapper providerWrapper2 = new ProviderWrapper(composeUtils, sessionProviderWrapper, 0);
        ServiceProvider9 serviceProvider9 = appComponent.serviceProvider9;
        Lifecycle lifecycleHolder = appComponent.lifecycleHolder;
        // The view model factory takes fourteen collaborators, so it is built last and then
        // wrapped with ProviderFactory4.asDoubleChecked.
        this.viewModelProvider = ProviderFactory4.asDoubleChecked(new ViewModelProviderFactory2(switchingProvider7, sessionManagerFactory, serviceProviderFactory, activityScopedProvider, serviceProvider9, this.feedbackProvider, providerFactory19, sharedPreferencesProvider, lifecycleHolder, this.resourceProvider, scopedProvider, scopeProvider, sessionProvider4, providerWrapper2));
    }

    @Override
    public AccountWidgetSettingsFragment.FragmentInjectionComponent createSettingsInjector() {
        // Returns a new injector on every call, each holding this component.
        return new AccountWidgetSettingsInjector(this.selfComponent);
    }

    @Override
    public void accept(Object o) {
        // The argument must be an AccountWidgetSettingsActivity; any other type throws
        // ClassCastException before any field is set.
        AccountWidgetSettingsActivity activity = (AccountWidgetSettingsActivity) o;
        AppComponent3 appComponent = this.appComponent;
        activity.settingsStore = appComponent.settingsStoreProvider.get();
        SessionProvider2 sessionProvider = this.sessionProvider.get();
        // Each injection wraps the current session provider result in a new ScreenTracker2;
        // HandlerFactory, HexUtils and ScreenStateResolver below are likewise created on every
        // call.
        activity.screenTracker = new ScreenTracker2(sessionProvider);
        activity.appNavigator = appComponent.navigatorProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedbackProvider2 = this.feedbackProvider.get();
        activity.feedbackProviderHolder = new FeedbackProviderHolder(feedbackProvider2);
        Activity activity2 = this.activityProvider.get();
        activity.closeAllActivitiesAction = new CloseAllActivitiesAction(activity2);
        CapturedPhotoState capturedPhotoState = appComponent.capturedPhotoStateProvider.get();
        // This field takes a manager wrapping the captured photo state, separate from the
        // connectivityDiagnostics field set below.
        activity.connectivityDiagnosticsManager = new ConnectivityDiagnosticsManager(capturedPhotoState);
        // Calls capturedPhotoStateProvider.get() a second time and combines the result with the
        // "capturedPhoto" label.
        activity.capturedPhotoKey = HashCombiner.createEmpty(appComponent.capturedPhotoStateProvider.get(),
                "capturedPhoto");
        activity.hexUtils = new HexUtils();
        TweakRepository clock3 = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = appComponent.connectivityRepositoryProvider.get();
        DiagnosticsFactory diagnosticsFactory = new DiagnosticsFactory(connectivityDiagnosticsRepository);
        // These null checks run before the tweak is read, so a null repository or diagnostics
        // instance stops injection with the earlier fields already set.
        Intrinsics.checkNotNullParameter(clock3, "tweakRepository");
        // Fetched even when the flag turns out false and DefaultSdkFlag replaces it.
        ConnectivityDiagnostics connectivityDiagnostics = this.diagnosticsProvider.get();
        Intrinsics.checkNotNullParameter(connectivityDiagnostics, "connectivityDiagnosticsManager");
        // A set tweak value wins. Only a null value falls back to diagnosticsFactory.evaluate(),
        // and a null result from that counts as false. For example, an unset tweak plus a null
        // evaluation gives false, which selects DefaultSdkFlag.
        Object diagnosticsEnabled = clock3.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (diagnosticsEnabled == null) {
            DiagnosticsResult diagnosticsResult = diagnosticsFactory.evaluate();
            diagnosticsEnabled = diagnosticsResult != null ? diagnosticsResult.value : false;
        }
        // The value is cast to Boolean, so a set tweak must hold a Boolean; true keeps the real
        // diagnostics, false swaps in DefaultSdkFlag, and either is wrapped in a new
        // ConnectivityDiagnosticsManager.
        ConnectivityDiagnostics connectivityDiagnostics2 = !((Boolean) diagnosticsEnabled).booleanValue()
                ? new DefaultSdkFlag()
                : connectivityDiagnostics;
        activity.connectivityDiagnostics = new ConnectivityDiagnosticsManager(connectivityDiagnostics2);
        activity.dataStore = appComponent.dataStoreProvider.get();
        activity.userStore = appComponent.userStoreProvider.get();
        activity.loggerFactory = appComponent.getLoggerFactory();
        Context context = appComponent.contextProvider.get();
        // Uses the app-level context from appComponent, not the screen contextProvider built in
        // the constructor.
        activity.contextHolder = new ContextHolder16(context, 0);
        activity.screenStateResolver = new ScreenStateResolver();
        activity.stateStore = appComponent.getStateStore();
    }
}
