package unnamed;

import com.elrefen.messenger.core.preferences.PreferenceFragmentInjector;
import com.elrefen.messenger.screencapture.ui.view.ScreenCaptureFragment;
import com.elrefen.messenger.screencapture.ui.view.ScreenCaptureViewModel;

/**
 * Injects a ScreenCaptureFragment using values from the app component and the settings detail
 * component.
 */
public final class ScreenCaptureFragmentInjector implements Injector<ScreenCaptureFragment> {
    public final AppComponent3 appComponent;

    public final SettingsDetailComponent screenCaptureComponent;

    public ScreenCaptureFragmentInjector(
            AppComponent3 appComponent,
            SettingsDetailComponent screenCaptureComponent) {

        this.appComponent = appComponent;
        this.screenCaptureComponent = screenCaptureComponent;
    }

    @Override
    public final void accept(ScreenCaptureFragment target) {
        // These three members go through PreferenceFragmentInjector; the view model provider is
        // assigned directly.
        PreferenceFragmentInjector.setActionBarProvider(target, new ScreenStateResolver());
        PreferenceFragmentInjector.setFeedbackProvider(target, screenCaptureComponent.feedbackProvider.get());
        PreferenceFragmentInjector.setScreenTransitionController(target, screenCaptureComponent.sessionProvider.get());
        // A new object chain is built on every call. consentRepositoryProvider.get() runs twice,
        // so whether both ConsentStatusProviders share one repository depends on that provider's
        // scoping.
        target.viewModelProvider =
                new ScreenCaptureViewModel.ViewModelProviderImpl(
                        new ActionBarStateProvider(
                                new ActivityEventPropertySupplier(
                                        new ConsentStatusProvider(
                                                appComponent.consentRepositoryProvider.get(),
                                                new ConsentStatusMapper())
                                )
                        ),
                        new BusinessWebViewController(
                                new ActivityEventPropertySupplier(
                                        new ConsentStatusProvider(
                                                appComponent.consentRepositoryProvider.get(),
                                                new ConsentStatusMapper())
                                )
                        ),
                        new AnalyticsConfig(
                                appComponent.eventTrackerProvider.get(),
                                screenCaptureComponent.connectionProvider.get())
                );

    }

}
