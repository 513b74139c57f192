package unnamed;

import com.elrefen.accountwidget.ui.LiteAccountWidgetProvider;

/**
 * Fills the widget provider's fields from the app component. The key-value constructor is for
 * other uses, and accept fails with a cast error if it was used.
 */
public final class LiteAccountWidgetMembersInjector implements ValueSink<LiteAccountWidgetProvider> {
    public final Object component;

    public LiteAccountWidgetMembersInjector(Object component) {
        this.component = component;
    }

    public LiteAccountWidgetMembersInjector(KeyValueStorage keyValueStorage) {
        NullChecks.checkParameterNotNull(keyValueStorage, "keyvaluestorage");
        this.component = keyValueStorage;
    }

    @Override
    public final void accept(LiteAccountWidgetProvider object) {
        LiteAccountWidgetProvider instance = (LiteAccountWidgetProvider) object;
        AppComponent2 appComponent2 = (AppComponent2) this.component;
        // Every field is built fresh on each call. The router, presenter and tracker helpers are
        // called more than once, so each consumer gets its own instance.
        instance.presenter = new LiteAccountWidgetPresenter(
            new UserInteractionTracker2(appComponent2.interactionTrackerProvider.get()),
            appComponent2.widgetStateProvider.get(),
            ContextModuleProviders.provideContext(appComponent2.contextModule),
            new UpdateController(
                new WidgetUpdateSteps(
                    new AccountDataLoader((AccountDataSource) appComponent2.accountDataProvider.get()),
                    new WidgetUpdateInjector(appComponent2.storageManagerProvider.get()),
                    new ShowNotificationUseCase(appComponent2.storageManagerProvider.get(), 1),
                    new TimeProvider()
                ),
                new GetCurrentWidgetSubscription(createRouter(), createPresenter()),
                createRouter(),
                appComponent2.accountWidgetRepository(),
                new CacheSource(0)
            ),
            new AppConfigHolder(appComponent2.contextProvider.get()),
            new ContextHolder5(appComponent2.contextProvider.get()),
            appComponent2.accountWidgetFormatter(),
            appComponent2.accountWidgetNavigator(),
            new WidgetContentProvider(createPresenter())
        );
        instance.scheduleWidgetUpdate = new WidgetUpdateScheduler();
        instance.cancelWidgetUpdate = new WidgetUpdateCanceller();
        instance.accessibilityWrapper = appComponent2.getNetworkHelper();
        instance.widgetNativeType = new WidgetNativeTypeResolver(createTracker());
        instance.widgetBackgroundColor = new WidgetBackgroundColorResolver(createTracker(), 2);
    }

    public final AppWidgetClickHandler createRouter() {
        AppComponent2 appComponent = (AppComponent2) this.component;
        WidgetActionHandlers actionHandlers = new WidgetActionHandlers(new RequestApnConfigSms(appComponent.storageManagerProvider.get(), appComponent.sessionProvider.get()), new AccountDataAction((AccountDataSource) appComponent.accountDataProvider.get()));
        return new AppWidgetClickHandler(actionHandlers);
    }

    public final WidgetSubscriptionStorageHolder createPresenter() {
        AppComponent2 appComponent = (AppComponent2) this.component;
        return new WidgetSubscriptionStorageHolder(new PreferenceStore(appComponent.storageManagerProvider.get(), appComponent.keyValueStorageProvider.get(), appComponent.sessionProvider.get()));
    }

    public final WidgetPreferences createTracker() {
        return new WidgetPreferences(new WidgetPreferenceKeyFactory(((AppComponent2) component).keyValueStorageProvider.get()));
    }
}
