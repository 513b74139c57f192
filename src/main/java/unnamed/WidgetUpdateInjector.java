/*
 * Wires a WidgetUpdateWorker's dependencies from an app component and builds widget storage keys.
 * Every constructor stores one object in value, and accept and createUpdater cast it to
 * AppComponent, so they only work on an instance built around a component. accept casts its
 * argument to the worker and assigns both of that worker's fields. The other constructors keep a
 * preferences, resource, update or storage object in value instead.
 */
package unnamed;

import com.elrefen.accountwidget.subscriptions.domain.WidgetType;
import com.elrefen.accountwidget.ui.WidgetUpdateWorker;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdateInjector implements ValueSink {
    public final Object value;

    /**
     * Joins str, the enum name of widgetType and an optional .lite suffix under the widget-data
     * namespace; for str "42" and a type named X, lite gives 42.X.lite, otherwise 42.X.
     */
    public static StorageKey buildTag(String str, WidgetType widgetType, boolean isLite) {
        String suffix;
        if (isLite) {
            suffix = ".lite";
        } else {
            suffix = "";
        }
        return new StorageKey((String) AccountWidgetPrefs.WIDGET_DATA.name, str + '.' + widgetType.name() + suffix);
    }

    /**
     * Each call reads the storage, bridge registry and request runner providers afresh and returns
     * a new subscriptions use case.
     */
    public GetWidgetSubscriptions createUpdater() {
        AppComponent appComponent = (AppComponent) this.value;
        return new GetWidgetSubscriptions(new SubscriptionsRepository(new AccountWidgetSubscriptionsKeyValueStorage(appComponent.keyValueStorageProvider.get(), appComponent.jsBridgeRegistryProvider.get()), new SubscriptionOptionsFetcher((RetryingRequestRunner) appComponent.requestRunnerProvider.get())));
    }

    @Override // unnamed.ValueSink
    public void accept(Object instance) {
        // A non-worker argument fails this cast before any field is set.
        WidgetUpdateWorker worker = (WidgetUpdateWorker) instance;
        AppComponent appComponent = (AppComponent) this.value;
        // Builds the loader, state resolver and a second updater; createUpdater is called twice,
        // so the two get separate chains. The graph keeps no separate legacy store, so the
        // legacy subscription reads go to the same storage.
        worker.getWidget = new UpdateController(new WidgetInfoLoader(new WidgetApiDataSource((RetryingRequestRunner) appComponent.requestRunnerProvider.get()), new WidgetUpdateInjector(appComponent.keyValueStorageProvider.get()), new ShowNotificationUseCase(appComponent.keyValueStorageProvider.get(), 1),
                new Clock()), new GetCurrentWidgetSubscription(createUpdater(), new WidgetSubscriptionStorageHolder(new AccountWidgetCurrentSubscriptionKeyValueStorage(appComponent.keyValueStorageProvider.get(), appComponent.keyValueStorageProvider.get(), appComponent.jsBridgeRegistryProvider.get()))), createUpdater(), appComponent.networkConnectionMonitorProvider.get(), new UpdateStrategy(0));
        worker.updateAccountWidgetAction = new AppWidgetUpdater(appComponent.contextProvider.get(), appComponent.appWidgetManager);
    }

    public WidgetUpdateInjector(Object obj) {
        this.value = obj;
    }

    public WidgetUpdateInjector(WidgetPreferences preferences, Clock clock) {
        this.value = preferences;
    }

    /**
     * This and the next two constructors reject a null argument through Intrinsics before storing
     * it.
     */
    public WidgetUpdateInjector(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.value = resourceProvider;
    }

    public WidgetUpdateInjector(AppUpdateRepository appUpdateRepository) {
        Intrinsics.checkNotNullParameter(appUpdateRepository, "appUpdateRepository");
        this.value = appUpdateRepository;
    }

    public WidgetUpdateInjector(KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.value = keyValueStorage;
    }

    /**
     * Starts value as an empty HashMap sized for three entries; accept and createUpdater would
     * fail their cast on it.
     */
    public WidgetUpdateInjector() {
        this.value = new HashMap<>(3);
    }
}
