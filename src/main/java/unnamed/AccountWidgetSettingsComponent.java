package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.accountwidget.ui.AccountWidgetSettingsFragment;
import com.elrefen.accountwidget.ui.LiteAccountWidgetSettingsActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Dependency graph for the account widget settings screen. Graph-wide providers are built once in
 * the constructor, and accept fills a LiteAccountWidgetSettingsActivity from them.
 */
public final class AccountWidgetSettingsComponent implements ValueSink, AccountWidgetSettingsFragment.FragmentComponentProvider {
    public final AccountWidgetSettingsComponent self = this;
    public final AppComponent3 component;
    public final Provider6<Session> mainThreadProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<TelephonyInfoHolder> repositoryProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> permissionsProvider;
    public final RequestExecutor tweakRepositoryHolder;
    public final TimerFactory connectivityStateHolder;
    public final ProviderFactory9 telephonyInfoHolder;
    public final RdProviderFactory simStateHolder;
    public final ContextProviderFactory phoneNumberStore;
    public final Provider6<AirplaneModeCheck> connectivityDiagnosticsProvider;
    public final NetworkInfoHolder networkStateRepository;
    public final SwitchingProvider accountWidgetSettingsHolder;
    public final ProviderFactory28 simCardHolder;
    public final CarrierSettingsCheck carrierSettingsHolder;
    public final CarrierDiagnosticsCheck carrierSettingsDiagnosticsHolder;
    public final Provider6<ApnDiagnosticsCheck> diagnosticsHolder;
    public final Provider6<ConnectivityDiagnostics> diagnosticsViewModelProvider;
    public final Provider6<ChatPresenter> settingsPresenterProvider;

