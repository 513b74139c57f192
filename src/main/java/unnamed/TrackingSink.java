package unnamed;

/**
 * The injector the app graph hands to the default account widget providers (AccountWidgetProvider
 * through {@link ApplicationComponent}, BlueAccountWidgetProvider through
 * {@link WebNavigationDependencies}): it fills the provider's members from the root graph, as the
 * graph's other widget injectors do for the small and lite providers.
 */
public final class TrackingSink implements Injector<AccountWidgetProvider> {
    public final AppComponent component;

    public TrackingSink(AppComponent component) {
        this.component = component;
    }

    @Override
    public void accept(AccountWidgetProvider provider) {
        AppComponent app = this.component;
        WidgetProviderInjector widgetGraph = app.getResourceProvider();
        provider.presenter = new AccountWidgetPresenter(
                new UpdateController(
                        new WidgetInfoLoader(
                                new WidgetApiDataSource((RetryingRequestRunner) app.requestRunnerProvider.get()),
                                new WidgetUpdateInjector(app.keyValueStorageProvider.get()),
                                new ShowNotificationUseCase(app.keyValueStorageProvider.get(), 1),
                                new Clock()),
                        new GetCurrentWidgetSubscription(widgetGraph.createSubscriptionUseCase(), widgetGraph.createWidgetViewModel()),
                        widgetGraph.createSubscriptionUseCase(),
                        app.networkConnectionMonitorProvider.get(),
                        new UpdateStrategy(0)),
                new UserInteractionTracker2(app.analyticsTrackerProvider.get()),
                app.applicationScopeProvider.get(),
                app.dispatcherProvider.scope,
                app.resourceProvider(),
                app.loggedInProvider.get(),
                new AppConfigHolder(new AppConfig(app.connectionMonitor())),
                app.widgetTypeRegistry(),
                new EventLogger(),
                new WidgetContentProvider(widgetGraph.createWidgetViewModel()));
        provider.scheduleWidgetUpdate = new WidgetUpdateScheduler();
        provider.cancelWidgetUpdate = new WidgetUpdateCanceller();
        provider.accessibilityWrapper = app.accessibilityWrapper();
        provider.getWidgetNativeType = new NativeWidgetTypeResolver(app.contextProvider.get());
        provider.getWidgetBackgroundColor = new NativeWidgetBackgroundResolver(app.contextProvider.get());
    }
}
