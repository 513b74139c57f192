/*
 * Fills a PinActivity's fields. The constructor builds one screen graph over the login context.
 * Each accept call then takes shared objects from the app graph and per-screen ones from that
 * graph, and fills the base activity's slots. It then chooses real or no-op connectivity
 * diagnostics and builds the PIN set-up view model around the app's PIN unlock manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.securesession.ui.view.PinActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Fills a PinActivity from the app graph and the screen graph built over its context: the base
 * activity's slots, then the PIN set-up view model over the app's PIN unlock manager.
 */
public final class PinSecureSessionInjector implements Injector<PinActivity> {
    public final AppComponent appComponent;
    public final ChatInjectorComponent screenGraph;

    public PinSecureSessionInjector(AppComponent appComponent, LoginContextHolder loginContext) {
        this.appComponent = appComponent;
        this.screenGraph = new ChatInjectorComponent(appComponent, loginContext);
    }

    @Override
    public final void accept(PinActivity activity) {
        AppComponent app = this.appComponent;
        activity.localeManager = app.localeManagerProvider.get();
        activity.screenTransitionController = app.screenTransitionControllerProvider.get();
        activity.stateHolder = app.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        // Fetched once and reused, so the feedback dialog holder, the view model and the navigator
        // share this instance.
        FeedbackProvider2 feedbackProvider = screenGraph.chatRepository.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider);
        // The restart action and the view model's activity holder both wrap this Activity, which
        // PinSetCallback and PinUnlockedCallback later finish.
        Activity screen = screenGraph.activityProvider.get();
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(screen);
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(app.capturedPhotoStateProvider.get());
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(app.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        // The tweak wins; the stored diagnostics setting is the fallback, and none means disabled.
        Object enabled = app.tweakRepositoryProvider.get().getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings settings = new DiagnosticsSettingsReader(app.connectivityDiagnosticsRepositoryProvider.get()).read();
            enabled = settings != null ? settings.enabled : false;
        }
        // The cast expects the value to be a Boolean. The real diagnostics are fetched from the
        // screen graph only when the value is true.
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue()
                ? new NoOpConnectivityDiagnostics() : screenGraph.diagnosticsProvider.get();
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
        activity.homeButtonClickListener = app.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = app.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = app.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(app.contextProvider.get(), 0);

        // The app's single PIN unlock manager, as the security settings and the lifecycle tracker use.
        PinUnlockManager pinUnlockManager = app.pinUnlockManagerProvider.get();
        // Read once and shared: ProviderTypeT and ActionAnnouncer take the same context, and
        // PreferenceStore gets the same storage for both storage arguments.
        Context context = screenGraph.contextProvider.get();
        KeyValueStorage storage = app.keyValueStorageProvider.get();
        // Arguments follow the view model constructor's order. Six of them wrap the unlock manager
        // or its settings store: the session holder, the PIN provider, the flags store, the
        // repository holder, the lambda and the manager provider.
        activity.viewModel = new PinSetupViewModel(
                screenGraph.userProvider.get(),
                feedbackProvider,
                new ActivityHolder(screen),
                new SecureSessionHolder(pinUnlockManager, 0),
                new DuaPinProvider(pinUnlockManager),
                new PreferenceStore(storage, storage, new ApplicationContextHolder(app.jsBridgeRegistryProvider.get().moshi)),
                new FeatureFlagsStore(pinUnlockManager.settingsStore),
                new EndpointPermissionState(),
                new RepositoryHolder6(pinUnlockManager),
                new AnalyticsTrackerHolder3(app.analyticsTrackerProvider.get()),
                new FeatureFlags(),
                new FailureResumeListener((Object) null),
                new PinPolicy(),
                new ProviderTypeT(context),
                () -> pinUnlockManager.settingsStore,
                new PinDigitCounter(),
                new ActionAnnouncer(context),
                new PinUnlockManagerProvider(pinUnlockManager),
                // No fingerprint authenticator is in the tree: the fingerprint unlock starts
                // nothing, and the PIN stays the way in.
                (mode, pin) -> { });
        // The navigator is the same feedback provider fetched earlier, not a new instance.
        activity.navigator = feedbackProvider;
    }
}
