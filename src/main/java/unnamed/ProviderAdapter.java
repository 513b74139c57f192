package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter whose target type depends on the constructor used; each method casts target to the type
 * it expects.
 */
public final class ProviderAdapter implements ValueSink {
    public final Object target;

    public ProviderAdapter(Object target) {
        this.target = target;
    }

    /**
     * Requires an AccountRepository2 target. A stored session value becomes the current account
     * right away; otherwise the user id is resolved, which also sets it as the current account.
     */
    public void loadInitialState() {
        AccountRepository2 repository = (AccountRepository2) this.target;
        Object accessToken = repository.anonymousAccess.observeMessage().value;
        if (accessToken != null) {
            repository.setCurrentAccount((String)accessToken,
                    false);
            return;
        }
        repository.resolveCurrentUserId();
    }

    @Override
    public void accept(Object loaderTask) {
        com.elrefen.messenger.web.ui.DebugWebviewModeDetailActivity activity =
                (com.elrefen.messenger.web.ui.DebugWebviewModeDetailActivity) loaderTask;
        AppComponent component = (AppComponent) this.target;
        SharedPreferencesWebConfigStorage configStorage = component.webConfigStorage();
        activity.presenter = new DebugWebviewModeDetailPresenter(configStorage, new GetWebNavigationModeForUrl(configStorage));
    }

    /**
     * The tracker factory is ignored; only the diagnostics repository provider is stored.
     */
    public ProviderAdapter(Provider6<ConnectivityDiagnosticsRepository> context, RdProviderFactory handler) {
        this.target = context;
    }

    public ProviderAdapter(NetworkStateSource repository) {
        this.target = repository;
    }

    public ProviderAdapter(MaintenanceViewModel maintenanceBL) {
        Intrinsics.checkNotNullParameter(maintenanceBL, "maintenanceBL");
        this.target = maintenanceBL;
    }
}