    /**
     * Build order matters. Each factory captures the providers it is given, so a provider must be
     * assigned before anything that takes it is constructed. For example, contextProvider has to
     * come before repositoryProvider and phoneNumberStore.
     */
    public AccountWidgetSettingsComponent(AppComponent3 appComponent3, LoginContextHolder loginContext) {
        this.component = appComponent3;
        ComposeUtils replyToViewModel = new ComposeUtils();
        // withLocation is created here and handed only to ConnectivityChecksFactory.
        SharedLock withLocation = new SharedLock(0);
        SimInfoModule phoneNumberFormatter = new SimInfoModule();
        DualProvider certPinningHook = new DualProvider(appComponent3.eventTrackerProvider, appComponent3.sessionStoreProvider, 0);
        // This wraps certPinningHook so one instance is shared, and accept reuses the same
        // mainThreadProvider for SessionProvider2.
        this.mainThreadProvider = MemoizedProviders.memoized(certPinningHook, appComponent3.mainThreadScheduler);
        // contextProvider, activityProvider and permissionsProvider all come from loginContext, so
        // this component must not outlive that context.
        this.contextProvider = ContextProviders.create(loginContext);
        this.repositoryProvider = ProviderFactories.create(replyToViewModel, this.contextProvider);
        this.activityProvider = FlowFactory.create(loginContext);
        this.permissionsProvider = PermissionsProviders.create(loginContext, this.activityProvider);
        TelephonyInfoProvider userSessionStorage = new TelephonyInfoProvider(appComponent3.permissionCheckerProvider, this.permissionsProvider);
        ConnectivityStateFactory networkConnectionManager = new ConnectivityStateFactory(appComponent3.connectivityMonitorProvider, appComponent3.diagnosticsProvider, userSessionStorage);
        this.tweakRepositoryHolder = new RequestExecutor(networkConnectionManager, 2);
        this.connectivityStateHolder = new TimerFactory(appComponent3.diagnosticsProvider, 1);
        this.telephonyInfoHolder = new ProviderFactory9(appComponent3.contextProvider, appComponent3.telephonyManagerProvider, 1);
        this.simStateHolder = new RdProviderFactory(appComponent3.eventTrackerProvider, 0);
        this.phoneNumberStore = new ContextProviderFactory(this.contextProvider);
        // This local shadows the simStateHolder field, and the field is a different type. Both go
        // to AirplaneModeStateFactory below, so keep them apart when editing.
        PhoneNumberFormatterFactory simStateHolder = new PhoneNumberFormatterFactory(this.contextProvider, this.phoneNumberStore, 1);
        this.connectivityDiagnosticsProvider = TextUtils2.create(this.telephonyInfoHolder, this.simStateHolder, new AirplaneModeStateFactory(this.repositoryProvider, this.simStateHolder, simStateHolder));
        NodeAlignmentLinesBase screenValueDatabase = new NodeAlignmentLinesBase(phoneNumberFormatter, new SwitchingProvider7(appComponent3.simInfoProvider, 1), 0);
        MedalliaKeys fileUploaderService = new MedalliaKeys(this.contextProvider, 3);
        NetworkStateRepository fileDownloaderService = new NetworkStateRepository(appComponent3.telephonyManagerProvider, appComponent3.subscriptionManagerProvider, 1);
        SharedPreferencesProvider serviceModuleFactory = new SharedPreferencesProvider(this.permissionsProvider, 1);
        PhoneNumberPresenter phoneNumberPresenter = new PhoneNumberPresenter(screenValueDatabase, fileUploaderService, fileDownloaderService, new FactoryProvider2(phoneNumberFormatter, serviceModuleFactory, 2), this.telephonyInfoHolder);
        ScreenStateResolver packageInfoHolder = new ScreenStateResolver(appComponent3.networkInfoProvider, phoneNumberPresenter, fileDownloaderService, 0);
        // provider4 is only an alias for repositoryProvider and is reused by the check factories
        // that follow.
        Provider6<TelephonyInfoHolder> provider4 = this.repositoryProvider;
        this.networkStateRepository = new NetworkInfoHolder(packageInfoHolder, new BundleProvider(provider4, this.permissionsProvider, this.simStateHolder), appComponent3.networkInfoProvider, 1);
        CarrierSettings carrierSettings = new CarrierSettings(provider4, this.permissionsProvider, new CarrierSettingsSource(this.contextProvider, this.phoneNumberStore, 1), this.simStateHolder);
        this.accountWidgetSettingsHolder = new SwitchingProvider(carrierSettings, this.telephonyInfoHolder, fileDownloaderService);
        SimCardCheckFactory simCardCheckFactory = new SimCardCheckFactory(provider4, this.permissionsProvider, new SimCardStateFactory(this.contextProvider, this.phoneNumberStore, 0), this.simStateHolder);
        this.simCardHolder = new ProviderFactory28(simCardCheckFactory, this.telephonyInfoHolder);
        PairedProviderFactory connectivityTimerFactory = new PairedProviderFactory(this.contextProvider, this.connectivityStateHolder, 1);
        RoamingCheckFactory roamingCheckFactory = new RoamingCheckFactory(provider4, this.permissionsProvider, connectivityTimerFactory, appComponent3.diagnosticsProvider, this.simStateHolder);
        this.carrierSettingsHolder = new CarrierSettingsCheck(roamingCheckFactory, this.telephonyInfoHolder, packageInfoHolder, appComponent3.diagnosticsProvider, appComponent3.networkInfoProvider);
        this.carrierSettingsDiagnosticsHolder = new CarrierDiagnosticsCheck(new DiagnosticsCheckFactory(provider4, this.permissionsProvider, this.simStateHolder), this.telephonyInfoHolder, packageInfoHolder, appComponent3.networkInfoProvider, appComponent3.diagnosticsProvider);
        ApnSettingsFactory apnSettingsFactory = new ApnSettingsFactory(appComponent3.networkClient, appComponent3.deviceInfo, appComponent3.telephonyManagerProvider);
        ApnCheckFactory apnCheckFactory = new ApnCheckFactory(apnSettingsFactory, phoneNumberPresenter, appComponent3.networkInfoProvider, fileDownloaderService);
        ApnStateFactory apnStateFactory = new ApnStateFactory(this.permissionsProvider, provider4, this.simStateHolder);
        this.diagnosticsHolder = ApnCheckProviders.create(appComponent3.connectivityDiagnosticsModule, apnCheckFactory, apnStateFactory, appComponent3.diagnosticsProvider);
        // Every per-issue check holder feeds this one factory. A new check needs its holder built
        // above and passed here.
        ConnectivityChecksFactory checksFactory = new ConnectivityChecksFactory(withLocation, this.tweakRepositoryHolder, this.connectivityStateHolder,
            this.connectivityDiagnosticsProvider, this.networkStateRepository, this.accountWidgetSettingsHolder, this.simCardHolder,
            this.carrierSettingsHolder, this.carrierSettingsDiagnosticsHolder, this.diagnosticsHolder);
        DiagnosticsStateFactory diagnosticsStateFactory = new DiagnosticsStateFactory(appComponent3.diagnosticsProvider, this.simStateHolder);
        DiagnosticsEventFactory diagnosticsEventFactory = new DiagnosticsEventFactory(appComponent3.diagnosticsProvider, 2);
        // The manager factory goes through the app's connectivityDiagnosticsModule, and accept
        // later reads the result through diagnosticsViewModelProvider.
        this.diagnosticsViewModelProvider = DiagnosticsFactory.create(appComponent3.connectivityDiagnosticsModule,
            new TextLayoutProvider(checksFactory, diagnosticsStateFactory, diagnosticsEventFactory, appComponent3.diagnosticsProvider));
        UserPreferencesFactory userPreferencesFactory = new UserPreferencesFactory(appComponent3.userPreferencesProvider, appComponent3.appPreferencesProvider, appComponent3.permissionCheckerProvider);
        SettingsRepositoryFactory settingsRepositoryFactory = new SettingsRepositoryFactory(userPreferencesFactory, 3);
        SettingsInteractorFactory settingsInteractorFactory = new SettingsInteractorFactory(settingsRepositoryFactory, 2);
        PairedProviderFactory preferencesPermissionFactory = new PairedProviderFactory(appComponent3.userPreferencesProvider, appComponent3.permissionCheckerProvider, 0);
        AccountConfigFactory accountConfigFactory = new AccountConfigFactory(preferencesPermissionFactory, new ConfigurationFactory(appComponent3.accountSettings, 0), 0);
        AccountRepositoryFactory accountRepositoryFactory = new AccountRepositoryFactory(accountConfigFactory, 0);
        ActivityNavigatorFactory activityNavigatorFactory = new ActivityNavigatorFactory(this.activityProvider, 1);
        RouterFactory routerFactory = new RouterFactory(this.activityProvider, appComponent3.navigationRegistry);
        TrackingFactory trackingFactory = new TrackingFactory(appComponent3.eventTrackerProvider, 0);
        ActivityModuleProvider activityModuleProvider = new ActivityModuleProvider(loginContext, 2);
        FeatureCheckerFactory featureCheckerFactory = new FeatureCheckerFactory(this.activityProvider, appComponent3.featureFlags, 0);
        DateFormatterFactory dateFormatterFactory = new DateFormatterFactory(new FormatterFactory(new LocaleFactory(appComponent3.appPreferencesProvider, 1), 2), 2);
        AccountWidgetRepositoryFactory accountWidgetRepositoryFactory = new AccountWidgetRepositoryFactory(accountRepositoryFactory, settingsRepositoryFactory);
        // replyToViewModel is shared with repositoryProvider, so both see the same module
        // instance.
        ScopedProvider sessionScopedProvider = new ScopedProvider(replyToViewModel, new SessionStateFactory(this.mainThreadProvider, 2), 0);
        // The settings presenter is built last because its view model takes providers from almost
        // every block above.
        this.settingsPresenterProvider = Provider4Factory.create(
            new AccountWidgetSettingsViewModel(settingsInteractorFactory, accountRepositoryFactory, activityNavigatorFactory, routerFactory,
                appComponent3.widgetManager, this.repositoryProvider, trackingFactory, activityModuleProvider, appComponent3.clockProvider,
                this.permissionsProvider, featureCheckerFactory, dateFormatterFactory, accountWidgetRepositoryFactory, sessionScopedProvider));
    }

