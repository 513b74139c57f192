package unnamed;

import com.elrefen.commons.concurrent.JobExecutor;

/**
 * The web navigation controller factory of the web navigation screen: the composition's provider of
 * the screen's presenter. It keeps what the screen's composition gives it. The presenter's
 * constructor takes 27 collaborators (cookie processor, promise provider, loader, browser view...)
 * that the placeholder factories handed in here do not build yet, so get() reports that instead of
 * building a presenter with missing parts.
 */
public final class WebNavigationControllerFactory implements Provider6<WebViewPresenter> {
    public final DeviceIdFactory deviceIdFactory;
    public final BrandConfigFactory brandConfigFactory;
    public final MsisdnProviderFactory msisdnProviderFactory;
    public final JsonAdapterProvider jsonAdapterProvider;
    public final Provider6<MaintenanceConfig> maintenanceConfigProvider;
    public final Provider4<JobExecutor> callbackDependencyProvider;
    public final SessionController sessionController;
    public final Provider6<WebNavigator2> interactorProvider;
    public final RemoteConfigFactory remoteConfigFactory;
    public final HeaderProviderFactory headerProviderFactory;
    public final IndexedStateProvider indexedStateProvider;
    public final Provider4<OAuthTokenStore> oAuthTokenStoreProvider;
    public final ProviderFactory14 providerFactory;
    public final AnalyticsTrackerFactory analyticsTrackerFactory;
    public final Provider6<AppLogger> webNavigationObserverProvider;
    public final MessageHelper messageHelper;
    public final Provider4<AccountStorageFactory> connectivityCheckerProvider;
    public final StorageHelper storageHelper;
    public final ScreenInfoFactory screenInfoFactory;
    public final AuthenticatedUrlBuilderFactory urlBuilderFactory;
    public final UrlSignerFactory urlSignerFactory;
    public final UrlTokenAppenderFactory urlTokenAppenderFactory;
    public final ReferrerCheckerFactory referrerCheckerFactory;
    public final ErrorReporterFactory errorReporterFactory;
    public final AppLifecycleFactory appLifecycleFactory;

    public WebNavigationControllerFactory(DeviceIdFactory deviceIdFactory, BrandConfigFactory brandConfigFactory, MsisdnProviderFactory msisdnProviderFactory, JsonAdapterProvider jsonAdapterProvider, Provider6<MaintenanceConfig> maintenanceConfigProvider, Provider4<JobExecutor> callbackDependencyProvider, SessionController sessionController, Provider6<WebNavigator2> interactorProvider, RemoteConfigFactory remoteConfigFactory, HeaderProviderFactory headerProviderFactory, IndexedStateProvider indexedStateProvider, Provider4<OAuthTokenStore> oAuthTokenStoreProvider, ProviderFactory14 providerFactory, AnalyticsTrackerFactory analyticsTrackerFactory, Provider6<AppLogger> webNavigationObserverProvider, MessageHelper messageHelper, Provider4<AccountStorageFactory> connectivityCheckerProvider, StorageHelper storageHelper, ScreenInfoFactory screenInfoFactory, AuthenticatedUrlBuilderFactory urlBuilderFactory, UrlSignerFactory urlSignerFactory, UrlTokenAppenderFactory urlTokenAppenderFactory, ReferrerCheckerFactory referrerCheckerFactory, ErrorReporterFactory errorReporterFactory, AppLifecycleFactory appLifecycleFactory) {
        this.deviceIdFactory = deviceIdFactory;
        this.brandConfigFactory = brandConfigFactory;
        this.msisdnProviderFactory = msisdnProviderFactory;
        this.jsonAdapterProvider = jsonAdapterProvider;
        this.maintenanceConfigProvider = maintenanceConfigProvider;
        this.callbackDependencyProvider = callbackDependencyProvider;
        this.sessionController = sessionController;
        this.interactorProvider = interactorProvider;
        this.remoteConfigFactory = remoteConfigFactory;
        this.headerProviderFactory = headerProviderFactory;
        this.indexedStateProvider = indexedStateProvider;
        this.oAuthTokenStoreProvider = oAuthTokenStoreProvider;
        this.providerFactory = providerFactory;
        this.analyticsTrackerFactory = analyticsTrackerFactory;
        this.webNavigationObserverProvider = webNavigationObserverProvider;
        this.messageHelper = messageHelper;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.storageHelper = storageHelper;
        this.screenInfoFactory = screenInfoFactory;
        this.urlBuilderFactory = urlBuilderFactory;
        this.urlSignerFactory = urlSignerFactory;
        this.urlTokenAppenderFactory = urlTokenAppenderFactory;
        this.referrerCheckerFactory = referrerCheckerFactory;
        this.errorReporterFactory = errorReporterFactory;
        this.appLifecycleFactory = appLifecycleFactory;
    }

    @Override
    public WebViewPresenter get() {
        throw new IllegalStateException("WebViewPresenter: its collaborators are not provided by the web screen's composition yet");
    }
}
