/*
 * Fills a SecurityFragment's injected members when accept is called. It first sets the preference
 * fragment's action bar provider, feedback provider and screen transition controller, then a
 * SecurityPresenter built from the app component's and the settings detail component's providers.
 * Each accept call makes fresh wrappers and a fresh presenter, while the PIN unlock manager and
 * the other shared objects come from the two components.
 */
package unnamed;

import android.app.Activity;

import com.elrefen.messenger.core.preferences.PreferenceFragmentInjector;
import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragmentInjector;

/**
 * Injects the security settings fragment from the app component and the settings detail
 * component. Each call builds a new presenter over the secure session's PIN unlock manager.
 */
public final class SecurityComponentImpl implements SecurityComponent {
    /**
     * Source of the app-wide providers: screen transitions, tweaks, analytics, preferences, screen
     * state, the job executor and the lifecycle tracker state.
     */
    public final AppComponent appComponent;
    public final SettingsDetailComponent settingsDetailComponent;

    public SecurityComponentImpl(AppComponent appComponent, SettingsDetailComponent settingsDetailComponent) {
        this.appComponent = appComponent;
        this.settingsDetailComponent = settingsDetailComponent;
    }

    @Override
    public final void accept(SecurityFragment target) {
        AppComponent appComponent = this.appComponent;
        SettingsDetailComponent component = this.settingsDetailComponent;
        // Each injection gets a new ScreenStateResolver as the fragment's action bar provider.
        PreferenceFragmentInjector.setActionBarProvider(target, new ScreenStateResolver());
        PreferenceFragmentInjector.setFeedbackProvider(target, component.feedbackProvider.get());
        PreferenceFragmentInjector.setScreenTransitionController(target, appComponent.screenTransitionControllerProvider.get());
        // The PIN unlock manager is the app's single instance, reached through the lifecycle
        // tracker's state.
        PinUnlockManager pinUnlockManager = appComponent.lifecycleTrackerStateProvider.get().singletons.get();
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        AnalyticsTracker3 analyticsTracker = appComponent.analyticsTrackerProvider.get();
        Activity activity = component.activityProvider.get();
        FeedbackProvider2 feedbackProvider = component.feedbackProvider.get();
        // Arguments are positional and must follow SecurityPresenter's parameter order. The same
        // PIN unlock manager goes into FingerprintAvailability, AppBarInsetsListener and the
        // repository slot, because the presenter casts those wrappers' targets back to
        // PinUnlockManager. Two separate DeviceAuthTweak objects wrap the one tweak repository.
        SecurityPresenter presenter = new SecurityPresenter(
                new SecureSessionNavigator(activity, new DeviceAuthTweak(tweakRepository)),
                new FingerprintAvailability(pinUnlockManager),
                new PinSettings(appComponent.appPreferencesProvider.get()),
                new FeatureToggles(new BiometricChecker(activity)),
                new AppBarInsetsListener(pinUnlockManager),
                new EndpointPermissionState(),
                new AnalyticsTrackerHolder4(analyticsTracker),
                new CreatePinFeedback(feedbackProvider),
                new DeviceAuthTweak(tweakRepository),
                pinUnlockManager,
                new SessionProvider2(new ScreenNameTracker(analyticsTracker, appComponent.screenStateBLProvider.get()), appComponent.jobExecutorProvider.get()),
                new Tracker(analyticsTracker),
                component.connectionProvider.get(),
                feedbackProvider);
        SecurityFragmentInjector.setPresenter(target, presenter);
    }
}
