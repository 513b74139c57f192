/*
 * Builds the dependency graph for the initial permissions screen in the constructor, then injects
 * an InitialPermissionsActivity from it in accept. The constructor combines app-wide providers
 * from AppComponent3 with screen-level providers made from the LoginContextHolder. It creates one
 * item per onboarding step (welcome, diagnostics intro and consent, phone, SIM, contacts,
 * microphone, location, notifications, carrier) and feeds them all into a connectivity diagnostics
 * manager provider. accept reads the stored providers and picks either that manager or a no-op
 * implementation, decided by a tweak or by the diagnostics settings. Fields are assigned in
 * dependency order, so later factories can reuse earlier ones.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class InitialPermissionsInjector implements Injector {

    public final AppComponent3 appComponent;

    /**
     * Built in the constructor from a requester factory over analytics and permission preferences
     * plus the app coroutine scope. accept reads it once per injection.
     */
    public final Provider6<PermissionRequester> permissionRequesterProvider;

    /**
     * Comes from the LoginContextHolder, not the app component, so dialogs and permission checks
     * use the screen's context. appComponent.contextProvider is used separately for telephony
     * checks and the activity helper.
     */
    public final Provider6<Context> contextProvider;

    public final Provider6<DialogFactory> dialogFactoryProvider;

    public final Provider6<Activity> activityProvider;

    public final Provider6<ResourceProvider> resourceProvider;

    public final DiagnosticsIntroItem diagnosticsIntroItem;

    public final DiagnosticsConsentItem diagnosticsConsentItem;

    /**
     * A single instance is shared by the phone, SIM state, contacts, microphone, location and
     * notifications steps.
     */
    public final TelephonyPermissionChecker telephonyChecker;

    /**
     * One tracker is passed to every permission dialog factory and to the diagnostics tracker, so
     * all steps report through the same instance.
     */
    public final PermissionEventTracker permissionEventTracker;

    public final PermissionStatusChecker permissionStatusChecker;

    public final Provider6<PhonePermissionItem> phonePermissionItemProvider;

    public final SimPermissionItem simPermissionItem;

    public final ContactsPermissionItem contactsPermissionItem;

    public final MicrophonePermissionItem microphonePermissionItem;

    public final LocationPermissionItem locationPermissionItem;

    public final NotificationsPermissionItem notificationsPermissionItem;

    public final Provider6<CarrierPermissionItem> carrierPermissionItemProvider;

    /**
     * The final output of the constructor. accept fetches it but installs it only when diagnostics
     * come out enabled.
     */
    public final Provider6<ConnectivityDiagnosticsManagerImpl> diagnosticsManagerProvider;

    public InitialPermissionsInjector(AppComponent3 appComponent, LoginContextHolder loginContextHolder) {
        super();
        this.appComponent = appComponent;

        // These three are created here rather than taken from the component, so each injector has
        // its own welcome step, dialog module and TimeSource. The TimeSource is shared by the SIM
        // status and label factories.
        DialogModule dialogModule = new DialogModule();
        WelcomeStep welcomeStep = new WelcomeStep(0);
        TimeSource timeSource = new TimeSource();
        Provider6<AnalyticsTracker4> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        Provider6<PermissionPreferences> permissionPreferencesProvider = appComponent.permissionPreferencesProvider;
        this.permissionRequesterProvider = PermissionRequesterModule.create(new PermissionRequesterFactory(analyticsTrackerProvider, permissionPreferencesProvider, 0), appComponent.coroutineScopeProvider);
        // These four must be created in this order: the dialog factory reads contextProvider, and
        // the resource provider reads activityProvider. All four come from the login context
        // holder.
        this.contextProvider = ContextModule.create(loginContextHolder);
        this.dialogFactoryProvider = DialogFactoryModule.create(dialogModule, this.contextProvider);
        this.activityProvider = ActivityModule.create(loginContextHolder);
        this.resourceProvider = ResourceProviderModule.create(loginContextHolder, this.activityProvider);

        Provider6<AppConfiguration> appConfigurationProvider = appComponent.appConfigurationProvider;
        // The text factory combines app configuration with screen resources, and only the
        // diagnostics intro factory uses it.
        PermissionTextFactory textFactory = new PermissionTextFactory(appConfigurationProvider, this.resourceProvider);
        Provider6<UserSession> userSessionProvider = appComponent.userSessionProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsIntroFactory introFactory = new DiagnosticsIntroFactory(userSessionProvider, diagnosticsRepositoryProvider, textFactory);
        this.diagnosticsIntroItem = new DiagnosticsIntroItem(introFactory, 2);
        // The consent item is reused further down by the location permission check.
        this.diagnosticsConsentItem = new DiagnosticsConsentItem(diagnosticsRepositoryProvider, 1);

        Provider6<Context> appContextProvider = appComponent.contextProvider;
        Provider6<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        // Reads the app-level context provider and telephony manager, not the screen context.
        this.telephonyChecker = new TelephonyPermissionChecker(appContextProvider, telephonyManagerProvider, 1);
        this.permissionEventTracker = new PermissionEventTracker(appComponent.analyticsTrackerProvider, 0);

        // A local copy of the screen contextProvider field. It and the status checker are passed
        // to the phone, contacts and microphone check factories.
        Provider6<Context> contextProvider = this.contextProvider;
        this.permissionStatusChecker = new PermissionStatusChecker(contextProvider);
        PhonePermissionCheckFactory phoneCheck = new PhonePermissionCheckFactory(contextProvider, this.permissionStatusChecker, 1);
        // The phone step is exposed as a provider built from the checker, the tracker and a dialog
        // factory that holds its own phone permission check.
        this.phonePermissionItemProvider = PhonePermissionModule.create(this.telephonyChecker, this.permissionEventTracker, new PhonePermissionDialogFactory(this.dialogFactoryProvider, this.permissionEventTracker, phoneCheck));

        // In the SIM chain, device SIM data plus the shared TimeSource give a status.
        // SimStateFactory then combines that status with a context factory, subscription info, a
        // label and the telephony checker. subscriptionInfoFactory is reused by the contacts and
        // carrier steps, and simStateFactory by the carrier step.
        ProviderWrapper deviceSimProvider = appComponent.deviceSimProvider;
        SimInfoFactory simInfoFactory = new SimInfoFactory(deviceSimProvider, 1);
        SimStatusFactory simStatusFactory = new SimStatusFactory(timeSource, simInfoFactory, 0);
        SimContextFactory simContextFactory = new SimContextFactory(contextProvider, 3);
        // Re-reads the same component field as telephonyManagerProvider above; carrier info uses
        // it too.
        Provider6<TelephonyManager> telephonyManagerProvider1 = appComponent.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SubscriptionInfoFactory subscriptionInfoFactory = new SubscriptionInfoFactory(telephonyManagerProvider1, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resourceProvider = this.resourceProvider;
        SimTextFactory simTextFactory = new SimTextFactory(resourceProvider, 1);
        SimLabelFactory simLabelFactory = new SimLabelFactory(timeSource, simTextFactory, 2);
        TelephonyPermissionChecker telephonyChecker = this.telephonyChecker;
        SimStateFactory simStateFactory = new SimStateFactory(simStatusFactory, simContextFactory, subscriptionInfoFactory, simLabelFactory, telephonyChecker);
        Provider6<PermissionStateStore> permissionStateProvider = appComponent.permissionStateProvider;
        // Reused by the location and notifications items, so those steps derive SIM permission
        // state the same way.
        SimPermissionStateFactory simPermissionStateFactory = new SimPermissionStateFactory(permissionStateProvider, simStateFactory, subscriptionInfoFactory, 0);

        Provider6<DialogFactory> dialogFactoryProvider = this.dialogFactoryProvider;
        PermissionEventTracker eventTracker = this.permissionEventTracker;
        SimPermissionDialogFactory simDialogFactory = new SimPermissionDialogFactory(dialogFactoryProvider, resourceProvider, eventTracker);
        // The component's permissionStateProvider is also passed to the location, notifications
        // and carrier steps.
        this.simPermissionItem = new SimPermissionItem(simPermissionStateFactory, simDialogFactory, permissionStateProvider, 1);

        PermissionStatusChecker statusChecker = this.permissionStatusChecker;
        ContactsPermissionCheckFactory contactsCheck = new ContactsPermissionCheckFactory(contextProvider, statusChecker, 1);
        ContactsPermissionDialogFactory contactsDialog = new ContactsPermissionDialogFactory(dialogFactoryProvider, resourceProvider, contactsCheck, eventTracker);
        // Besides its dialog, the contacts item depends on the telephony checker and subscription
        // info rather than on SIM state.
        this.contactsPermissionItem = new ContactsPermissionItem(contactsDialog, telephonyChecker, subscriptionInfoFactory);

        MicrophonePermissionCheckFactory microphoneCheck = new MicrophonePermissionCheckFactory(contextProvider, statusChecker, 0);
        MicrophonePermissionDialogFactory microphoneDialog = new MicrophonePermissionDialogFactory(dialogFactoryProvider, resourceProvider, microphoneCheck, eventTracker);
        this.microphonePermissionItem = new MicrophonePermissionItem(microphoneDialog, telephonyChecker);

        // The location check takes the diagnostics consent item where the other check factories
        // take the status checker. The location dialog and item also read the diagnostics
        // repository.
        LocationPermissionCheckFactory locationCheck = new LocationPermissionCheckFactory(contextProvider, this.diagnosticsConsentItem, 1);
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider1 = appComponent.connectivityDiagnosticsRepositoryProvider;
        LocationPermissionDialogFactory locationDialog = new LocationPermissionDialogFactory(dialogFactoryProvider, resourceProvider, locationCheck, diagnosticsRepositoryProvider1, eventTracker);
        this.locationPermissionItem = new LocationPermissionItem(locationDialog, telephonyChecker, simPermissionStateFactory, diagnosticsRepositoryProvider1, permissionStateProvider);

        // Notifications has no separate check factory; its dialog factory takes only resources,
        // dialogs and the tracker.
        NotificationsPermissionDialogFactory notificationsDialog = new NotificationsPermissionDialogFactory(dialogFactoryProvider, resourceProvider, eventTracker);
        this.notificationsPermissionItem = new NotificationsPermissionItem(notificationsDialog, telephonyChecker, simPermissionStateFactory, permissionStateProvider, diagnosticsRepositoryProvider1);

        NetworkInfoSource networkInfo = appComponent.networkInfo;
        CarrierConfigFactory carrierConfigFactory = appComponent.carrierConfigFactory;
        // Carrier info comes from the component's network info and carrier config plus the
        // telephony manager. The carrier item is a provider created with the application scope.
        CarrierInfoFactory carrierInfoFactory = new CarrierInfoFactory(networkInfo, carrierConfigFactory, telephonyManagerProvider1);
        CarrierPermissionStateFactory carrierStateFactory = new CarrierPermissionStateFactory(carrierInfoFactory, simStateFactory, permissionStateProvider, subscriptionInfoFactory);
        CarrierPermissionDialogFactory carrierDialog = new CarrierPermissionDialogFactory(resourceProvider, dialogFactoryProvider, eventTracker);
        this.carrierPermissionItemProvider = CarrierPermissionModule.create(appComponent.applicationScope, carrierStateFactory, carrierDialog, diagnosticsRepositoryProvider1);

        // PermissionItemsFactory receives the welcome step first, then the diagnostics intro and
        // consent items, then the permission steps in this argument order.
        PermissionItemsFactory itemsFactory = new PermissionItemsFactory(welcomeStep, this.diagnosticsIntroItem, this.diagnosticsConsentItem, this.phonePermissionItemProvider, this.simPermissionItem, this.contactsPermissionItem, this.microphonePermissionItem, this.locationPermissionItem, this.notificationsPermissionItem, this.carrierPermissionItemProvider);
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider2 = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsTrackerFactory diagnosticsTracker = new DiagnosticsTrackerFactory(diagnosticsRepositoryProvider2, this.permissionEventTracker);
        DiagnosticsSettingsFactory diagnosticsSettings = new DiagnosticsSettingsFactory(diagnosticsRepositoryProvider2, 2);
        ConnectivityDiagnosticsManagerFactory managerFactory = new ConnectivityDiagnosticsManagerFactory(itemsFactory, diagnosticsTracker, diagnosticsSettings, diagnosticsRepositoryProvider2);
        // Created with the application scope; accept is its only reader.
        this.diagnosticsManagerProvider = ConnectivityDiagnosticsModule.create(appComponent.applicationScope, managerFactory);
    }

    @Override
    public final void accept(Object obj) {
        // Throws ClassCastException for any other object. Every field below is then assigned on
        // the activity in turn.
        final InitialPermissionsActivity initialPermissionsActivity = (InitialPermissionsActivity) obj;
        AppComponent3 appComponent = this.appComponent;

        // Each wrapper (request launcher, dialog presenter, activity launcher, saved-state holder)
        // is made fresh on every call, around a value taken from a provider.
        initialPermissionsActivity.screenTracker = appComponent.screenTrackerProvider.get();
        PermissionRequester permissionRequester = this.permissionRequesterProvider.get();
        initialPermissionsActivity.permissionRequestLauncher = new PermissionRequestLauncher(permissionRequester);
        initialPermissionsActivity.appLifecycle = appComponent.appLifecycleProvider.get();
        initialPermissionsActivity.settingsNavigator = new SystemSettingsNavigator();
        DialogFactory dialogFactory = this.dialogFactoryProvider.get();
        initialPermissionsActivity.dialogPresenter = new PermissionDialogPresenter(dialogFactory);
        Activity activity = this.activityProvider.get();
        initialPermissionsActivity.activityLauncher = new ActivityLauncher(activity);
        SavedStateStore savedStateStore = appComponent.savedStateStoreProvider.get();
        initialPermissionsActivity.savedStateHolder = new InstanceHolder(savedStateStore);
        // The captured photo entry, keyed "capturedPhoto", comes from a second get() on the
        // saved-state store provider, separate from the holder above.
        initialPermissionsActivity.capturedPhotoEntry = SavedStateEntries.entryFor(appComponent.savedStateStoreProvider.get(), "capturedPhoto");
        initialPermissionsActivity.photoCaptureContract = new PhotoCaptureContract();

        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = appComponent.connectivityDiagnosticsRepositoryProvider.get();

        ConnectivityDiagnosticsFeature feature = new ConnectivityDiagnosticsFeature(connectivityDiagnosticsRepository);

        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // Fetched before the decision below, so the provider is queried even when the no-op
        // implementation ends up installed.
        ConnectivityDiagnostics diagnosticsManager = (ConnectivityDiagnosticsManagerImpl) this.diagnosticsManagerProvider.get();
        Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");

        // A value set through the IS_CONNECTIVITY_DIAGNOSTICS tweak wins. Only when it is null do
        // the feature's settings decide, and missing settings count as disabled. For example, no
        // tweak plus settings.enabled true selects the real manager, while a tweak of false
        // selects the no-op even if settings are enabled.
        Object lastLoadedValue = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (lastLoadedValue == null) {
            DiagnosticsSettings settings = feature.getSettings();
            lastLoadedValue = settings != null ? settings.enabled : false;
        }

        // The chosen value is cast to Boolean, so a non-Boolean tweak value throws
        // ClassCastException here.
        ConnectivityDiagnostics deviceFeatureSetting = !((Boolean) lastLoadedValue).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;

        initialPermissionsActivity.diagnosticsManagerHolder = new InstanceHolder(deviceFeatureSetting);
        initialPermissionsActivity.permissionFlowTracker = appComponent.permissionFlowTrackerProvider.get();
        initialPermissionsActivity.onboardingState = appComponent.onboardingStateProvider.get();
        initialPermissionsActivity.errorReporter = appComponent.createErrorReporter();
        Context context = appComponent.contextProvider.get();
        // Uses the app-level context, not the login context behind activityProvider.
        initialPermissionsActivity.contextHelper = new ContextBoundHelper(context, 0);
        initialPermissionsActivity.setContentWithTheme = new ThemedContentSetter(6);
        initialPermissionsActivity.themeProvider = new AppThemeProvider();

        MedalliaMappingKt mapper = new MedalliaMappingKt();
        FeatureFlags featureFlags = appComponent.featureFlagsProvider.get();

        // The view model factory is built from a mapper and the feature flags read at injection
        // time.
        PermissionsViewModelCreator mapper2 = new PermissionsViewModelCreator(mapper, featureFlags);
        initialPermissionsActivity.viewModelProvider = new ViewModelProviders.Factory(mapper2);
    }
}