    @Override
    public final void accept(Object str) {
        LiteAccountWidgetSettingsActivity accountWidgetSettingsFragmentDiagnosticsWorker = (LiteAccountWidgetSettingsActivity) str;
        accountWidgetSettingsFragmentDiagnosticsWorker.navigator = this.component.navigatorProvider.get();
        accountWidgetSettingsFragmentDiagnosticsWorker.sessionProvider = new SessionProvider2(this.mainThreadProvider.get());
        accountWidgetSettingsFragmentDiagnosticsWorker.screenTracker = this.component.screenTrackerProvider.get();
        accountWidgetSettingsFragmentDiagnosticsWorker.keyboardHelper = new KeyboardHelper();
        accountWidgetSettingsFragmentDiagnosticsWorker.telephonyInfoPresenter = new TelephonyInfoPresenter(this.repositoryProvider.get());
        accountWidgetSettingsFragmentDiagnosticsWorker.activityStarter = new ActivityStarter(this.activityProvider.get());
        accountWidgetSettingsFragmentDiagnosticsWorker.stateStoreHolder = new InstanceHolder(this.component.stateStoreProvider.get());
        // This reads the "capturedPhoto" entry from the app state store and keeps it on the
        // activity.
        accountWidgetSettingsFragmentDiagnosticsWorker.capturedPhotoEntry = StateStores.entry(this.component.stateStoreProvider.get(), "capturedPhoto");
        accountWidgetSettingsFragmentDiagnosticsWorker.dialogFactory = new DialogFactory();
        // la4.f below rejects a null tweakRepository or diagnostics manager before either is used.
        TweakRepository tweakRepository = this.component.tweakRepositoryProvider.get();
        DiagnosticsSettingsReader snackbarManager = new DiagnosticsSettingsReader(this.component.diagnosticsProvider.get());
        la4.f(tweakRepository, "tweakRepository");
        ConnectivityDiagnostics diagnosticsCrashReporterManager = this.diagnosticsViewModelProvider.get();
        la4.f(diagnosticsCrashReporterManager, "connectivityDiagnosticsManager");
        // The tweak wins; without it the stored diagnostics setting decides, defaulting to off.
        Object obj = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (obj == null) {
            DiagnosticsSettings diagnosticsSettings = snackbarManager.read();
            obj = diagnosticsSettings != null ? diagnosticsSettings.enabled : false;
        }
        // When diagnostics end up disabled, the real manager is swapped for
        // NoOpConnectivityDiagnostics, so the activity always gets a non-null holder. The value
        // must be a Boolean or the cast fails.
        if (!((Boolean) obj).booleanValue()) {
            diagnosticsCrashReporterManager = new NoOpConnectivityDiagnostics();
        }
        accountWidgetSettingsFragmentDiagnosticsWorker.connectivityDiagnosticsHolder = new InstanceHolder(diagnosticsCrashReporterManager);
        accountWidgetSettingsFragmentDiagnosticsWorker.featureToggles = this.component.featureTogglesProvider.get();
        accountWidgetSettingsFragmentDiagnosticsWorker.permissionsRequester = this.component.permissionsRequesterProvider.get();
        accountWidgetSettingsFragmentDiagnosticsWorker.errorHandler = this.component.errorHandler();
        accountWidgetSettingsFragmentDiagnosticsWorker.resourceResolver = new ContextResourceResolver(this.component.contextProvider.get(), 0);
        accountWidgetSettingsFragmentDiagnosticsWorker.menuHelper = new MenuHelper();
        accountWidgetSettingsFragmentDiagnosticsWorker.crashReporter = this.component.crashReporter();
    }

    @Override
    public final AccountWidgetSettingsFragment.FragmentInjectionComponent createFragmentComponent() {
        return new FragmentInjectionComponentImpl(this.self);
    }
}
