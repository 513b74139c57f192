/*
 * Injects a small account widget provider with its presenter and update helpers, building each
 * dependency from providers on the app component held in componentSource. accept builds a
 * presenter whose update controller combines a widget API data source, key-value storage, the
 * network monitor and subscription lookups. It then assigns the scheduler, canceller and resolvers
 * for the widget's native type and background colour. Each of the two create methods wraps
 * componentSource in a new WidgetProviderInjector, and accept calls each of them twice.
 */
package unnamed;

import android.content.Context;

import com.elrefen.accountwidget.ui.SmallAccountWidgetProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies widget dependencies from componentSource, which must be an AppComponent when used.
 */
public final class AccountWidgetInjector implements Injector {
    public final Object componentSource;

    /**
     * The Context and WebLoadingOverlayLogic constructors also store their argument here, so the
     * casts below work only if it is an AppComponent.
     */
    public AccountWidgetInjector(Object componentSource) {
        super();
        this.componentSource = componentSource;
    }

    public AccountWidgetInjector(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.componentSource = context;
    }

    public AccountWidgetInjector(WebLoadingOverlayLogic webLoadingOverlayBL) {
        super();
        Intrinsics.checkNotNullParameter(webLoadingOverlayBL, "webLoadingOverlayBL");
        this.componentSource = webLoadingOverlayBL;
    }

    /**
     * Returns whatever WidgetProviderInjector.createWidgetViewModel gives. accept calls this
     * twice, once for the current-subscription lookup and once for the content provider.
     */
    public WidgetSubscriptionStorageHolder createWidgetSubscriptionStorage() {
        return new WidgetProviderInjector(this.componentSource).createWidgetViewModel();
    }

    /**
     * accept calls this twice as well: once inside GetCurrentWidgetSubscription and once as the
     * update controller's own subscription source.
     */
    public GetWidgetSubscriptions createGetWidgetSubscriptions() {
        return new WidgetProviderInjector(this.componentSource).createSubscriptionUseCase();
    }

    @Override
    public void accept(Object obj) {
        // Throws ClassCastException if accept receives anything other than a
        // SmallAccountWidgetProvider.
        final SmallAccountWidgetProvider smallAccountWidgetProvider = (SmallAccountWidgetProvider) obj;
        AppComponent appcomponent = (AppComponent) componentSource;

        // The component's request runner is cast to RetryingRequestRunner for the API data source,
        // so the component must supply that type. keyValueStorageProvider.get() is called
        // separately for the update injector and for the notification use case.
        smallAccountWidgetProvider.presenter = new SmallAccountWidgetPresenter(
                new UserInteractionTracker2(appcomponent.analyticsTrackerProvider.get()),
                appcomponent.applicationScopeProvider.get(),
                appcomponent.dispatcherProvider.scope,
                new UpdateController(
                        new WidgetInfoLoader(
                                new WidgetApiDataSource((RetryingRequestRunner) appcomponent.requestRunnerProvider.get()),
                                new WidgetUpdateInjector(appcomponent.keyValueStorageProvider.get()),
                                new ShowNotificationUseCase(appcomponent.keyValueStorageProvider.get(), 1),
                                new Clock()),
                        new GetCurrentWidgetSubscription(createGetWidgetSubscriptions(), createWidgetSubscriptionStorage()),
                        createGetWidgetSubscriptions(),
                        appcomponent.networkConnectionMonitorProvider.get(),
                        new UpdateStrategy(0)),
                new EventTracker(appcomponent.analyticsTrackerProvider.get()),
                new ContextHolder3(appcomponent.contextProvider.get()),
                appcomponent.widgetTypeRegistry(),
                appcomponent.errorMapper,
                new WidgetContentProvider(createWidgetSubscriptionStorage()));

        // The scheduler and canceller take no component dependencies. The accessibility wrapper
        // and the two native resolvers do read from the component, and each resolver calls the
        // context provider on its own.
        smallAccountWidgetProvider.scheduleWidgetUpdate = new WidgetUpdateScheduler();
        smallAccountWidgetProvider.cancelWidgetUpdate = new WidgetUpdateCanceller();
        smallAccountWidgetProvider.accessibilityWrapper = appcomponent.accessibilityWrapper();
        smallAccountWidgetProvider.getWidgetNativeType = new NativeWidgetTypeResolver(appcomponent.contextProvider.get());
        smallAccountWidgetProvider.getWidgetBackgroundColor = new NativeWidgetBackgroundResolver(appcomponent.contextProvider.get());
    }
}
