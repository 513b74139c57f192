package unnamed;

import com.elrefen.messenger.web.ui.WebLoadingOverlayActivity;

/**
 * The web loading overlay's component ({@link ActivityComponent2#createViewComponent}): the locale
 * manager, the Novum content setter, the view model over the app's one overlay logic (its config
 * and the page's loading flags), that logic as what the screen resets when it closes, the feedback
 * provider and the screen tracker.
 */
public final class WebLoadingOverlayInjector implements ViewComponent {
    public final AppComponent component;

    public WebLoadingOverlayInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void accept(Object instance) {
        WebLoadingOverlayActivity activity = (WebLoadingOverlayActivity) instance;
        AppComponent component = this.component;
        LoadingOverlayLogic overlay = component.webLoadingOverlayLogic.getValue();
        AnalyticsTracker3 tracker = component.analyticsTrackerProvider.get();
        activity.localeManager = component.localeManagerProvider.get();
        activity.setContentWithNovumTheme = new ThemedContentSetter();
        activity.viewModelProvider = () -> new WebLoadingOverlayViewModel(new AccountWidgetInjector(overlay), new ServiceLocator(overlay),
                new AnalyticsTrackerHolder2(tracker, new AnalyticsHolder4(tracker)));
        activity.hideWebLoadingOverlay = new WebLoadingOverlayRepositoryHolder(overlay);
        activity.feedbackProvider = new FeedbackProvider2(activity);
        activity.screenTransitionController = component.screenTransitionControllerProvider.get();
    }
}
