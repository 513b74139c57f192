package unnamed;

import android.content.Context;

import com.elrefen.accountwidget.ui.SmallAccountWidgetProvider;

/**
 * Supplies widget dependencies from componentSource, which must be an AppComponent3 when used.
 */
public final class AccountWidgetInjector implements Injector {
    public final Object componentSource;

    /**
     * The Context and WebLoadingOverlayLogic constructors also store their argument here, so the
     * casts below work only if it is an AppComponent3.
     */
    public AccountWidgetInjector(Object componentSource) {
        super();
        this.componentSource = componentSource;
    }

    public AccountWidgetInjector(Context context) {
        super();
        NullChecks.requireParam(context, "context");
        this.componentSource = context;
    }

    public AccountWidgetInjector(WebLoadingOverlayLogic webLoadingOverlayBL) {
        super();
        NullChecks.requireParam(webLoadingOverlayBL, "webLoadingOverlayBL");
        this.componentSource = webLoadingOverlayBL;
    }

    public WidgetSubscriptionStorageHolder createWidgetSubscriptionStorage() {
        // Each call builds new objects, so callers get separate instances.
        AppComponent3 appComponent = (AppComponent3) this.componentSource;
        WidgetSubscriptionStorageHolder holder = new WidgetSubscriptionStorageHolder(new SubscriptionStorage(appComponent.accountRepositoryProvider.get(), appComponent.widgetSettingsProvider.get(), appComponent.appConfigurationProvider.get()));
        return holder;
    }

    public GetWidgetSubscriptions createGetWidgetSubscriptions() {
        AppComponent3 appComponent = (AppComponent3) this.componentSource;
        GetWidgetSubscriptions subscriptions = new GetWidgetSubscriptions(new SubscriptionsDataSource(new RequestApnConfigSms(appComponent.accountRepositoryProvider.get(), appComponent.appConfigurationProvider.get()), new AccountDataSource((RetryingRequestRunner) appComponent.requestRunnerProvider.get())));
        return subscriptions;
    }

    public WidgetPreferences createWidgetPreferences() {
        WidgetPreferences preferences = new WidgetPreferences(new WidgetPreferenceKeyFactory(((AppComponent3) this.componentSource).widgetSettingsProvider.get()));
        return preferences;
    }

    @Override
    public void accept(Object obj) {
        final SmallAccountWidgetProvider smallAccountWidgetProvider = (SmallAccountWidgetProvider) obj;
        AppComponent3 appcomponent = (AppComponent3) componentSource;

        // The factory methods are called more than once here, so the presenter, controller and
        // readers each get their own copies.
        smallAccountWidgetProvider.presenter = new SmallAccountWidgetPresenter(
                new UserInteractionTracker2(appcomponent.analyticsTrackerProvider.get()),
                appcomponent.appStateProvider.get(),
                AppModuleBindings.provide(appcomponent.appModule),
                new UpdateController(
                        new WidgetRequestProcessor(
                                new AccountUpdateRequestProcessor((RetryingRequestRunner) appcomponent.requestRunnerProvider.get()),
                                new WidgetUpdateInjector(appcomponent.accountRepositoryProvider.get()),
                                new ShowNotificationUseCase(appcomponent.accountRepositoryProvider.get(), 1),
                                new TimeProvider()),
                        new GetCurrentWidgetSubscription(createGetWidgetSubscriptions(), createWidgetSubscriptionStorage()),
                        createGetWidgetSubscriptions(),
                        appcomponent.createNetworkStatus(),
                        new CacheSource(0)),
                new AppConfigHolder(appcomponent.contextProvider.get()),
                new ContextHolder3(appcomponent.contextProvider.get()),
                appcomponent.createLogManager(),
                appcomponent.createBammyAnalytics(),
                new WidgetContentProvider(createWidgetSubscriptionStorage()));

        smallAccountWidgetProvider.scheduleWidgetUpdate = new WidgetUpdateScheduler();
        smallAccountWidgetProvider.cancelWidgetUpdate = new WidgetUpdateCanceller();
        smallAccountWidgetProvider.accessibilityWrapper = appcomponent.getNetworkHelper();
        smallAccountWidgetProvider.getWidgetNativeType = new NativeWidgetTypeResolver(appcomponent.contextProvider.get());
        smallAccountWidgetProvider.getWidgetBackgroundColor = new NativeWidgetBackgroundResolver(appcomponent.contextProvider.get());
    }
}
