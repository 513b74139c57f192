package unnamed;

import com.elrefen.messenger.core.preferences.PreferenceFragmentInjector;
import com.elrefen.messenger.screencapture.ui.view.ScreenCaptureFragment;
import com.elrefen.messenger.screencapture.ui.view.ScreenCaptureViewModel;

/**
 * Injects a ScreenCaptureFragment using values from the app component and the settings detail
 * component.
 */
public final class ScreenCaptureFragmentInjector implements Injector<ScreenCaptureFragment> {
    public final AppComponent appComponent;

    public final SettingsDetailComponent screenCaptureComponent;

    public ScreenCaptureFragmentInjector(
            AppComponent appComponent,
            SettingsDetailComponent screenCaptureComponent) {

        this.appComponent = appComponent;
        this.screenCaptureComponent = screenCaptureComponent;
    }

    @Override
    public final void accept(ScreenCaptureFragment target) {
        // These three members go through PreferenceFragmentInjector; the view model provider is
        // assigned directly. The screen transitions go to the app's controller, as the security
        // section's do (the component's session provider builds a screen name tracker).
        PreferenceFragmentInjector.setActionBarProvider(target, new ScreenStateResolver());
        PreferenceFragmentInjector.setFeedbackProvider(target, screenCaptureComponent.feedbackProvider.get());
        PreferenceFragmentInjector.setScreenTransitionController(target, appComponent.screenTransitionControllerProvider.get());
        // A new object chain is built on every call. keyValueStorageProvider.get() runs twice,
        // so whether both data sources share one storage depends on that provider's scoping.
        target.viewModelProvider =
                new ScreenCaptureViewModel.ViewModelProviderImpl(
                        new ActionBarStateProvider(
                                new ActivityEventPropertySupplier(
                                        new ScreenCaptureSettingDataSource(
                                                appComponent.keyValueStorageProvider.get())
                                )
                        ),
                        new BusinessWebViewController(
                                new ActivityEventPropertySupplier(
                                        new ScreenCaptureSettingDataSource(
                                                appComponent.keyValueStorageProvider.get())
                                )
                        ),
                        new AnalyticsConfig(
                                appComponent.analyticsProvider.get(),
                                screenCaptureComponent.connectionProvider.get())
                );

    }

}
