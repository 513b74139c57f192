package unnamed;

import com.elrefen.accountwidget.subscriptions.domain.WidgetType;
import com.elrefen.accountwidget.ui.WidgetUpdateWorker;

import java.util.HashMap;

public final class WidgetUpdateInjector implements ValueSink {
    public final Object value;

    public static StorageKey buildTag(String str, WidgetType widgetType, boolean isLite) {
        String suffix;
        if (isLite) {
            suffix = ".lite";
        } else {
            suffix = "";
        }
        // The tag joins the given string, the widget type name and an optional ".lite" suffix, for
        // example "acc.SMALL.lite".
        return new StorageKey((String) AccountWidgetPrefs.WIDGET_DATA.name, str + '.' + widgetType.name() + suffix);
    }

    /**
     * Each call builds a new updater chain; the chain caches results from a dummy offer source and
     * retries through the request runner.
     */
    public GetCurrentWidgetSubscription createUpdater() {
        AppComponent appComponent = (AppComponent) this.value;
        return new GetCurrentWidgetSubscription(new CachedSubscriptionSource(new DummySubscriptionOfferSource(appComponent.store.get(), appComponent.timeProvider.get()), new RetryingSubscriptionSource((RequestRunner) appComponent.requestRunner.get())));
    }

    @Override // unnamed.ValueSink
    public void accept(Object instance) {
        WidgetUpdateWorker worker = (WidgetUpdateWorker) instance;
        AppComponent appComponent = (AppComponent) this.value;
        // Builds the loader, state resolver and a second updater; createUpdater is called twice,
        // so the two get separate chains.
        worker.getWidget = new GetWidget(new WidgetDataLoader(new WidgetRequestSource((RequestRunner) appComponent.requestRunner.get()), new WidgetUpdateInjector(appComponent.store.get()), new StoreReader(appComponent.store.get(), 1),
                new ResultMapper()), new WidgetStateResolver(createUpdater(), new WidgetFallback(new WidgetDataSource(appComponent.store.get(), appComponent.subscriptionRepository.get(), appComponent.timeProvider.get()))), createUpdater(), appComponent.widgetRenderer(), new WidgetStyle(0));
        worker.updateAccountWidgetAction = new UpdateAccountWidgetAction(appComponent.context.get(), appComponent.appWidgetManager);
    }

    public WidgetUpdateInjector(Object obj) {
        this.value = obj;
    }

    /**
     * The clock argument is ignored; only the preferences are kept.
     */
    public WidgetUpdateInjector(WidgetPreferences preferences, Clock clock) {
        this.value = preferences;
    }

    public WidgetUpdateInjector(StringResourceProvider resourceProvider) {
        NullChecks.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.value = resourceProvider;
    }

    public WidgetUpdateInjector(AppUpdateRepository appUpdateRepository) {
        NullChecks.checkNotNullParameter(appUpdateRepository, "appUpdateRepository");
        this.value = appUpdateRepository;
    }

    public WidgetUpdateInjector(KeyValueStorage keyValueStorage) {
        NullChecks.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.value = keyValueStorage;
    }

    public WidgetUpdateInjector() {
        // The no-argument form holds an empty HashMap created with an initial capacity of 3.
        this.value = new HashMap<>(3);
    }
}
